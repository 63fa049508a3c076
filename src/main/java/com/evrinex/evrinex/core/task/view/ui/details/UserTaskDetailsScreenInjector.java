package com.evrinex.evrinex.core.task.view.ui.details;

import app.presenters.SuggestedTaskUseCases;
import app.presenters.TaskActionsPresenter;
import app.presenters.UserTaskByIdPresenter;
import app.ui.DateTimeFormatter;
import app.ui.HtmlContentFormatter;
import app.ui.WebDownloadHelper;

import com.evrinex.evrinex.core.task.view.adapter.TagAdapter;

import identity.IdentityUseCases;

/**
 * Static setters that write straight into package-visible fields of UserTaskDetailsScreen. Each
 * call overwrites the previous value and none checks for null, so a field stays null until its
 * setter runs.
 */
public final class UserTaskDetailsScreenInjector {
    public static void injectHtmlContentFormatter(UserTaskDetailsScreen instance, HtmlContentFormatter htmlContentFormatter) {
        instance.htmlContentFormatter = htmlContentFormatter;
    }

    public static void injectIdentityUseCases(UserTaskDetailsScreen instance, IdentityUseCases identityPresenter) {
        instance.identityUseCases = identityPresenter;
    }

    public static void injectSuggestedTaskUseCases(UserTaskDetailsScreen instance, SuggestedTaskUseCases draftPresenter) {
        instance.suggestedTaskUseCases = draftPresenter;
    }

    public static void injectTagAdapter(UserTaskDetailsScreen instance, TagAdapter tagAdapter) {
        instance.tagAdapter = tagAdapter;
    }

    public static void injectTaskActionsPresenter(UserTaskDetailsScreen instance, TaskActionsPresenter taskPresenter) {
        instance.taskActionsPresenter = taskPresenter;
    }

    public static void injectDateTimeFormatter(UserTaskDetailsScreen instance, DateTimeFormatter dateTimeFormatter) {
        instance.dateTimeFormatter = dateTimeFormatter;
    }

    /**
     * The target field is userTaskUnitView, although the method is named injectUnitView.
     */
    public static void injectUnitView(UserTaskDetailsScreen instance, UserTaskUnitView unitView) {
        instance.userTaskUnitView = unitView;
    }

    public static void injectUserTaskByIdPresenter(UserTaskDetailsScreen instance, UserTaskByIdPresenter historyPresenter) {
        instance.userTaskByIdPresenter = historyPresenter;
    }

    public static void injectWebDownloadHelper(UserTaskDetailsScreen instance, WebDownloadHelper webViewPresenter) {
        instance.webDownloadHelper = webViewPresenter;
    }
}
