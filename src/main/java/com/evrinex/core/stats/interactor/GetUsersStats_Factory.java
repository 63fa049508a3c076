package com.evrinex.core.stats.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.stats.repository.StatsRepository;

import n9.a_2;

/**
 * Builds a GetUsersStats from three a_2 sources and reads each of them through get().
 */
public final class GetUsersStats_Factory implements a_2 {
    private final a_2<StatsRepository> statsRepositoryProvider;
    private final a_2<ThreadExecutor> threadExecutorProvider;
    private final a_2<PostExecutionThread> postExecutionThreadProvider;

    public GetUsersStats_Factory(
            a_2<StatsRepository> statsRepositoryProvider,
            a_2<ThreadExecutor> threadExecutorProvider,
            a_2<PostExecutionThread> postExecutionThreadProvider) {
        this.statsRepositoryProvider = statsRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetUsersStats_Factory create(
            a_2<StatsRepository> statsRepositoryProvider,
            a_2<ThreadExecutor> threadExecutorProvider,
            a_2<PostExecutionThread> postExecutionThreadProvider) {
        return new GetUsersStats_Factory(
                statsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Static so that a GetUsersStats can be built from ready dependencies without wrapping them in
     * a_2 first.
     */
    public static GetUsersStats newInstance(
            StatsRepository statsRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetUsersStats(statsRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Calls get() on all three sources on every call and returns a new GetUsersStats each time.
     */
    @Override
    public GetUsersStats get() {
        return newInstance(
                statsRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
