/*
 * Converts QuizEntity questions into Quiz models, copying uuid, multiple flag and text, and
 * delegating the option list to QuizOptionsEntityDataMapper. A collection overload maps each
 * question and drops null results.
 */
package com.evrinex.data.task.entity.mapper;

import com.evrinex.core.task.model.config.quiz.Quiz;
import com.evrinex.data.task.entity.config.quiz.QuizEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class QuizEntityDataMapper {
    /**
     * This is injected once and used for each question's options.
     */
    private final QuizOptionsEntityDataMapper quizOptionsEntityDataMapper;

    QuizEntityDataMapper(QuizOptionsEntityDataMapper quizOptionsEntityDataMapper) {
        this.quizOptionsEntityDataMapper = quizOptionsEntityDataMapper;
    }

    /**
     * Returns null for null input. Otherwise it returns a new Quiz whose options list is never
     * null, because the options mapper turns a null list into an empty one.
     */
    public Quiz transform(QuizEntity quizEntity) {
        Quiz quiz = null;

        if (quizEntity != null) {
            quiz = new Quiz();
            quiz.setUuid(quizEntity.getUuid());
            quiz.setMultiple(quizEntity.isMultiple());
            quiz.setQuestionText(quizEntity.getQuestionText());
            quiz.setOptions(quizOptionsEntityDataMapper.transform(quizEntity.getOptions()));
        }

        return quiz;
    }

    /**
     * Never returns null. A null collection gives an empty list, and null questions are skipped
     * while the order is kept.
     */
    public List<Quiz> transform(Collection<QuizEntity> quizEntityCollection) {
        List<Quiz> quizList = new ArrayList<>();

        if (quizEntityCollection != null) {
            Quiz quiz;
            for (QuizEntity quizEntity : quizEntityCollection) {
                quiz = transform(quizEntity);
                if (quiz != null) {
                    quizList.add(quiz);
                }
            }
        }

        return quizList;
    }
}
