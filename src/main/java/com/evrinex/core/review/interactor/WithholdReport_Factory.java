/*
 * Dagger factory for WithholdReport, keeping providers for the review repository, thread executor
 * and post-execution thread. get() pulls one value from each provider and passes them through
 * newInstance to the package-private constructor. This lets code outside the package obtain the
 * use case.
 */
package com.evrinex.core.review.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.review.repository.ReportReviewRepository;

public final class WithholdReport_Factory implements Factory {

    private final Provider<ReportReviewRepository> reportReviewRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public WithholdReport_Factory(Provider<ReportReviewRepository> reportReviewRepositoryProvider,
                                  Provider<ThreadExecutor> threadExecutorProvider,
                                  Provider<PostExecutionThread> postExecutionThreadProvider) {

        this.reportReviewRepositoryProvider = reportReviewRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Static creation that only stores the providers; nothing is resolved yet.
     */
    public static WithholdReport_Factory create(
            Provider<ReportReviewRepository> reportReviewRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {

        return new WithholdReport_Factory(reportReviewRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Builds from values the caller already holds, skipping the providers entirely.
     */
    public static WithholdReport newInstance(ReportReviewRepository reportReviewRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        return new WithholdReport(reportReviewRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Resolves all three providers on every call and returns a new WithholdReport each time.
     * Whether repository or executors are shared depends on the providers.
     */
    @Override
    public WithholdReport get() {

        return newInstance(reportReviewRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
