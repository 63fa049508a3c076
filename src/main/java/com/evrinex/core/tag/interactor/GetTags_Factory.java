/*
 * Dagger factory for GetTags: create stores providers for the tag repository and both executors.
 * get reads all three on every call and passes them to newInstance, which calls the
 * package-private GetTags constructor. Nothing is cached, so each get returns a new GetTags.
 */
package com.evrinex.core.tag.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.tag.repository.TagRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a GetTags from three Provider sources and reads each of them through get().
 */
public final class GetTags_Factory implements Factory {
    /**
     * Only the providers are held; their values are read inside get, not at construction.
     */
    private final Provider<TagRepository> tagRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetTags_Factory(
            Provider<TagRepository> tagRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.tagRepositoryProvider = tagRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetTags_Factory create(
            Provider<TagRepository> tagRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetTags_Factory(
                tagRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Static so callers holding ready dependencies can build a GetTags without wrapping them in
     * providers; its argument order matches the constructor.
     */
    public static GetTags newInstance(
            TagRepository tagRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetTags(tagRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public GetTags get() {
        return newInstance(
                tagRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
