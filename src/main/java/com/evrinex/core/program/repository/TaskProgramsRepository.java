package com.evrinex.core.program.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.program.model.BraraNia;

import io.reactivex.l_2;

/**
 * Deprecated, along with the BraraNia model it returns.
 */
@Deprecated
public interface TaskProgramsRepository {
    l_2<BaseHydraCollection<BraraNia>> getTaskPrograms();

    l_2<BraraNia> getBraraNiaById(int id);
}
