package com.evrinex.core.program.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.program.model.BraraNia;

import io.reactivex.Observable;

/**
 * Deprecated, along with the BraraNia model it returns.
 */
@Deprecated
public interface TaskProgramsRepository {
    Observable<BaseHydraCollection<BraraNia>> getTaskPrograms();

    Observable<BraraNia> getBraraNiaById(int id);
}
