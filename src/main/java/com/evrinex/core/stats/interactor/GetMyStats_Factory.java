package com.evrinex.core.stats.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.stats.repository.StatsRepository;

import n9.a_2;

/**
 * Builds a GetMyStats from three a_2 sources and reads each of them through get().
 */
public final class GetMyStats_Factory implements a_2 {
    private final a_2<StatsRepository> statsRepositoryProvider;
    private final a_2<ThreadExecutor> threadExecutorProvider;
    private final a_2<PostExecutionThread> postExecutionThreadProvider;

    public GetMyStats_Factory(
            a_2<StatsRepository> statsRepositoryProvider,
            a_2<ThreadExecutor> threadExecutorProvider,
            a_2<PostExecutionThread> postExecutionThreadProvider) {
        this.statsRepositoryProvider = statsRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetMyStats_Factory create(
            a_2<StatsRepository> statsRepositoryProvider,
            a_2<ThreadExecutor> threadExecutorProvider,
            a_2<PostExecutionThread> postExecutionThreadProvider) {
        return new GetMyStats_Factory(
                statsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Static and in the same package, so it can reach GetMyStats's package-private constructor
     * directly.
     */
    public static GetMyStats newInstance(
            StatsRepository statsRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetMyStats(statsRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Calls get() on all three sources on every call and returns a new GetMyStats each time.
     */
    @Override
    public GetMyStats get() {
        return newInstance(
                statsRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
