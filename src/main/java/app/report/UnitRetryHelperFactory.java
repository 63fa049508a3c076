package app.report;

import android.content.Context;

/**
 * Gives the report field factory of the activity graph.
 */
public final class UnitRetryHelperFactory {
    private UnitRetryHelperFactory() {
    }

    public static ReportFieldFactory create(Context context) {
        return new ReportFieldFactory(context);
    }
}
