package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import app.presenters.FileUploadPresenterTertiary;

/**
 * Sets VideoField's presenter3 directly, which setViewToParent relies on. The field must stay
 * package-visible.
 */
public final class VideoFieldInjector {
  public static void injectPresenter(VideoField target, FileUploadPresenterTertiary presenter3) {
    target.presenter3 = presenter3;
  }
}
