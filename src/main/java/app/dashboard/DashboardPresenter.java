/*
 * attachView must come before results can be shown. Each loadPage runs GetDashboardList with a
 * page parameter and a new observer, which passes the collection's tasks to the view or sends
 * errors to ErrorHandler. Both callbacks check for a null view, so results that arrive after
 * detachView are dropped.
 */
package app.dashboard;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.common.observer.DefaultObserver;
import com.evrinex.core.dashboard.interactor.GetDashboardList;
import com.evrinex.core.task.model.UserTask;

import app.ui.ErrorHandler;

/**
 * Loads the team's user tasks, one page at a time, for the attached view.
 */
public class DashboardPresenter {
    private final GetDashboardList getDashboardList;

    private DashboardView view;

    DashboardPresenter(GetDashboardList getDashboardList) {
        this.getDashboardList = getDashboardList;
    }

    public void attachView(DashboardView view) {
        this.view = view;
    }

    public void detachView() {
        // Disposes the use case before clearing the view, so pending work is cancelled first.
        this.getDashboardList.dispose();
        this.view = null;
    }

    public void loadPage(int page) {
        // Each call starts its own request; repeated or overlapping pages are not filtered.
        this.getDashboardList.execute(new DashboardObserver(), GetDashboardList.Params.page(page));
    }

    private final class DashboardObserver extends DefaultObserver<BaseHydraCollection<UserTask>> {

        @Override
        public void onNext(BaseHydraCollection<UserTask> tasks) {
            if (view != null) {
                view.showTasks(tasks.getHydraCollection());
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view != null) {
                ErrorHandler.reportError(view, e);
            }
        }
    }
}
