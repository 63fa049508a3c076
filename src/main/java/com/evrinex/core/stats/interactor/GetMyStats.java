/*
 * Use case that emits the Stats returned by StatsRepository.getMyStats, with threading left to the
 * UseCase base class.
 */
package com.evrinex.core.stats.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.stats.model.Stats;
import com.evrinex.core.stats.repository.StatsRepository;

import io.reactivex.Observable;

public class GetMyStats extends UseCase<Stats, Void> {

    private final StatsRepository statsRepository;

    /**
     * Package-private, so instances come from GetMyStats_Factory or other code in this package;
     * both executors go to the superclass before the repository is stored.
     */
    GetMyStats(
            StatsRepository statsRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.statsRepository = statsRepository;
    }

    @Override
    public Observable<Stats> buildUseCaseObservable(Void unused) {
        return statsRepository.getMyStats();
    }
}
