/*
 * Converts a StatsEntity into a core Stats by passing each of its five count fields through the
 * CountEntityDataMapper received at construction.
 */
package com.evrinex.data.stats.entity.mapper;

import com.evrinex.core.stats.model.Stats;
import com.evrinex.data.stats.entity.StatsEntity;

public class StatsEntityDataMapper {

    private final CountEntityDataMapper countEntityDataMapper;

    StatsEntityDataMapper(CountEntityDataMapper countEntityDataMapper) {
        this.countEntityDataMapper = countEntityDataMapper;
    }

    /**
     * Null in gives null out. A count that is null on the entity stays null on the result, because
     * the count mapper returns null for null. A Stats can therefore be only partly filled, for
     * example with availableCount set and failedCount null.
     */
    public Stats transform(StatsEntity entity) {
        Stats stats = null;
        if (entity != null) {
            stats = new Stats();
            stats.setAvailableCount(countEntityDataMapper.transform(entity.getAvailableCount()));
            stats.setCompletedCount(countEntityDataMapper.transform(entity.getCompletedCount()));
            stats.setCount(countEntityDataMapper.transform(entity.getCount()));
            stats.setFailedCount(countEntityDataMapper.transform(entity.getFailedCount()));
            stats.setInProgressCount(countEntityDataMapper.transform(entity.getInProgressCount()));
        }

        return stats;
    }
}
