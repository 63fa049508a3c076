/*
 * Describes one deprecated form field: its title, description, input type, whether it must be
 * filled in or may be shared, and optional extra settings in ReportOptions. The type is a plain
 * string drawn from the constants below and marked by the source-only FieldType annotation.
 * toRefactoredModel passes the whole field to the refactor package's Report.
 */
package com.evrinex.core.task.model.config.form;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
public class Report implements Serializable {

    private String description;
    private ReportOptions reportFieldOptions; // can be nullable
    private String title;
    private String fieldType;
    /**
     * Both flags default to false, so a field is not required and not shareable unless a setter
     * changes it.
     */
    private boolean isRequired;
    private boolean isShareable;
    private String uuid;

    public static final String TEXT = "text";
    public static final String NUMBER = "number";
    public static final String POSITIVE_NUMBER = "positive_number";
    public static final String DATE = "date";
    /**
     * The constant is named DROPDOWN but holds "vertical_radiobutton_list", so that is the text a
     * field type must carry to match it.
     */
    public static final String DROPDOWN = "vertical_radiobutton_list";
    public static final String CHECK_BOX_LIST = "checkbox_list";
    public static final String FILE = "file";
    public static final String VIDEO = "video";
    public static final String IMAGE = "image";
    public static final String LINK = "link";
    public static final String URL = "url";
    public static final String EMAIL = "email";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String CHECKBOX = "checkbox";
    public static final String EDITOR = "editor";
    public static final String SLIDER = "slider";

    // Marks values taken from the field type constants above.
    @Retention(RetentionPolicy.SOURCE)
    public @interface FieldType {
    }

    public String getDescription() {
        return description;
    }

    public ReportOptions getReportFieldOptions() {
        return reportFieldOptions;
    }

    public String getTitle() {
        return title;
    }

    /**
     * FieldType has source retention, so it is gone after compiling and setFieldType stores any
     * string, an unknown type or null included.
     */
    @FieldType
    public String getFieldType() {
        return fieldType;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isShareable() {
        return isShareable;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setReportFieldOptions(ReportOptions reportFieldOptions) {
        this.reportFieldOptions = reportFieldOptions;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @FieldType
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setShareable(boolean shareable) {
        isShareable = shareable;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Hands this object to the refactor package's Report constructor and returns the new instance.
     */
    public com.evrinex.core.task.refactor.model.config.form.Report toRefactoredModel() {
        return new com.evrinex.core.task.refactor.model.config.form.Report(this);
    }
}
