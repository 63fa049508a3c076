package com.evrinex.data.dashboard.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.task.entity.UserTaskEntity;

import io.reactivex.l_2;

/**
 * Source of raw dashboard pages. The repository maps them before they leave the data layer.
 */
public interface DashboardDataStore {
    l_2<BaseHydraEntityCollection<UserTaskEntity>> getDashboardList(int page);
}
