/*
 * Gathers every option a report field may carry in one Gson object: a url and title, a list of
 * choices, slider min, max and step values, and from and to labels. Each key is optional in the
 * JSON. Keys that are absent leave strings and the list null and leave the floats at 0. The class
 * is marked deprecated.
 */
package com.evrinex.data.task.entity.config.form;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class ReportOptionsEntity {
    @SerializedName("url")
    private String url;

    @SerializedName("title")
    private String title;

    /**
     * This is null rather than empty when "choices" is missing.
     */
    @SerializedName("choices")
    private List<String> choices;

    /**
     * The slider bounds and step are primitive floats, so a payload without them reads as min 0,
     * max 0 and step 0. Nothing here enforces min <= max or step > 0.
     */
    @SerializedName("min")
    private float sliderMinProgress;

    @SerializedName("max")
    private float sliderMaxProgress;

    @SerializedName("step")
    private float sliderProgressStep;

    /**
     * The JSON keys are snake_case ("from_label", "to_label"), while the Java names are camelCase.
     */
    @SerializedName("from_label")
    private String fromLabel;

    @SerializedName("to_label")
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
}
