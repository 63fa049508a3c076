/*
 * Retrofit declaration of the identity endpoints, each returning an RxJava Observable: list the
 * current user's identities, bind an identity from a request body through one of two
 * provider-specific endpoints, and remove one by id.
 */
package com.evrinex.data.identity.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.identity.entity.BindIdentityBody;
import com.evrinex.data.identity.entity.IdentityEntity;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * {@link IdentityApi} to connect with the API to handle {@link IdentityEntity}'s.
 */
@Deprecated
public interface IdentityApi {

    @POST("api/users/me/identities/bind/facebook")
    Observable<IdentityEntity> bindFacebookIdentity(@Body BindIdentityBody identity);


    @GET("api/users/me/identities")
    Observable<BaseHydraEntityCollection<IdentityEntity>> getIdentities();


    @POST("api/users/me/identities/bind/google")
    Observable<IdentityEntity> bindGoogleIdentity(@Body BindIdentityBody identity);


    /**
     * The int id fills the path segment. The result is the raw Response with no body, so callers
     * check its status to learn whether the removal worked.
     */
    @DELETE("api/users/me/identities/{identity_id}")
    Observable<Response<Void>> unbindIdentity(@Path("identity_id") int identityId);
}
