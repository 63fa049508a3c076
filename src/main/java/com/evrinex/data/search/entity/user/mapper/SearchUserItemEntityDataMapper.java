/*
 * Maps search-result user entities into core SearchResultUser models, singly or as a collection.
 * The single transform copies both identifiers and delegates the nested user to
 * UserEntityDataMapper. The collection transform runs it on each entry and keeps only non-null
 * results.
 */
package com.evrinex.data.search.entity.user.mapper;

import com.evrinex.core.search.model.SearchResultUser;
import com.evrinex.data.search.entity.user.SearchResultUserEntity;
import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchUserItemEntityDataMapper {

    private final UserEntityDataMapper userEntityDataMapper;

    /**
     * Package-private; built through SearchUserItemEntityDataMapper_Factory.
     */
    SearchUserItemEntityDataMapper(UserEntityDataMapper userEntityDataMapper) {
        this.userEntityDataMapper = userEntityDataMapper;
    }

    public SearchResultUser transform(SearchResultUserEntity searchResultItem) {
        SearchResultUser searchResultItemModel = null;
        if (searchResultItem != null) {
            searchResultItemModel = new SearchResultUser();
            searchResultItemModel.setHydraId(searchResultItem.getHydraId());
            searchResultItemModel.setId(searchResultItem.getId());
            // A null nested user is passed to UserEntityDataMapper as is, and that mapper decides
            // the outcome.
            searchResultItemModel.setSearchResultUser(
                    userEntityDataMapper.transform(searchResultItem.getSearchResultItem()));
        }

        return searchResultItemModel;
    }

    /**
     * A null collection throws NullPointerException at the loop. Null elements are skipped, so an
     * empty or all-null input returns an empty list.
     */
    public List<SearchResultUser> transform(Collection<SearchResultUserEntity> searchResultItemCollection) {
        List<SearchResultUser> SearchResultItemModelList = new ArrayList<>();
        SearchResultUser SearchResultItemModel;
        for (SearchResultUserEntity itemEntity : searchResultItemCollection) {
            SearchResultItemModel = transform(itemEntity);
            if (SearchResultItemModel != null) {
                SearchResultItemModelList.add(SearchResultItemModel);
            }
        }

        return SearchResultItemModelList;
    }
}
