/*
 * Maps badge search entities to core SearchResultBadge models, either one at a time or as a list.
 * The list form calls the single form for each element and skips results that come back null.
 */
package com.evrinex.data.search.entity.badge.mapper;

import com.evrinex.core.search.model.SearchResultBadge;
import com.evrinex.data.search.entity.badge.SearchResultBadgeEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchBadgeItemEntityDataMapper {

    SearchBadgeItemEntityDataMapper() {
    }

    public SearchResultBadge transform(SearchResultBadgeEntity searchResultBadgeEntity) {
        SearchResultBadge searchResultBadge = null;
        if (searchResultBadgeEntity != null) {
            searchResultBadge = new SearchResultBadge();
            searchResultBadge.setHydraId(searchResultBadgeEntity.getHydraId());
            searchResultBadge.setId(searchResultBadgeEntity.getId());
            // The ids come from the inherited Hydra fields, while the nested badge is converted by
            // the entity's own toModel().
            searchResultBadge.setBadgeItem(searchResultBadgeEntity.getSearchResultItem().toModel());
        }
        return searchResultBadge;
    }

    public List<SearchResultBadge> transform(Collection<SearchResultBadgeEntity> searchResultBadgeEntityCollection) {
        // A new list is always returned, even when nothing maps; for example, input [a, null, b]
        // yields [A, B] in source order.
        final List<SearchResultBadge> searchResultBadgeList = new ArrayList<>();
        for (SearchResultBadgeEntity searchResultBadgeEntity : searchResultBadgeEntityCollection) {
            final SearchResultBadge searchResultBadge = transform(searchResultBadgeEntity);
            if (searchResultBadge != null) {
                searchResultBadgeList.add(searchResultBadge);
            }
        }
        return searchResultBadgeList;
    }

}
