/*
 * Describes one unit of a task: its type, title, summary, scoring fields, attempt limit, config
 * and the results recorded for it, all as plain mutable fields with unchecked getters and setters.
 * Four string constants give the known unit types, and the UnitType annotation groups them for
 * compile-time lint checks. toRefactoredModel hands this object to the constructor of the
 * same-named class in the refactor model package.
 */
package com.evrinex.core.task.model;

import androidx.annotation.StringDef;

import com.evrinex.core.common.model.BaseHydraItem;
import com.evrinex.core.task.model.config.UnitConfig;
import com.evrinex.core.task.model.config.UnitResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@SuppressWarnings("ALL")
@Deprecated
public class TaskUnit extends BaseHydraItem {

    /**
     * These are the known values for the type field, and SCORM's value is scorm_course rather than
     * its name, so comparisons should use the constant itself.
     */
    public static final String EMAIL = "email";
    public static final String QUIZ = "quiz";
    public static final String REPORT = "report";
    public static final String SCORM = "scorm_course";

    private String actionTitle;
    private int additionalUnitPoints;
    /**
     * This count is boxed, unlike the others, so it can hold null as well as 0, and unboxing a
     * null into an int throws NullPointerException.
     */
    private Integer allowedAttemptsCount;
    private boolean isArchival;
    private boolean isEditable;
    private boolean isRequired;
    private int maxResultsCount;
    private int scores;
    /**
     * The field is not annotated with UnitType, so setType stores any string, including one
     * outside the four constants.
     */
    private String type;
    private UnitConfig unitConfig;
    private String unitSummary;
    private String unitTitle;
    /**
     * The list is kept by reference exactly as passed to setUnitsResults and stays null until that
     * setter is called.
     */
    private List<UnitResult> unitsResults;

    public String getActionTitle() {
        return actionTitle;
    }

    public int getAdditionalUnitPoints() {
        return additionalUnitPoints;
    }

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

    public UnitConfig getUnitConfig() {
        return unitConfig;
    }

    public String getUnitSummary() {
        return unitSummary;
    }

    public String getUnitTitle() {
        return unitTitle;
    }

    public List<UnitResult> getUnitsResults() {
        return unitsResults;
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

    public void setUnitsResults(List<UnitResult> unitsResults) {
        this.unitsResults = unitsResults;
    }

    public com.evrinex.core.task.refactor.model.TaskUnit toRefactoredModel() {
        return new com.evrinex.core.task.refactor.model.TaskUnit(this);
    }

    /**
     * With SOURCE retention, lint sees this annotation only while compiling and nothing of it
     * remains at run time. It restricts only the parameters, fields or return values that carry
     * it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({EMAIL, QUIZ, REPORT, SCORM})
    public @interface UnitType {
    }
}
