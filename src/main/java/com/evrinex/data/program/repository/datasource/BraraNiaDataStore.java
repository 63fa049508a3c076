/*
 * Contract for BraraNia sources: an Observable of the whole task-program collection, and an
 * Observable of one entity looked up by int id.
 */
package com.evrinex.data.program.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.program.entity.BraraNiaEntity;

import io.reactivex.Observable;

@Deprecated
public interface BraraNiaDataStore {

    Observable<BaseHydraEntityCollection<BraraNiaEntity>> getTaskPrograms();

    Observable<BraraNiaEntity> getBraraNiaById(int taskId);
}
