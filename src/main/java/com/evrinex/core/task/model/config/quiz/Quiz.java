/*
 * Holds one deprecated quiz question: its text, its answer options, a flag for allowing several
 * picks, and a uuid; toRefactoredModel passes it to the refactor package's Quiz.
 */
package com.evrinex.core.task.model.config.quiz;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class Quiz implements Serializable {

    private String questionText;
    private List<QuizOption> options;
    /**
     * Defaults to false until setMultiple is called with true.
     */
    private boolean isMultiple;
    private String uuid;

    public List<QuizOption> getOptions() {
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

    /**
     * Stores the caller's list itself, not a copy, so later edits to it show through getOptions.
     */
    public void setOptions(List<QuizOption> options) {
        this.options = options;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public com.evrinex.core.task.refactor.model.config.quiz.Quiz toRefactoredModel() {
        return new com.evrinex.core.task.refactor.model.config.quiz.Quiz(this);
    }
}
