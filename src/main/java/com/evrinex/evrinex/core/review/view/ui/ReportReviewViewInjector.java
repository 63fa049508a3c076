/*
 * Sets ReportReviewView's title formatter and its quiz and report field factories by direct field
 * assignment. All three must be injected before ReportReviewView.bind, because its bind and
 * addUnitViews code calls them without null checks.
 */
package com.evrinex.evrinex.core.review.view.ui;

import app.quiz.QuizFieldFactory;
import app.report.ReportFieldFactory;
import app.ui.OptionalTitleFormatter;

public final class ReportReviewViewInjector {
    public static void injectUnitTitleBinder(ReportReviewView reportReviewView, OptionalTitleFormatter optionalTitleFormatter) {
        reportReviewView.unitTitleBinder = optionalTitleFormatter;
    }

    public static void injectQuizQuestionFactory(ReportReviewView reportReviewView, QuizFieldFactory quizFieldFactory) {
        reportReviewView.quizQuestionFactory = quizFieldFactory;
    }

    public static void injectReportFieldFactory(ReportReviewView reportReviewView, ReportFieldFactory reportFieldFactory) {
        reportReviewView.reportFieldFactory = reportFieldFactory;
    }
}
