/*
 * Picks the view class for one quiz question from quiz.isMultiple() and passes the same context,
 * flags and question number to either one.
 */
package app.quiz;

import android.content.Context;

import com.evrinex.core.task.model.config.quiz.Quiz;
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.quiz.type.MultipleAnswer;
import com.evrinex.evrinex.core.task.view.ui.details.unit.quiz.type.SingleAnswer;

/**
 * Builds the view of one quiz question: check boxes when several answers may be picked, radio
 * buttons otherwise.
 */
public class QuizFieldFactory {
    private final Context context;

    public QuizFieldFactory(Context context) {
        this.context = context;
    }

    public BaseUnitView create(Quiz quiz, boolean showAnswersOnApprove, boolean showAnswersOnReject, int questionNumber) {
        // A multiple quiz gets MultipleAnswer, and every other quiz falls through to SingleAnswer.
        // The approve and reject flags are passed on untouched.
        if (quiz.isMultiple()) {
            return new MultipleAnswer(context, quiz, showAnswersOnApprove, showAnswersOnReject, questionNumber);
        }
        return new SingleAnswer(context, quiz, showAnswersOnApprove, showAnswersOnReject, questionNumber);
    }
}
