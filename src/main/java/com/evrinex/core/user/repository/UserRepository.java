package com.evrinex.core.user.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.user.model.CustomAttribute;
import com.evrinex.core.user.model.User;

import io.reactivex.l_2;

/**
 * Contract for loading the current user, a single user by id, a page of teammates and the data
 * attributes.
 */
public interface UserRepository {

  l_2<User> me();

  l_2<User> user(int id);

  l_2<BaseHydraCollection<User>> teammates(int page, String ids);

  l_2<BaseHydraCollection<CustomAttribute>> dataAttributes();
}
