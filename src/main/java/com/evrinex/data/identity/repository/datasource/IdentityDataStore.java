/*
 * Common contract for the cloud-backed and cache-backed identity stores, so IdentityDataRepository
 * can use whichever one IdentityDataStoreFactory chose. Lists come back as
 * BaseHydraEntityCollection of entities, and unbind yields only the raw HTTP Response.
 */
package com.evrinex.data.identity.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.identity.entity.BindIdentityBody;
import com.evrinex.data.identity.entity.IdentityEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public interface IdentityDataStore {

    Observable<IdentityEntity> bindFacebookIdentity(BindIdentityBody bindIdentityBody);
    Observable<IdentityEntity> bindGoogleIdentity(BindIdentityBody bindIdentityBody);
    Observable<BaseHydraEntityCollection<IdentityEntity>> getIdentities();
    Observable<Response<Void>> unbindIdentity(int idIdentity);

}
