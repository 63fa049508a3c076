/*
 * Declares reactive calls to list identities as a hydra collection, to bind a Facebook or Google
 * identity from a BindIdentity, and to unbind one by its int id.
 */
package com.evrinex.core.identity.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.identity.model.BindIdentity;
import com.evrinex.core.identity.model.Identity;

import io.reactivex.Observable;

import retrofit2.Response;

@Deprecated
public interface IdentityRepository
{
    Observable<BaseHydraCollection<Identity>> getIdentities();

    Observable<Identity> bindFacebookIdentity(BindIdentity identity);

    Observable<Identity> bindGoogleIdentity(BindIdentity identity);

    /**
     * Emits the raw Retrofit Response with no body, so callers judge success from its status.
     */
    Observable<Response<Void>> unbindIdentity(int identityId);
}
