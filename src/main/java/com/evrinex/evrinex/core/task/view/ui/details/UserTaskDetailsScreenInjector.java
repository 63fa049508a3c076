/*
 * Static helpers that each pass one dependency to a UserTaskDetailsScreen through one of its
 * setters. No method checks its argument for null, and no method depends on another, so the caller
 * decides which dependencies to inject and in what order. Several setters use names that differ
 * from the type they receive. When tracing where a dependency is stored, follow the setter name
 * rather than the type name.
 */
package com.evrinex.evrinex.core.task.view.ui.details;

import app.presenters.SuggestedTaskUseCases;
import app.presenters.TaskActionsPresenter;
import app.presenters.UserTaskByIdPresenter;
import app.ui.DateTimeFormatter;
import app.ui.HtmlContentFormatter;
import app.ui.WebDownloadHelper;

import com.evrinex.evrinex.core.task.view.adapter.TagAdapter;

import app.identity.IdentityUseCases;

public final class UserTaskDetailsScreenInjector {
    /**
     * The HtmlContentFormatter goes to setHtmlProcessor, not to a setter named after its type.
     */
    public static void injectHtmlContentFormatter(UserTaskDetailsScreen instance, HtmlContentFormatter htmlContentFormatter) {
        instance.setHtmlProcessor(htmlContentFormatter);
    }

    public static void injectIdentityUseCases(UserTaskDetailsScreen instance, IdentityUseCases identityPresenter) {
        instance.setIdentityPresenter(identityPresenter);
    }

    /**
     * The SuggestedTaskUseCases value is stored through setSuggestedTasksPresenter.
     */
    public static void injectSuggestedTaskUseCases(UserTaskDetailsScreen instance, SuggestedTaskUseCases suggestedTasksPresenter) {
        instance.setSuggestedTasksPresenter(suggestedTasksPresenter);
    }

    public static void injectTagAdapter(UserTaskDetailsScreen instance, TagAdapter tagAdapter) {
        instance.setTagAdapter(tagAdapter);
    }

    public static void injectTaskActionsPresenter(UserTaskDetailsScreen instance, TaskActionsPresenter taskPresenter) {
        instance.setTaskPresenter(taskPresenter);
    }

    public static void injectDateTimeFormatter(UserTaskDetailsScreen instance, DateTimeFormatter dateTimeFormatter) {
        instance.setDateFormatter(dateTimeFormatter);
    }

    /**
     * The target field is unitView.
     */
    public static void injectUnitView(UserTaskDetailsScreen instance, UserTaskUnitView unitView) {
        instance.setUnitView(unitView);
    }

    /**
     * A UserTaskByIdPresenter is handed to setHistoryPresenter, so the screen refers to it by that
     * name.
     */
    public static void injectUserTaskByIdPresenter(UserTaskDetailsScreen instance, UserTaskByIdPresenter historyPresenter) {
        instance.setHistoryPresenter(historyPresenter);
    }

    /**
     * The WebDownloadHelper is stored through setWebViewPresenter; search for that setter to find
     * its use.
     */
    public static void injectWebDownloadHelper(UserTaskDetailsScreen instance, WebDownloadHelper webViewPresenter) {
        instance.setWebViewPresenter(webViewPresenter);
    }
}
