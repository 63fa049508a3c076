/*
 * Represents one quiz question read by Gson: its text, uuid, a flag for multiple answers, and a
 * list of options whose type comes from the refactor package. The class is marked deprecated and
 * has only plain accessors.
 */
package com.evrinex.data.task.entity.config.quiz;

import com.evrinex.data.task.refactor.entity.config.quiz.QuizOptionEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class QuizEntity {
    @SerializedName("question_text")
    private String questionText;

    @SerializedName("uuid")
    private String uuid;

    /**
     * This defaults to false when "is_multiple" is absent.
     */
    @SerializedName("is_multiple")
    private boolean isMultiple;

    /**
     * This is null when "options" is absent. QuizOptionsEntityDataMapper turns a null collection
     * into an empty list.
     */
    @SerializedName("options")
    private List<QuizOptionEntity> options;


    public List<QuizOptionEntity> getOptions() {
        return options;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isMultiple() {
        return isMultiple;
    }

    public void setMultiple(boolean multiple) {
        isMultiple = multiple;
    }

    public void setOptions(List<QuizOptionEntity> options) {
        this.options = options;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
