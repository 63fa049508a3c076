/*
 * Holds the optional extra settings of one deprecated form field: a list of choices, a title and
 * URL, and the range, step and end labels of a slider. The values are independent of one another
 * here; this class stores them as given, and toRefactoredModel passes it to the refactor package's
 * ReportOptions.
 */
package com.evrinex.core.task.model.config.form;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class ReportOptions implements Serializable {

    private List<String> choices; //this is from dropdown choices options
    private String title;
    private String url;
    /**
     * All three slider values default to 0 when never set, and the setters take any float, so a
     * minimum above the maximum or a step of 0 passes unchecked.
     */
    private float sliderMinProgress;
    private float sliderMaxProgress;
    private float sliderProgressStep;
    private String fromLabel;
    private String toLabel;
    
    public List<String> getChoices() {
        return choices;
    }

    public String getFromLabel() {
        return fromLabel;
    }

    public float getSliderMaxProgress() {
        return sliderMaxProgress;
    }

    public float getSliderMinProgress() {
        return sliderMinProgress;
    }

    public float getSliderProgressStep() {
        return sliderProgressStep;
    }

    public String getTitle() {
        return title;
    }

    public String getToLabel() {
        return toLabel;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it show through getChoices.
     */
    public void setChoices(List<String> choices) {
        this.choices = choices;
    }

    public void setFromLabel(String fromLabel) {
        this.fromLabel = fromLabel;
    }

    public void setSliderMaxProgress(float sliderMaxProgress) {
        this.sliderMaxProgress = sliderMaxProgress;
    }

    public void setSliderMinProgress(float sliderMinProgress) {
        this.sliderMinProgress = sliderMinProgress;
    }

    public void setSliderProgressStep(float sliderProgressStep) {
        this.sliderProgressStep = sliderProgressStep;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToLabel(String toLabel) {
        this.toLabel = toLabel;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public com.evrinex.core.task.refactor.model.config.form.ReportOptions toRefactoredModel() {
        return new com.evrinex.core.task.refactor.model.config.form.ReportOptions(this);
    }
}
