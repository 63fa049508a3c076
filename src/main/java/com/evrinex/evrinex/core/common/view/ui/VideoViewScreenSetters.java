/*
 * Assigns helpers directly into a VideoViewScreen's fields from outside its class, with one static
 * method per field.
 */
package com.evrinex.evrinex.core.common.view.ui;

import app.ui.HtmlContentFormatter;
import app.ui.WebDownloadHelper;

/**
 * Static setters for VideoViewScreen fields.
 */
public final class VideoViewScreenSetters {

  /**
   * This overwrites any earlier formatter, and a null argument is stored as is.
   */
  public static void setHtmlContentFormatter(com.evrinex.evrinex.core.common.view.ui.VideoViewScreen target,
      HtmlContentFormatter htmlContentFormatter) {
    target.htmlContentFormatter = htmlContentFormatter;
  }

  public static void setWebDownloadHelper(com.evrinex.evrinex.core.common.view.ui.VideoViewScreen target,
      WebDownloadHelper webDownloadHelper) {
    target.webDownloadHelper = webDownloadHelper;
  }
}
