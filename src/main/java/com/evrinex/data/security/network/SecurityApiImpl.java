/*
 * Implements SecurityApi by asking RetrofitServiceCreator, once in the constructor, for a service
 * of the same SecurityApi interface bound to the given base URL. It then forwards both calls to
 * that service unchanged and returns its Observables as they are.
 */
package com.evrinex.data.security.network;

import com.evrinex.core.common.model.EmptyResponse;
import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.security.entity.ChangePasswordBodyEntity;
import com.evrinex.data.security.refactor.entity.RecoverPasswordEntity;

import io.reactivex.Observable;

public class SecurityApiImpl implements SecurityApi {

    private final SecurityApi securityApi;

    SecurityApiImpl(RetrofitServiceCreator serviceCreator, String baseUrl) {
        this.securityApi = serviceCreator.createService(SecurityApi.class, baseUrl);
    }

    @Override
    public Observable<RecoverPasswordEntity> recoverPassword(String locale,
            RecoverPasswordEntity recoverPasswordEntity) {
        // locale goes out as the _locale query parameter set by the annotation on
        // SecurityApi.recoverPassword.
        return securityApi.recoverPassword(locale, recoverPasswordEntity);
    }

    @Override
    public Observable<EmptyResponse> changePassword(ChangePasswordBodyEntity changePasswordBodyEntity) {
        return securityApi.changePassword(changePasswordBodyEntity);
    }
}
