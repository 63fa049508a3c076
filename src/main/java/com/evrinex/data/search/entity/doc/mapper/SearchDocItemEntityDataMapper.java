/*
 * Maps document search hits to the core SearchResultDoc model. The single-item transform copies
 * both ids and converts the wrapped library item with its own toModel. The collection overload
 * maps each element and skips null results.
 */
package com.evrinex.data.search.entity.doc.mapper;

import com.evrinex.core.search.model.SearchResultDoc;
import com.evrinex.data.search.entity.doc.SearchResultDocEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchDocItemEntityDataMapper {

    SearchDocItemEntityDataMapper() {
    }

    public SearchResultDoc transform(SearchResultDocEntity searchResultDocEntity) {
        SearchResultDoc searchResultDoc = null;
        if (searchResultDocEntity != null) {
            searchResultDoc = new SearchResultDoc();
            searchResultDoc.setHydraId(searchResultDocEntity.getHydraId());
            searchResultDoc.setId(searchResultDocEntity.getId());
            // The wrapped item must be non-null, because toModel is called on it directly with no
            // check.
            searchResultDoc.setdLibraryItem(searchResultDocEntity.getSearchResultItem().toModel());
        }
        return searchResultDoc;
    }

    public List<SearchResultDoc> transform(Collection<SearchResultDocEntity> searchResultDocEntityCollection) {
        final List<SearchResultDoc> searchResultDocList = new ArrayList<>();
        SearchResultDoc searchResultDoc;
        // The collection itself must be non-null, and an empty input yields an empty list.
        for (SearchResultDocEntity searchResultDocEntity : searchResultDocEntityCollection) {
            searchResultDoc = transform(searchResultDocEntity);
            if (searchResultDoc != null)
                searchResultDocList.add(searchResultDoc);
        }
        return searchResultDocList;
    }

}
