/*
 * Maps feed filter item entities to core FeedFilterItem models, one at a time or in bulk, copying
 * the selected flag, type, title and label.
 */
package com.evrinex.data.feed.entity.mapper;

import com.evrinex.core.feed.model.FeedFilterItem;
import com.evrinex.data.feed.entity.FeedFilterItemEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FeedFilterItemEntityDataMapper {

    FeedFilterItemEntityDataMapper() {
    }

    /**
     * A null entity gives null. Otherwise the four fields are copied as they are, with no defaults
     * filled in.
     */
    public FeedFilterItem transform(FeedFilterItemEntity filterEntity) {
        FeedFilterItem filter = null;
        if (filterEntity != null) {
            filter = new FeedFilterItem();
            filter.setSelected(filterEntity.isSelected());
            filter.setType(filterEntity.getType());
            filter.setTitle(filterEntity.getTitle());
            filter.setLabel(filterEntity.getLabel());
        }
        return filter;
    }

    /**
     * Builds a new list in iteration order and skips elements that map to null. An empty input
     * gives an empty list, and the collection itself must be non-null for the for-each to run.
     */
    public List<FeedFilterItem> transform(Collection<FeedFilterItemEntity> entityList) {
        List<FeedFilterItem> feedFilterItemList = new ArrayList<>();
        for (FeedFilterItemEntity feedFilterItemEntity : entityList) {
            FeedFilterItem feedFilterItem = transform(feedFilterItemEntity);
            if (feedFilterItem != null) {
                feedFilterItemList.add(feedFilterItem);
            }
        }
        return feedFilterItemList;
    }

}
