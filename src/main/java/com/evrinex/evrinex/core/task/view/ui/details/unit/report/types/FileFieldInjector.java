/*
 * Sets the uploader on a FileField by assigning it straight to the field's non-private uploader
 * field.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import app.presenters.FileUploadPresenterPrimary;

public final class FileFieldInjector {
  public static void injectPresenter(FileField target, FileUploadPresenterPrimary uploader) {
    target.uploader = uploader;
  }
}
