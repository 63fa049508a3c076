/*
 * Copies the token, scope and code of a core BindIdentity into a new request body, one field each.
 */
package com.evrinex.data.identity.entity.mapper;

import com.evrinex.core.identity.model.BindIdentity;
import com.evrinex.data.identity.entity.BindIdentityBody;

/**
 * Transforms {@link BindIdentity} to {@link BindIdentityBody}.
 */
public class BindIdentityBodyDataMapper
{

    BindIdentityBodyDataMapper()
    {
    }


    /**
     * Returns null for null input. Otherwise the token is always copied, while scope and code are
     * copied only when non-null, so absent values stay null in the body.
     */
    public BindIdentityBody transform(BindIdentity identity)
    {
        BindIdentityBody identityEntity = null;
        if (identity != null)
        {
            identityEntity = new BindIdentityBody();
            identityEntity.setToken(identity.getToken());
            if (identity.getScope() != null)
            {
                identityEntity.setScope(identity.getScope());
            }
            if (identity.getCode() != null)
            {
                identityEntity.setCode(identity.getCode());
            }
        }
        return identityEntity;
    }
}
