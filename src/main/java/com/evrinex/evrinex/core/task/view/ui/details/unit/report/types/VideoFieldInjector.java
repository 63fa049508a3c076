package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import app.presenters.FileUploadPresenterTertiary;

/**
 * Sets VideoField's uploader directly, which setViewToParent relies on. The field must stay
 * package-visible.
 */
public final class VideoFieldInjector {
  public static void injectPresenter(VideoField target, FileUploadPresenterTertiary uploader) {
    target.uploader = uploader;
  }
}
