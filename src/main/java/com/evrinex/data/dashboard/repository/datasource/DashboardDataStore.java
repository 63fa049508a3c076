/*
 * Contract for a dashboard data source, with one method that returns a page of user task entities
 * as an Observable.
 */
package com.evrinex.data.dashboard.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.task.entity.UserTaskEntity;

import io.reactivex.Observable;

public interface DashboardDataStore {
    Observable<BaseHydraEntityCollection<UserTaskEntity>> getDashboardList(int page);
}
