package com.evrinex.data.program.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.program.entity.BraraNiaEntity;

import io.reactivex.l_2;

/**
 * A source of task programs, implemented by a cache-backed store and an API-backed store.
 */
@Deprecated
public interface BraraNiaDataStore {

    l_2<BaseHydraEntityCollection<BraraNiaEntity>> getTaskPrograms();

    l_2<BraraNiaEntity> getBraraNiaById(int taskId);
}
