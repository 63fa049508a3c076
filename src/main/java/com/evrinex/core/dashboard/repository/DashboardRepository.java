/*
 * Source of dashboard data: getDashboardList returns an Observable of one page of user tasks for
 * the given page number.
 */
package com.evrinex.core.dashboard.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.task.model.UserTask;

import io.reactivex.Observable;

public interface DashboardRepository {
    Observable<BaseHydraCollection<UserTask>> getDashboardList(int page);
}
