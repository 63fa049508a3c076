/*
 * Copies the distinct and total values of a CountEntity into a new core Count.
 */
package com.evrinex.data.stats.entity.mapper;

import com.evrinex.core.stats.model.Count;
import com.evrinex.data.stats.entity.CountEntity;

public class CountEntityDataMapper {

    /**
     * The constructor is package-private, so code outside this package obtains instances through
     * the factory.
     */
    CountEntityDataMapper() {
    }

    /**
     * A null entity yields null rather than an empty Count, so callers must handle a null result.
     */
    public Count transform(CountEntity entity) {
        Count count = null;
        if (entity != null) {
            count = new Count();
            count.setDistinct(entity.getDistinct());
            count.setTotal(entity.getTotal());
        }

        return count;
    }
}
