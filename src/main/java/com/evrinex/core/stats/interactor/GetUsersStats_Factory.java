package com.evrinex.core.stats.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.stats.repository.StatsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a GetUsersStats from three Provider sources and reads each of them through get().
 */
public final class GetUsersStats_Factory implements Factory {
    private final Provider<StatsRepository> statsRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetUsersStats_Factory(
            Provider<StatsRepository> statsRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.statsRepositoryProvider = statsRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetUsersStats_Factory create(
            Provider<StatsRepository> statsRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetUsersStats_Factory(
                statsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Static so that a GetUsersStats can be built from ready dependencies without wrapping them in
     * Provider first.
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
