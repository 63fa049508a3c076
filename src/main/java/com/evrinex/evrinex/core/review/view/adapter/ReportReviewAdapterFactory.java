/*
 * Creates a ReportReviewAdapter from outside its package, because the adapter's constructor is
 * package-private.
 */
package com.evrinex.evrinex.core.review.view.adapter;

import android.content.Context;

import app.ui.DateTimeFormatter;

public final class ReportReviewAdapterFactory {

  public static ReportReviewAdapter provide(Context context, DateTimeFormatter dateFormatter) {
    return new ReportReviewAdapter(context, dateFormatter);
  }
}
