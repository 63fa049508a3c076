/*
 * Describes one report form field for Gson, including its uuid, title, description, type string,
 * required and shareable flags, and a nested options object. Accessors are plain, and the class is
 * marked deprecated.
 */
package com.evrinex.data.task.entity.config.form;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class ReportEntity {
    @SerializedName("uuid")
    private String uuid;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * The JSON key "type" is stored as fieldType, and the value is kept as a free string with no
     * check against a fixed set.
     */
    @SerializedName("type")
    private String fieldType;

    @SerializedName("is_required")
    private boolean isRequired;

    /**
     * The key is spelled "is_sharable", which differs from the field name isShareable. The JSON
     * must use the key's spelling.
     */
    @SerializedName("is_sharable")
    private boolean isShareable;

    /**
     * This is null when the JSON has no "options" object, so readers must check it before use.
     */
    @SerializedName("options")
    private ReportOptionsEntity reportFieldOptions;

    public String getDescription() {
        return description;
    }

    public String getFieldType() {
        return fieldType;
    }

    public ReportOptionsEntity getReportFieldOptions() {
        return reportFieldOptions;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public boolean isShareable() {
        return isShareable;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setReportFieldOptions(ReportOptionsEntity reportFieldOptions) {
        this.reportFieldOptions = reportFieldOptions;
    }

    /**
     * The setters drop the "is" prefix of the field names, matching the isRequired() and
     * isShareable() getters.
     */
    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setShareable(boolean shareable) {
        isShareable = shareable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
