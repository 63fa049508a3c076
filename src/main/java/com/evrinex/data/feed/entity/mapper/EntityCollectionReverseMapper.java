/*
 * Wraps a plain list of filter item entities in a new hydra entity collection.
 */
package com.evrinex.data.feed.entity.mapper;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.feed.entity.FeedFilterItemEntity;

import java.util.List;

public class EntityCollectionReverseMapper {

    EntityCollectionReverseMapper() {
    }

    public BaseHydraEntityCollection<FeedFilterItemEntity> transform(List<FeedFilterItemEntity> filterItems) {
        // A null list gives null, while an empty list still gives a wrapper. Only the item list is
        // set, so any other fields keep whatever the collection's constructor leaves.
        BaseHydraEntityCollection<FeedFilterItemEntity> response = null;
        if (filterItems != null) {
            response = new BaseHydraEntityCollection<>();
            response.setHydraCollection(filterItems);
        }
        return response;
    }

}
