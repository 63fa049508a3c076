/*
 * Converts a search result entity into a core ResultModel, copying only the image URL; a null
 * entity yields null rather than an empty model.
 */
package com.evrinex.data.search.entity;

import com.evrinex.core.search.model.ResultModel;

public class ResultModelEntityDataMapper {

    ResultModelEntityDataMapper(){}

    public ResultModel transform(ResultModelEntity resultModelEntity){
        ResultModel model = null;
        if (resultModelEntity != null) {
            model = new ResultModel();
            model.setImageUrl(resultModelEntity.getImageUrl());
        }
        return model;
    }
}
