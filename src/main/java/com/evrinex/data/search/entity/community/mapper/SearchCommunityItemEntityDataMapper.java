/*
 * Maps community search hits from the data layer to the core SearchResultCommunity model. The
 * single-item transform copies the Hydra id and id and hands the wrapped CommunityEntity to
 * CommunityEntityDataMapper. The collection overload runs each element through it and keeps only
 * non-null results.
 */
package com.evrinex.data.search.entity.community.mapper;

import com.evrinex.core.search.model.SearchResultCommunity;
import com.evrinex.data.community.entity.mapper.CommunityEntityDataMapper;
import com.evrinex.data.search.entity.community.SearchResultCommunityEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchCommunityItemEntityDataMapper {

    SearchCommunityItemEntityDataMapper(CommunityEntityDataMapper communityEntityDataMapper) {
        this.communityEntityDataMapper = communityEntityDataMapper;
    }

    public SearchResultCommunity transform(SearchResultCommunityEntity searchResultCommunityEntity) {
        SearchResultCommunity searchResultCommunity = null;
        // A null entity maps to null, and the collection overload relies on this to skip such
        // entries.
        if (searchResultCommunityEntity != null) {
            searchResultCommunity = new SearchResultCommunity();
            searchResultCommunity.setHydraId(searchResultCommunityEntity.getHydraId());
            searchResultCommunity.setId(searchResultCommunityEntity.getId());
            // The nested community is converted by CommunityEntityDataMapper, not copied as is.
            searchResultCommunity.setSearchResultCommunity(communityEntityDataMapper.transform(searchResultCommunityEntity.getSearchResultItem()));
        }
        return searchResultCommunity;
    }

    public List<SearchResultCommunity> transform(Collection<SearchResultCommunityEntity> searchResultCommunityEntityCollection) {
        final List<SearchResultCommunity> searchResultCommunityList = new ArrayList<>();
        SearchResultCommunity searchResultCommunity;
        // The collection must be non-null, and an empty one yields an empty list. For three
        // entities where the second is null, the result holds two elements in source order.
        for (SearchResultCommunityEntity searchResultCommunityEntity : searchResultCommunityEntityCollection) {
            searchResultCommunity = transform(searchResultCommunityEntity);
            if (searchResultCommunity != null)
                searchResultCommunityList.add(searchResultCommunity);
        }
        return searchResultCommunityList;
    }

    private final CommunityEntityDataMapper communityEntityDataMapper;
}
