/*
 * Sends security requests straight to the SecurityApi it holds from construction and returns the
 * API's Observables unchanged, with no caching, retry or mapping.
 */
package com.evrinex.data.security.repository.datasource;

import com.evrinex.core.common.model.EmptyResponse;
import com.evrinex.data.security.entity.ChangePasswordBodyEntity;
import com.evrinex.data.security.refactor.entity.RecoverPasswordEntity;
import com.evrinex.data.security.network.SecurityApi;

import io.reactivex.Observable;

public class CloudSecurityDataStore implements SecurityDataStore {

    private final SecurityApi securityApi;

    public CloudSecurityDataStore(SecurityApi securityApi) {
        this.securityApi = securityApi;
    }

    @Override
    public Observable<EmptyResponse> changePassword(ChangePasswordBodyEntity body) {
        // The body is already a data entity; conversion from core models happens earlier, in the
        // repository.
        return securityApi.changePassword(body);
    }

    @Override
    public Observable<RecoverPasswordEntity> recoverPassword(String token, RecoverPasswordEntity body) {
        // The token is forwarded as is, alongside the body.
        return securityApi.recoverPassword(token, body);
    }
}
