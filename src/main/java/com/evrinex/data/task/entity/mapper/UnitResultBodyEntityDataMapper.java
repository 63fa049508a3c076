/*
 * Maps in the reverse direction from the other mappers here: a core UnitResultBody model becomes a
 * UnitResultBodyEntity.
 */
package com.evrinex.data.task.entity.mapper;

import com.evrinex.core.task.model.config.UnitResultBody;
import com.evrinex.data.task.entity.config.UnitResultBodyEntity;

public class UnitResultBodyEntityDataMapper {

  UnitResultBodyEntityDataMapper() {
  }

  /**
   * Returns null for null input; the data, the id and the two HydraId fields are copied across
   * unchanged.
   */
  public UnitResultBodyEntity transform(UnitResultBody unitResultBody) {
    UnitResultBodyEntity unitResultBodyEntity = null;
    if (unitResultBody != null) {
      unitResultBodyEntity = new UnitResultBodyEntity();
      unitResultBodyEntity.setData(unitResultBody.getData());
      unitResultBodyEntity.setId(unitResultBody.getId());
      unitResultBodyEntity.setUnitConfigHydraId(unitResultBody.getUnitConfigHydraId());
      unitResultBodyEntity.setUserTaskHydraId(unitResultBody.getUserTaskHydraId());
    }

    return unitResultBodyEntity;
  }

}
