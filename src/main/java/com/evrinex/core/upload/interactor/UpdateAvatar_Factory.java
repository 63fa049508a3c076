package com.evrinex.core.upload.interactor;

import com.evrinex.core.upload.refactor.repository.UploadRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider for UpdateAvatar. It holds the provider, not the repository itself, so nothing is
 * resolved until get() is called.
 */
public final class UpdateAvatar_Factory implements Factory {
    private final Provider<UploadRepository> uploadRepositoryProvider;

    public UpdateAvatar_Factory(Provider<UploadRepository> uploadRepositoryProvider) {
        this.uploadRepositoryProvider = uploadRepositoryProvider;
    }

    public static UpdateAvatar_Factory create(Provider<UploadRepository> uploadRepositoryProvider) {
        return new UpdateAvatar_Factory(uploadRepositoryProvider);
    }

    /**
     * Builds directly from ready dependencies and skips the provider. The argument must match
     * the UpdateAvatar constructor.
     */
    public static UpdateAvatar newInstance(UploadRepository uploadRepository) {
        return new UpdateAvatar(uploadRepository);
    }

    /**
     * Every call asks the provider again and constructs a new UpdateAvatar. Nothing is
     * cached here.
     */
    @Override
    public UpdateAvatar get() {
        return newInstance(uploadRepositoryProvider.get());
    }
}
