/*
 * Maps one unit of a task, the entries of UserTaskEntity's "unit_configs" array, from JSON via
 * Gson's @SerializedName keys. Besides the fields it shares with DashboardUnitConfigEntity, it
 * holds a single action title string, an optional attempt limit, and this unit's own list of
 * results. Accessors pass values through unchanged, so any default or validation has to happen in
 * the code that reads them.
 */
package com.evrinex.data.task.entity;

import com.google.gson.annotations.SerializedName;
import com.evrinex.data.common.entity.BaseHydraEntityItem;
import com.evrinex.data.task.entity.config.UnitConfigEntity;
import com.evrinex.data.task.entity.config.UnitResultEntity;

import java.util.List;

@Deprecated
public class TaskUnitEntity extends BaseHydraEntityItem {
    /**
     * A single string here, whereas TaskEntity and UserTaskEntity keep action titles as lists of
     * ActionTitleEntity.
     */
    @SerializedName("action_title")
    private String actionTitle;
    @SerializedName("points_for_additional_submit")
    private int additionalUnitPoints;
    /**
     * Boxed Integer, so a missing or null "allowed_attempts_count" stays null instead of becoming
     * 0; null and 0 can carry different meanings to callers.
     */
    @SerializedName("allowed_attempts_count")
    private Integer allowedAttemptsCount;
    @SerializedName("is_archival")
    private boolean isArchival;
    @SerializedName("is_required")
    private boolean isRequired;
    @SerializedName("max_results_count")
    private int maxResultsCount;
    @SerializedName("scores")
    private int scores;
    @SerializedName("type")
    private String type;
    /**
     * Same "internal_config" key and type as in DashboardUnitConfigEntity, so both classes decode
     * that nested object the same way.
     */
    @SerializedName("internal_config")
    private UnitConfigEntity unitConfig;
    @SerializedName("summary")
    private String unitSummary;
    @SerializedName("title")
    private String unitTitle;
    /**
     * Results for this unit alone; an absent key gives null, while an empty JSON array gives an
     * empty list.
     */
    @SerializedName("unit_results")
    private List<UnitResultEntity> unitsResults;

    public String getActionTitle() {
        return actionTitle;
    }

    public int getAdditionalUnitPoints() {
        return additionalUnitPoints;
    }

    /**
     * May return null; assigning the result to an int unboxes it and throws NullPointerException
     * in that case.
     */
    public Integer getAllowedAttemptsCount() {
        return allowedAttemptsCount;
    }

    public int getMaxResultsCount() {
        return maxResultsCount;
    }

    public int getScores() {
        return scores;
    }

    public String getType() {
        return type;
    }

    public UnitConfigEntity getUnitConfig() {
        return unitConfig;
    }

    public String getUnitSummary() {
        return unitSummary;
    }

    public String getUnitTitle() {
        return unitTitle;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this entity.
     */
    public List<UnitResultEntity> getUnitsResults() {
        return unitsResults;
    }

    public boolean isArchival() {
        return isArchival;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public void setAdditionalUnitPoints(int additionalUnitPoints) {
        this.additionalUnitPoints = additionalUnitPoints;
    }

    public void setAllowedAttemptsCount(Integer allowedAttemptsCount) {
        this.allowedAttemptsCount = allowedAttemptsCount;
    }

    public void setArchival(boolean archival) {
        isArchival = archival;
    }

    public void setMaxResultsCount(int maxResultsCount) {
        this.maxResultsCount = maxResultsCount;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setScores(int scores) {
        this.scores = scores;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitConfig(UnitConfigEntity unitConfig) {
        this.unitConfig = unitConfig;
    }

    public void setUnitSummary(String unitSummary) {
        this.unitSummary = unitSummary;
    }

    public void setUnitTitle(String unitTitle) {
        this.unitTitle = unitTitle;
    }

    public void setUnitsResults(List<UnitResultEntity> unitsResults) {
        this.unitsResults = unitsResults;
    }
}
