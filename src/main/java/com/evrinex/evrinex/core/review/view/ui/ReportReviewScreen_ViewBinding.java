/*
 * Binds ReportReviewScreen to its content view. The constructor finds the toolbar, navigation
 * title, search icon, loading shimmer and report list by id, and fails if any is missing or of
 * another type. It also resolves primary_text_color from the view's context. unbind nulls the view
 * fields, leaves the color int as it is, and throws if called a second time.
 */
package com.evrinex.evrinex.core.review.view.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class ReportReviewScreen_ViewBinding implements Unbinder {
  private ReportReviewScreen target;

  public ReportReviewScreen_ViewBinding(ReportReviewScreen target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TranslatableTextView.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    target.loadingScreen = Utils.findRequiredViewAsType(source, R.id.loading_screen, "field 'loadingScreen'", ScrollView.class);
    target.pendingReportsList = Utils.findRequiredViewAsType(source, R.id.pending_reports_list, "field 'pendingReportsList'", RecyclerView.class);
    // The color is resolved once at bind time from the source view's context.
    Context context = source.getContext();
    target.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
  }

  @Override
  public void unbind() {
    ReportReviewScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.toolbar = null;
    target.navigationTitle = null;
    target.searchIcon = null;
    target.loadingScreen = null;
    target.pendingReportsList = null;
  }
}
