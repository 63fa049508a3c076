/*
 * Use case that withholds one report. It sends both the report id and a Withhold object from
 * Params to the repository's withhold call, then returns its EmptyResponse observable unchanged.
 */
package com.evrinex.core.review.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.EmptyResponse;
import com.evrinex.core.review.model.Withhold;
import com.evrinex.core.review.repository.ReportReviewRepository;

import io.reactivex.Observable;

public class WithholdReport extends UseCase<EmptyResponse,
        WithholdReport.Params> {

    /**
     * Package-private: WithholdReport_Factory supplies instances, and the two threading objects go
     * to the UseCase base.
     */
    WithholdReport(ReportReviewRepository reportReviewRepository,
                   ThreadExecutor threadExecutor,
                   PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);
        this.reportReviewRepository = reportReviewRepository;
    }

    @Override
    public Observable<EmptyResponse> buildUseCaseObservable(Params params) {

        // Neither value is checked here, so a null id or a null withhold reaches the repository as
        // given.
        return reportReviewRepository.withholdReport(
                Params.getHydraId(params), Params.getWithhold(params));
    }

    public static final class Params {

        private final String hydraId;
        private final Withhold withhold;

        /**
         * Both fields are final, so a Params cannot change once built and can be reused across
         * executions.
         */
        public Params(String hydraId, Withhold withhold) {

            this.hydraId = hydraId;
            this.withhold = withhold;
        }

        public static Params build(String hydraId, Withhold withhold) {
            return new Params(hydraId, withhold);
        }

        static String getHydraId(Params params) {
            return params.hydraId;
        }

        static Withhold getWithhold(Params params) {
            return params.withhold;
        }
    }

    private final ReportReviewRepository reportReviewRepository;
}
