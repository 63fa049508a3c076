package com.evrinex.core.tag.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.tag.repository.TagRepository;

import n9.a_2;

/**
 * Builds a GetTags from three a_2 sources and reads each of them through get().
 */
public final class GetTags_Factory implements a_2 {
    private final a_2<TagRepository> tagRepositoryProvider;
    private final a_2<ThreadExecutor> threadExecutorProvider;
    private final a_2<PostExecutionThread> postExecutionThreadProvider;

    public GetTags_Factory(
            a_2<TagRepository> tagRepositoryProvider,
            a_2<ThreadExecutor> threadExecutorProvider,
            a_2<PostExecutionThread> postExecutionThreadProvider) {
        this.tagRepositoryProvider = tagRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetTags_Factory create(
            a_2<TagRepository> tagRepositoryProvider,
            a_2<ThreadExecutor> threadExecutorProvider,
            a_2<PostExecutionThread> postExecutionThreadProvider) {
        return new GetTags_Factory(
                tagRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Static and in the same package, so it can reach GetTags's package-private constructor
     * directly.
     */
    public static GetTags newInstance(
            TagRepository tagRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetTags(tagRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Calls get() on all three sources on every call and returns a new GetTags each time.
     */
    @Override
    public GetTags get() {
        return newInstance(
                tagRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
