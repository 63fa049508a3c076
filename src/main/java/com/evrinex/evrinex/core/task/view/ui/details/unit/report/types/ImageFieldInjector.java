/*
 * Assigns the given secondary upload presenter straight into an ImageField's uploader field,
 * replacing any earlier one.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import app.presenters.FileUploadPresenterSecondary;

public final class ImageFieldInjector {
  public static void injectPresenter(ImageField target, FileUploadPresenterSecondary uploader) {
    target.uploader = uploader;
  }
}
