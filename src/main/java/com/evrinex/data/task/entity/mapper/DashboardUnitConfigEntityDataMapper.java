/*
 * Converts DashboardUnitConfigEntity objects into DashboardUnitConfig models field by field, and
 * hands the nested unit config to an injected UnitConfigEntityDataMapper. A collection overload
 * applies the same conversion to each element and drops null results.
 */
package com.evrinex.data.task.entity.mapper;

import com.evrinex.core.task.model.DashboardUnitConfig;
import com.evrinex.data.task.entity.DashboardUnitConfigEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DashboardUnitConfigEntityDataMapper {
    /**
     * This is supplied once through the constructor and reused for every nested unit config
     * conversion.
     */
    private final UnitConfigEntityDataMapper unitConfigEntityDataMapper;

    DashboardUnitConfigEntityDataMapper(UnitConfigEntityDataMapper unitConfigEntityDataMapper) {
        this.unitConfigEntityDataMapper = unitConfigEntityDataMapper;
    }

    /**
     * Returns null for null input. Otherwise every value is copied explicitly, so a field added to
     * the entity is lost unless a line is added here.
     */
    public DashboardUnitConfig transform(DashboardUnitConfigEntity dashboardUnitConfigEntity) {
        DashboardUnitConfig dashboardUnitConfig = null;

        if (dashboardUnitConfigEntity != null) {
            dashboardUnitConfig = new DashboardUnitConfig();
            dashboardUnitConfig.setHydraId(dashboardUnitConfigEntity.getHydraId());
            dashboardUnitConfig.setId(dashboardUnitConfigEntity.getId());
            dashboardUnitConfig.setHydraType(dashboardUnitConfigEntity.getHydraType());
            dashboardUnitConfig.setArchival(dashboardUnitConfigEntity.isArchival());
            dashboardUnitConfig.setMaxResultsCount(dashboardUnitConfigEntity.getMaxResultsCount());
            dashboardUnitConfig.setRequired(dashboardUnitConfigEntity.isRequired());
            dashboardUnitConfig.setScores(dashboardUnitConfigEntity.getScores());
            dashboardUnitConfig.setType(dashboardUnitConfigEntity.getType());
            // Only the nested unit config is converted rather than copied. Its result, including
            // any null handling, comes from UnitConfigEntityDataMapper.
            dashboardUnitConfig.setUnitConfig(unitConfigEntityDataMapper.transform(dashboardUnitConfigEntity.getUnitConfig()));
            // The summary, title and additional points are copied by reference without conversion.
            dashboardUnitConfig.setUnitSummary(dashboardUnitConfigEntity.getUnitSummary());
            dashboardUnitConfig.setUnitTitle(dashboardUnitConfigEntity.getUnitTitle());
            dashboardUnitConfig.setAdditionalUnitPoints(dashboardUnitConfigEntity.getAdditionalUnitPoints());
        }

        return dashboardUnitConfig;
    }

    /**
     * Never returns null. A null collection gives an empty list, and null entries are dropped
     * while the order is kept.
     */
    public List<DashboardUnitConfig> transform(Collection<DashboardUnitConfigEntity> dashboardUnitConfigEntityCollection) {
        List<DashboardUnitConfig> dashboardUnitConfigList = new ArrayList<>();

        if (dashboardUnitConfigEntityCollection != null) {
            DashboardUnitConfig dashboardUnitConfig;
            for (DashboardUnitConfigEntity dashboardUnitConfigEntity : dashboardUnitConfigEntityCollection) {
                dashboardUnitConfig = transform(dashboardUnitConfigEntity);
                if (dashboardUnitConfig != null) {
                    dashboardUnitConfigList.add(dashboardUnitConfig);
                }
            }
        }

        return dashboardUnitConfigList;
    }
}
