package com.evrinex.core.upload.interactor;

import com.evrinex.core.upload.refactor.repository.UploadRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider for UpdateCover. It keeps the provider rather than its value, so the repository is
 * resolved only when get() runs.
 */
public final class UpdateCover_Factory implements Factory {
    private final Provider<UploadRepository> uploadRepositoryProvider;

    public UpdateCover_Factory(Provider<UploadRepository> uploadRepositoryProvider) {
        this.uploadRepositoryProvider = uploadRepositoryProvider;
    }

    public static UpdateCover_Factory create(Provider<UploadRepository> uploadRepositoryProvider) {
        return new UpdateCover_Factory(uploadRepositoryProvider);
    }

    /**
     * Bypasses the provider entirely. The parameter is the one the UpdateCover
     * constructor declares.
     */
    public static UpdateCover newInstance(UploadRepository uploadRepository) {
        return new UpdateCover(uploadRepository);
    }

    /**
     * Each call builds a fresh UpdateCover from a fresh provider lookup. Two calls never share an
     * instance through this class.
     */
    @Override
    public UpdateCover get() {
        return newInstance(uploadRepositoryProvider.get());
    }
}
