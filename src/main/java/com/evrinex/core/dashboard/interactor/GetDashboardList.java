/*
 * Use case that asks the dashboard repository for one page of user tasks, wrapped in a
 * BaseHydraCollection. Callers build a Params through Params.page, since its constructor is
 * private. buildUseCaseObservable unwraps the page number and hands it to
 * DashboardRepository.getDashboardList, while the executors go to the UseCase superclass.
 */
package com.evrinex.core.dashboard.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.dashboard.repository.DashboardRepository;
import com.evrinex.core.task.model.UserTask;

import io.reactivex.Observable;

public class GetDashboardList extends UseCase<BaseHydraCollection<UserTask>, GetDashboardList.Params> {

    private final DashboardRepository dashboardRepository;

    /**
     * Package-private, so code outside this package obtains it through GetDashboardList_Factory.
     */
    GetDashboardList(DashboardRepository dashboardRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.dashboardRepository = dashboardRepository;
    }

    @Override
    public Observable<BaseHydraCollection<UserTask>> buildUseCaseObservable(final Params params) {
        // A null params throws NullPointerException here, because getPage reads its field
        // directly.
        return dashboardRepository.getDashboardList(Params.getPage(params));
    }

    public static final class Params {

        private final int page;

        private Params(int page) {
            this.page = page;
        }

        public static Params page(final int page) {
            return new Params(page);
        }

        static int getPage(Params params) {
            return params.page;
        }
    }

}
