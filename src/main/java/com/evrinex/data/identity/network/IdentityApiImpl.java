/*
 * Implements the identity API by forwarding every call, unchanged, to a Retrofit-backed
 * IdentityApi built once in the constructor from a service creator and a base URL. No method adds
 * threading, mapping or error handling, so the returned Observables are exactly those of the
 * underlying service.
 */
package com.evrinex.data.identity.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.identity.entity.BindIdentityBody;
import com.evrinex.data.identity.entity.IdentityEntity;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * {@link IdentityApi} to connect via Retrofit to the API to handle {@link IdentityEntity}'s.
 */
@Deprecated
public class IdentityApiImpl implements IdentityApi
{

    /**
     * Service proxy created for the given base URL; all four methods delegate to it.
     */
    private final IdentityApi identityApi;


    IdentityApiImpl(RetrofitServiceCreator serviceCreator, String baseUrl)
    {
        this.identityApi = serviceCreator.createService(IdentityApi.class, baseUrl);
    }


    @Override
    public Observable<IdentityEntity> bindFacebookIdentity(BindIdentityBody identity)
    {
        return identityApi.bindFacebookIdentity(identity);
    }


    @Override
    public Observable<BaseHydraEntityCollection<IdentityEntity>> getIdentities()
    {
        return identityApi.getIdentities();
    }


    @Override
    public Observable<IdentityEntity> bindGoogleIdentity(BindIdentityBody identity)
    {
        return identityApi.bindGoogleIdentity(identity);
    }


    @Override
    public Observable<Response<Void>> unbindIdentity(int identityId)
    {
        return identityApi.unbindIdentity(identityId);
    }
}
