/*
 * Dagger factory that builds a GetMyStats from a StatsRepository, a ThreadExecutor and a
 * PostExecutionThread. create wraps the three providers. get reads each provider on every call and
 * hands the values to newInstance, which calls the package-private constructor. Nothing is cached,
 * so each get yields a new GetMyStats.
 */
package com.evrinex.core.stats.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.stats.repository.StatsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a GetMyStats from three Provider sources and reads each of them through get().
 */
public final class GetMyStats_Factory implements Factory {
    /**
     * The providers are kept instead of their values, so each get call asks them again; whether
     * that gives new objects is up to the providers.
     */
    private final Provider<StatsRepository> statsRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetMyStats_Factory(
            Provider<StatsRepository> statsRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.statsRepositoryProvider = statsRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetMyStats_Factory create(
            Provider<StatsRepository> statsRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetMyStats_Factory(
                statsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Static path for callers that already hold the dependencies; its argument order matches the
     * GetMyStats constructor.
     */
    public static GetMyStats newInstance(
            StatsRepository statsRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetMyStats(statsRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public GetMyStats get() {
        // The providers are read in constructor argument order: repository, thread executor,
        // post-execution thread.
        return newInstance(
                statsRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
