/*
 * Static helpers that write dependencies straight into fields of a UserTaskUnitView, so those
 * fields must be visible to this package. Each method assigns exactly one field and returns, with
 * no null check and no ordering between calls.
 */
package com.evrinex.evrinex.core.task.view.ui.details;

import app.presenters.UnitSubmissionPresenter;
import app.ui.BaseUrlProvider;
import app.ui.DateTimeFormatter;
import app.ui.OptionalTitleFormatter;

import app.quiz.QuizFieldFactory;

import app.report.ReportFieldFactory;

public final class UserTaskUnitViewInjector {
    public static void injectBaseUrlProvider(UserTaskUnitView instance, BaseUrlProvider baseUrlProvider) {
        instance.baseUrlProvider = baseUrlProvider;
    }

    public static void injectOptionalTitleFormatter(UserTaskUnitView instance, OptionalTitleFormatter optionalTitleFormatter) {
        // The OptionalTitleFormatter is kept in the field titleFormatter.
        instance.titleFormatter = optionalTitleFormatter;
    }

    public static void injectQuizFieldFactory(UserTaskUnitView instance, QuizFieldFactory quizFieldFactory) {
        instance.quizFieldFactory = quizFieldFactory;
    }

    public static void injectReportFieldFactory(UserTaskUnitView instance, ReportFieldFactory reportFieldFactory) {
        instance.reportFieldFactory = reportFieldFactory;
    }

    public static void injectDateTimeFormatter(UserTaskUnitView instance, DateTimeFormatter dateTimeFormatter) {
        instance.dateFormatter = dateTimeFormatter;
    }

    public static void injectUnitSubmissionPresenter(UserTaskUnitView instance, UnitSubmissionPresenter unitSubmissionPresenter) {
        // The UnitSubmissionPresenter is kept in the field named presenter, which is the name to
        // search for inside UserTaskUnitView.
        instance.presenter = unitSubmissionPresenter;
    }
}
