package app.quiz;

import android.content.Context;

/**
 * Gives the quiz field factory of the activity graph.
 */
public final class UnitSubmitHelperFactory {
    private UnitSubmitHelperFactory() {
    }

    public static QuizFieldFactory create(Context context) {
        return new QuizFieldFactory(context);
    }
}
