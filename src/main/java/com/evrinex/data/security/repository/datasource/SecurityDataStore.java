package com.evrinex.data.security.repository.datasource;

import com.evrinex.core.common.model.EmptyResponse;
import com.evrinex.data.security.entity.ChangePasswordBodyEntity;
import com.evrinex.data.security.entity.RecoverPasswordEntity;

import io.reactivex.l_2;

/**
 * Password operations at the data layer. They take and return data entities, and the repository
 * maps them to domain models.
 */
public interface SecurityDataStore {

    l_2<EmptyResponse> changePassword(ChangePasswordBodyEntity entity);

    l_2<RecoverPasswordEntity> recoverPassword(final String token, RecoverPasswordEntity body);
}
