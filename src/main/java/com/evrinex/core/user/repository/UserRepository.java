/*
 * Declares the reactive read operations for users: the current user, one user by numeric id, a
 * page of teammates narrowed by an ids string, and the custom attribute definitions.
 */
package com.evrinex.core.user.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.user.model.CustomAttribute;
import com.evrinex.core.user.model.User;

import io.reactivex.Observable;

public interface UserRepository {

  Observable<User> me();

  Observable<User> user(int id);

  Observable<BaseHydraCollection<User>> teammates(int page, String ids);

  Observable<BaseHydraCollection<CustomAttribute>> dataAttributes();
}
