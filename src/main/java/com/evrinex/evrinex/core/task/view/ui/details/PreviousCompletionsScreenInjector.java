/*
 * Writes the unit adapter and presenter into PreviousCompletionsScreen's package-private fields,
 * so an injector outside the class can supply what onCreate uses after injection.
 */
package com.evrinex.evrinex.core.task.view.ui.details;

import app.presenters.UnitSubmissionPresenter;

import com.evrinex.evrinex.core.task.view.adapter.UnitAdapter;

public final class PreviousCompletionsScreenInjector {
  public static void setUnitAdapter(PreviousCompletionsScreen instance, UnitAdapter unitAdapter) {
    instance.unitAdapter = unitAdapter;
  }

  public static void setPresenter(PreviousCompletionsScreen instance,
      UnitSubmissionPresenter presenter) {
    instance.presenter = presenter;
  }
}
