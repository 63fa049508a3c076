/*
 * Use case that approves one report. When the UseCase base asks for the observable, it takes the
 * report id out of Params and hands it to the repository's approve call, returning that
 * EmptyResponse stream unchanged.
 */
package com.evrinex.core.review.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.EmptyResponse;
import com.evrinex.core.review.repository.ReportReviewRepository;

import io.reactivex.Observable;

public class ApproveReport extends UseCase<EmptyResponse,
        ApproveReport.Params> {

    /**
     * Package-private, so code outside this package gets instances through ApproveReport_Factory.
     * The executor and post-execution thread go to the UseCase base.
     */
    ApproveReport(ReportReviewRepository reportReviewRepository,
                  ThreadExecutor threadExecutor,
                  PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);
        this.reportReviewRepository = reportReviewRepository;
    }

    @Override
    public Observable<EmptyResponse> buildUseCaseObservable(Params params) {

        return reportReviewRepository.approveReport(Params.getHydraId(params));
    }

    public static final class Params {

        private final String hydraId;

        public Params(String hydraId) {

            this.hydraId = hydraId;
        }

        public static Params build(String hydraId) {
            return new Params(hydraId);
        }

        /**
         * Static accessor: a null params throws NullPointerException here.
         */
        static String getHydraId(Params params) {
            return params.hydraId;
        }
    }

    private final ReportReviewRepository reportReviewRepository;
}
