/*
 * Maps FAQ search-hit entities to core SearchResultFAQ models, either one at a time or as a
 * collection. The collection form loops over the single-item form and keeps only non-null results.
 */
package com.evrinex.data.search.entity.faq.mapper;

import com.evrinex.core.search.model.SearchResultFAQ;
import com.evrinex.data.search.entity.faq.SearchResultFAQEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchFAQEntityDataMapper {

    SearchFAQEntityDataMapper() {}

    public SearchResultFAQ transform(SearchResultFAQEntity searchResultFAQEntity) {
        SearchResultFAQ searchResultFAQ = null;
        if (searchResultFAQEntity != null) {
            searchResultFAQ = new SearchResultFAQ();
            searchResultFAQ.setHydraId(searchResultFAQEntity.getHydraId());
            searchResultFAQ.setId(searchResultFAQEntity.getId());
            // toModel is called directly on the wrapped FAQ, so any entity that reaches this line
            // must carry an FAQ object.
            searchResultFAQ.setSearchResultFAQ(searchResultFAQEntity.getSearchResultItem().toModel());
        }
        return searchResultFAQ;
    }

    /**
     * The collection itself must be non-null, because the for-each loop dereferences it. Null
     * elements map to null and are skipped, so [a, null, b] gives a list of two models in source
     * order.
     */
    public List<SearchResultFAQ> transform(Collection<SearchResultFAQEntity> searchResultFAQEntities) {
        final List<SearchResultFAQ> searchResultList = new ArrayList<>();
        SearchResultFAQ searchResultFAQ;

        for (SearchResultFAQEntity searchResultFAQEntity : searchResultFAQEntities) {
            searchResultFAQ = transform(searchResultFAQEntity);
            if (searchResultFAQ != null) {
                searchResultList.add(searchResultFAQ);
            }
        }
        return searchResultList;
    }

}
