package com.evrinex.data.security.network;

import com.evrinex.core.common.model.EmptyResponse;
import com.evrinex.data.security.entity.ChangePasswordBodyEntity;
import com.evrinex.data.security.refactor.entity.RecoverPasswordEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit interface for the password endpoints. The paths are relative, so they resolve against
 * the base URL the service is created with. Change-password uses PUT, recover-password uses POST.
 */
public interface SecurityApi {

    /**
     * @param locale locale sent as the _locale query parameter
     * @param recoverPasswordEntity RecoverPasswordEntity body with email and message
     * @return returns RecoverPasswordEntity
     */
    @POST("api/public/recover_password")
    Observable<RecoverPasswordEntity> recoverPassword(@Query("_locale") String locale,
            @Body RecoverPasswordEntity recoverPasswordEntity);

    /**
     * @param changePasswordBodyEntity ChangePasswordBodyEntity
     * @return empty response
     */
    @PUT("api/users/me/change_password")
    Observable<EmptyResponse> changePassword(@Body ChangePasswordBodyEntity changePasswordBodyEntity);
}
