package com.evrinex.evrinex.core.common.view.ui;

import app.ui.HtmlContentFormatter;
import app.ui.WebDownloadHelper;

/**
 * Static setters for VideoViewScreen fields. Each parameter lands in a differently named field,
 * e.g. videoCallback into loadingIndicator.
 */
public final class VideoViewScreenSetters {

  public static void setVideoCallback(com.evrinex.evrinex.core.common.view.ui.VideoViewScreen target,
      HtmlContentFormatter videoCallback) {
    target.loadingIndicator = videoCallback;
  }

  public static void setVideoListener(com.evrinex.evrinex.core.common.view.ui.VideoViewScreen target,
      WebDownloadHelper videoListener) {
    target.videoPlayer = videoListener;
  }
}
