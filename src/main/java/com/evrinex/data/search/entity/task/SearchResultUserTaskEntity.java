/*
 * Holds one task hit from a search response as Gson reads it. The JSON "object" field fills the
 * task entity and "result_model" fills the result model entity. The item mapper in the mapper
 * package reads both through the getters, and getSearchResultItem is the SearchableItem accessor
 * that returns the task.
 */
package com.evrinex.data.search.entity.task;

import com.google.gson.annotations.SerializedName;
import com.evrinex.core.search.model.SearchableItem;
import com.evrinex.data.common.entity.BaseHydraEntityItem;
import com.evrinex.data.search.entity.ResultModelEntity;
import com.evrinex.data.task.entity.UserTaskEntity;

public class SearchResultUserTaskEntity extends BaseHydraEntityItem implements SearchableItem {

    @SerializedName("object")
    private UserTaskEntity searchResultUserTask;

    @SerializedName("result_model")
    private ResultModelEntity resultModelEntity;

    public ResultModelEntity getResultModelEntity() {
        return resultModelEntity;
    }

    public void setResultModelEntity(ResultModelEntity resultModelEntity) {
        this.resultModelEntity = resultModelEntity;
    }

    public void setSearchResultUserTask(UserTaskEntity searchResultUserTask) {
        this.searchResultUserTask = searchResultUserTask;
    }

    @Override
    public UserTaskEntity getSearchResultItem() {
        return searchResultUserTask;
    }
}
