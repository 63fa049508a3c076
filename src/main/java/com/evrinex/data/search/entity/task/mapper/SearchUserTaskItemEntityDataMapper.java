/*
 * Maps search-result task entities into core SearchResultUserTask models, one at a time or a whole
 * collection. The single-item transform copies both identifiers, delegates the nested task to
 * UserTaskEntityDataMapper and delegates the result model to ResultModelEntityDataMapper. The
 * collection transform calls it for each entry and keeps only non-null results.
 */
package com.evrinex.data.search.entity.task.mapper;

import com.evrinex.core.search.model.SearchResultUserTask;
import com.evrinex.data.search.entity.ResultModelEntityDataMapper;
import com.evrinex.data.search.entity.task.SearchResultUserTaskEntity;
import com.evrinex.data.task.entity.mapper.UserTaskEntityDataMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchUserTaskItemEntityDataMapper {

    private final UserTaskEntityDataMapper userTaskEntityDataMapper;
    private final ResultModelEntityDataMapper resultModelEntityDataMapper;

    /**
     * Package-private; built by SearchUserTaskItemEntityDataMapper_Factory in the same package.
     */
    SearchUserTaskItemEntityDataMapper(UserTaskEntityDataMapper userTaskEntityDataMapper
    , ResultModelEntityDataMapper resultModelEntityDataMapper) {
        this.userTaskEntityDataMapper = userTaskEntityDataMapper;
        this.resultModelEntityDataMapper = resultModelEntityDataMapper;
    }

    public SearchResultUserTask transform(SearchResultUserTaskEntity searchResultItem) {
        SearchResultUserTask searchResultItemModel = null;
        if (searchResultItem != null) {
            searchResultItemModel = new SearchResultUserTask();
            searchResultItemModel.setHydraId(searchResultItem.getHydraId());
            searchResultItemModel.setId(searchResultItem.getId());
            // Nested values are passed on even when null, so what happens for a missing task or
            // result model is decided by the delegate mappers.
            searchResultItemModel.setSearchResultUserTask(
                    userTaskEntityDataMapper.transform(searchResultItem.getSearchResultItem()));
            searchResultItemModel.setResultModel(resultModelEntityDataMapper.transform(
                    searchResultItem.getResultModelEntity()));
        }

        return searchResultItemModel;
    }

    /**
     * A null input throws NullPointerException at the for-each loop. Null elements are skipped, so
     * two entries with one null give a one-element list, and an empty input gives an empty list,
     * never null.
     */
    public List<SearchResultUserTask> transform(Collection<SearchResultUserTaskEntity> searchResultItemCollection) {
        List<SearchResultUserTask> SearchResultItemModelList = new ArrayList<>();
        SearchResultUserTask SearchResultItemModel;
        for (SearchResultUserTaskEntity itemEntity : searchResultItemCollection) {
            SearchResultItemModel = transform(itemEntity);
            if (SearchResultItemModel != null) {
                SearchResultItemModelList.add(SearchResultItemModel);
            }
        }

        return SearchResultItemModelList;
    }
}
