/*
 * Holds the settings of one dashboard unit as plain mutable state that is read and written only
 * through matching getters and setters with no checks. Any value is stored as given, including
 * null for the String and UnitConfig fields. toRefactoredModel hands the whole object to the
 * constructor of the same-named class in the refactor model package.
 */
package com.evrinex.core.task.model;

import com.evrinex.core.common.model.BaseHydraItem;
import com.evrinex.core.task.model.config.UnitConfig;

@SuppressWarnings("ALL")
@Deprecated
public class DashboardUnitConfig extends BaseHydraItem {

    private int additionalUnitPoints;
    private boolean isArchival;
    private boolean isEditable;
    private boolean isRequired;
    private int maxResultsCount;
    private int scores;
    private String type;
    /**
     * The setter keeps the caller's reference instead of a copy, so later changes to the passed
     * UnitConfig show through this object.
     */
    private UnitConfig unitConfig;
    private String unitSummary;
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

    public UnitConfig getUnitConfig() {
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

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setAdditionalUnitPoints(int additionalUnitPoints) {
        this.additionalUnitPoints = additionalUnitPoints;
    }

    /**
     * The boolean fields keep an is prefix but their setters drop it, so setArchival writes
     * isArchival and isArchival() reads it back.
     */
    public void setArchival(boolean archival) {
        isArchival = archival;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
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

    public void setUnitConfig(UnitConfig unitConfig) {
        this.unitConfig = unitConfig;
    }

    public void setUnitSummary(String unitSummary) {
        this.unitSummary = unitSummary;
    }

    public void setUnitTitle(String unitTitle) {
        this.unitTitle = unitTitle;
    }

    /**
     * Each call builds a new refactored object from this instance, so two calls give two distinct
     * objects.
     */
    public com.evrinex.core.task.refactor.model.DashboardUnitConfig toRefactoredModel() {
        return new com.evrinex.core.task.refactor.model.DashboardUnitConfig(this);
    }
}
