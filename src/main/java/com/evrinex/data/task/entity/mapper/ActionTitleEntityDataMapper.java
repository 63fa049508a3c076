/*
 * Converts ActionTitleEntity objects into ActionTitle models by copying key and value, either one
 * at a time or over a collection.
 */
package com.evrinex.data.task.entity.mapper;

import com.evrinex.core.task.model.ActionTitle;
import com.evrinex.data.task.refactor.entity.ActionTitleEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ActionTitleEntityDataMapper {

    /**
     * The constructor is package-private, so instances come from
     * ActionTitleEntityDataMapper_Factory or other code in this package.
     */
    ActionTitleEntityDataMapper() {
    }

    /**
     * Returns null for null input. Otherwise it returns a new ActionTitle carrying the entity's
     * key and value as they are.
     */
    public ActionTitle transform(ActionTitleEntity actionTitleEntity) {
        ActionTitle actionTitle = null;

        if (actionTitleEntity != null) {
            actionTitle = new ActionTitle();
            actionTitle.setKey(actionTitleEntity.getKey());
            actionTitle.setValue(actionTitleEntity.getValue());
        }

        return actionTitle;
    }

    /**
     * Never returns null. A null or empty input gives an empty list, and null elements are
     * skipped, so [a, null, b] becomes [A, B] in the same order.
     */
    public List<ActionTitle> transform(Collection<ActionTitleEntity> actionTitleEntities) {
        List<ActionTitle> unitResultDetailsList = new ArrayList<>();

        if (actionTitleEntities != null) {
            ActionTitle actionTitle;
            for (ActionTitleEntity actionTitleEntity : actionTitleEntities) {
                actionTitle = transform(actionTitleEntity);
                if (actionTitle != null) {
                    unitResultDetailsList.add(actionTitle);
                }
            }
        }

        return unitResultDetailsList;
    }
}
