package com.evrinex.core.review.interactor;

import ba.a_2;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.review.repository.ReportReviewRepository;

/**
 * Builds WithholdReport from three injected fields. Their order matches the constructor's
 * parameters.
 */
public final class WithholdReport_Factory implements a_2 {

    private final a_2<ReportReviewRepository> reportReviewRepositoryProvider;

    private final a_2<ThreadExecutor> threadExecutorProvider;

    private final a_2<PostExecutionThread> postExecutionThreadProvider;

    public WithholdReport_Factory(a_2<ReportReviewRepository> reportReviewRepositoryProvider,
                                  a_2<ThreadExecutor> threadExecutorProvider,
                                  a_2<PostExecutionThread> postExecutionThreadProvider) {

        this.reportReviewRepositoryProvider = reportReviewRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static WithholdReport_Factory create(
            a_2<ReportReviewRepository> reportReviewRepositoryProvider,
            a_2<ThreadExecutor> threadExecutorProvider,
            a_2<PostExecutionThread> postExecutionThreadProvider) {

        return new WithholdReport_Factory(reportReviewRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Public, so callers outside the package can create instances even though the constructor is
     * package-private.
     */
    public static WithholdReport newInstance(ReportReviewRepository reportReviewRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        return new WithholdReport(reportReviewRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Creates a new WithholdReport on every call and caches nothing. Each instance gets whatever
     * the fields return at that moment.
     */
    @Override
    public WithholdReport get() {

        return newInstance(reportReviewRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
