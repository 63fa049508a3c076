/*
 * Holds one unit configuration as read from JSON, with Gson filling each field from the key named
 * in its @SerializedName annotation. It carries the same keys and types as TaskUnitEntity, minus
 * the action title, the attempt limit and the unit results. Every accessor reads or writes its
 * field directly, with no checks and no derived values.
 */
package com.evrinex.data.task.entity;

import com.google.gson.annotations.SerializedName;
import com.evrinex.data.common.entity.BaseHydraEntityItem;
import com.evrinex.data.task.entity.config.UnitConfigEntity;

@Deprecated
public class DashboardUnitConfigEntity extends BaseHydraEntityItem {
    /**
     * The JSON key decides the mapping, so renaming the Java field is safe, but editing the key
     * string stops the field from being filled.
     */
    @SerializedName("points_for_additional_submit")
    private int additionalUnitPoints;
    @SerializedName("is_archival")
    private boolean isArchival;
    @SerializedName("is_required")
    private boolean isRequired;
    /**
     * Primitive ints read as 0 when their key is absent from the JSON, so a missing count cannot
     * be told apart from a real zero.
     */
    @SerializedName("max_results_count")
    private int maxResultsCount;
    @SerializedName("scores")
    private int scores;
    @SerializedName("type")
    private String type;
    /**
     * Nested "internal_config" object, decoded as a whole UnitConfigEntity; the field stays null
     * when the key is missing or null.
     */
    @SerializedName("internal_config")
    private UnitConfigEntity unitConfig;
    @SerializedName("summary")
    private String unitSummary;
    @SerializedName("title")
    private String unitTitle;

    public int getAdditionalUnitPoints() {
        return additionalUnitPoints;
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

    public boolean isArchival() {
        return isArchival;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setAdditionalUnitPoints(int additionalUnitPoints) {
        this.additionalUnitPoints = additionalUnitPoints;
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
}
