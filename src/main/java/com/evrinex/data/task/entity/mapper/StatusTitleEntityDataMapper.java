/*
 * Maps status title entities, which are key-value pairs, into core StatusTitle models, one at a
 * time or as a list. TaskEntityDataMapper uses it for a task's status titles.
 */
package com.evrinex.data.task.entity.mapper;

import com.evrinex.core.task.model.StatusTitle;
import com.evrinex.data.task.refactor.entity.StatusTitleEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StatusTitleEntityDataMapper {

  StatusTitleEntityDataMapper() {
  }

  /**
   * Null in gives null out; key and value are copied as they are.
   */
  public StatusTitle transform(StatusTitleEntity statusTitleEntity) {
    StatusTitle statusTitle = null;
    if (statusTitleEntity != null) {
      statusTitle = new StatusTitle();
      statusTitle.setKey(statusTitleEntity.getKey());
      statusTitle.setValue(statusTitleEntity.getValue());
    }

    return statusTitle;
  }

  /**
   * A null collection yields an empty list, and null entries are left out, while the rest keep
   * their input order.
   */
  public List<StatusTitle> transform(Collection<StatusTitleEntity> statusTitleEntityCollection) {
    final List<StatusTitle> actionTitleList = new ArrayList<>();
    StatusTitle statusTitle;
    if (statusTitleEntityCollection != null) {
      for (StatusTitleEntity statusTitleEntity : statusTitleEntityCollection) {
        statusTitle = transform(statusTitleEntity);
        if (statusTitle != null) {
          actionTitleList.add(statusTitle);
        }
      }
    }

    return actionTitleList;
  }
}
