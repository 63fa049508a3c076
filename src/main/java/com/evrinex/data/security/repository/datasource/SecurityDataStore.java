/*
 * Defines the data-layer operations for changing and recovering a password. Both work on entity
 * types and return Observables. CloudSecurityDataStore is the implementation the shown factory
 * creates.
 */
package com.evrinex.data.security.repository.datasource;

import com.evrinex.core.common.model.EmptyResponse;
import com.evrinex.data.security.entity.ChangePasswordBodyEntity;
import com.evrinex.data.security.refactor.entity.RecoverPasswordEntity;

import io.reactivex.Observable;

public interface SecurityDataStore {

    Observable<EmptyResponse> changePassword(ChangePasswordBodyEntity entity);

    /**
     * The token travels separately from the body; the result is a recovery entity.
     */
    Observable<RecoverPasswordEntity> recoverPassword(final String token, RecoverPasswordEntity body);
}
