/*
 * Carries password-change and password-recovery requests from core models to a security data store
 * and back. Each call asks the store factory for a store, converts the core body into its
 * data-layer entity with the matching mapper, and returns the store's Observable. A recovery
 * result is mapped back to the core model, while a change result passes through as the store's
 * EmptyResponse. The three collaborators are set once in the constructor and never replaced.
 */
package com.evrinex.data.security.repository;

import com.evrinex.core.common.model.EmptyResponse;
import com.evrinex.core.security.model.ChangePasswordBody;
import com.evrinex.core.security.refactor.model.RecoverPasswordBody;
import com.evrinex.core.security.repository.SecurityRepository;
import com.evrinex.data.security.entity.mapper.ChangePasswordDataMapper;
import com.evrinex.data.security.entity.mapper.RecoverPasswordEntityDataMapper;
import com.evrinex.data.security.repository.datasource.SecurityDataStoreFactory;

import io.reactivex.Observable;

public class SecurityDataRepository implements SecurityRepository {

    private final SecurityDataStoreFactory securityDataStoreFactory;
    private final ChangePasswordDataMapper changePasswordDataMapper;
    private final RecoverPasswordEntityDataMapper recoverPasswordEntityDataMapper;

    public SecurityDataRepository(SecurityDataStoreFactory securityDataStoreFactory, ChangePasswordDataMapper changePasswordDataMapper, RecoverPasswordEntityDataMapper recoverPasswordEntityDataMapper) {
        this.securityDataStoreFactory = securityDataStoreFactory;
        this.changePasswordDataMapper = changePasswordDataMapper;
        this.recoverPasswordEntityDataMapper = recoverPasswordEntityDataMapper;
    }

    @Override
    public Observable<EmptyResponse> changePassword(final ChangePasswordBody body) {
        // A store is requested on every call; with the factory shown, that means a fresh cloud
        // store wrapping the same API.
        return securityDataStoreFactory.create().changePassword(changePasswordDataMapper.transform(body));
    }

    @Override
    public Observable<RecoverPasswordBody> recoverPassword(final String token, final RecoverPasswordBody body) {
        // One mapper works in both directions: it turns the core body into an entity before the
        // call, and it turns each emitted entity back into a core body inside map.
        return securityDataStoreFactory.create().recoverPassword(token, recoverPasswordEntityDataMapper.transform(body))
                .map(recoverPasswordEntityDataMapper::transform);
    }
}
