/*
 * Use case that fetches one page of reports awaiting review as a BaseHydraCollection of
 * ReportReview. It takes the page number from Params, passes it to the repository and returns the
 * repository's observable unchanged.
 */
package com.evrinex.core.review.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.review.model.ReportReview;
import com.evrinex.core.review.repository.ReportReviewRepository;

import io.reactivex.Observable;

public class GetReportsForReview extends UseCase<BaseHydraCollection<ReportReview>,
        GetReportsForReview.Params> {

    GetReportsForReview(ReportReviewRepository reportReviewRepository,
                        ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);
        this.reportReviewRepository = reportReviewRepository;
    }

    @Override
    public Observable<BaseHydraCollection<ReportReview>> buildUseCaseObservable(
            Params params) {

        // The page is passed on without checks, so 0 or a negative number reaches the repository
        // as given. For example, Params.getPage(3) leads to a request for page 3.
        return reportReviewRepository.getReportsForReview(
                Params.getPageNumber(params));
    }

    public static final class Params {

        private final int page;

        public Params(int page) {

            this.page = page;
        }

        /**
         * Builds a Params rather than reading one; getPageNumber is the reader.
         */
        public static Params getPage(int page) {

            return new Params(page);
        }

        /**
         * Static and package-private, so only the use case reads the page. A null params throws
         * NullPointerException.
         */
        static int getPageNumber(Params params) {
            return params.page;
        }
    }

    private final ReportReviewRepository reportReviewRepository;
}
