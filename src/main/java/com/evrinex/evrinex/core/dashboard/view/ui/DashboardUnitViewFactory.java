/*
 * Public static entry point for building a DashboardUnitView, whose constructor is
 * package-private. It passes the dependencies through unchanged.
 */
package com.evrinex.evrinex.core.dashboard.view.ui;

import android.content.Context;

import com.evrinex.data.config.manager.ConfigurationManager;

import app.ui.OptionalTitleFormatter;


import app.report.ReportFieldFactory;
import app.quiz.QuizFieldFactory;

public final class DashboardUnitViewFactory {

    public static DashboardUnitView create(Context context, ConfigurationManager configurationManager,
                                           ReportFieldFactory reportFieldFactory,
                                           QuizFieldFactory quizFieldFactory,
                                           OptionalTitleFormatter optionalTitleFormatter) {
        // Each call returns a new, unrendered instance; render must run before any bound view
        // exists.
        return new DashboardUnitView(context, configurationManager, reportFieldFactory, quizFieldFactory, optionalTitleFormatter);
    }
}
