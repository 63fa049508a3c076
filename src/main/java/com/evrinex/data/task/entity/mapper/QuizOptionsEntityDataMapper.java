/*
 * Converts QuizOptionEntity values into QuizOption models, copying the correct flag and option
 * text, either singly or across a collection.
 */
package com.evrinex.data.task.entity.mapper;

import com.evrinex.core.task.model.config.quiz.QuizOption;
import com.evrinex.data.task.refactor.entity.config.quiz.QuizOptionEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class QuizOptionsEntityDataMapper {

    QuizOptionsEntityDataMapper() {
    }

    /**
     * Despite its name, the parameter is one option, not a quiz. Null input gives null, and
     * otherwise the result is a new QuizOption.
     */
    public QuizOption transform(QuizOptionEntity quizEntity) {
        QuizOption options = null;

        if (quizEntity != null) {
            options = new QuizOption();
            options.setCorrect(quizEntity.isCorrect());
            options.setOptionText(quizEntity.getOptionText());
        }

        return options;
    }

    /**
     * Never returns null. A null collection gives an empty list, and null options are skipped, so
     * [x, null, y] becomes two options in that order.
     */
    public List<QuizOption> transform(Collection<QuizOptionEntity> quizEntityCollection) {
        List<QuizOption> quizOptionList = new ArrayList<>();

        if (quizEntityCollection != null) {
            QuizOption quizOption;
            for (QuizOptionEntity entity : quizEntityCollection) {
                quizOption = transform(entity);
                if (quizOption != null) {
                    quizOptionList.add(quizOption);
                }
            }
        }

        return quizOptionList;
    }
}
