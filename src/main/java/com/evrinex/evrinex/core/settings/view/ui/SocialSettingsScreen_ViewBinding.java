/*
 * Fills SocialSettingsScreen's five view fields from a source view and clears them again. Field
 * names and ids match the @BindView annotations on that activity, and unbind may run only once.
 */
package com.evrinex.evrinex.core.settings.view.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class SocialSettingsScreen_ViewBinding implements Unbinder {
  private SocialSettingsScreen target;

  public SocialSettingsScreen_ViewBinding(SocialSettingsScreen target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so layout mismatches surface as soon as binding runs.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TranslatableTextView.class);
    target.socialOptionsList = Utils.findRequiredViewAsType(source, R.id.social_options_list, "field 'socialOptionsList'", RecyclerView.class);
    target.disableScreen = Utils.findRequiredViewAsType(source, R.id.disabled_screen, "field 'disableScreen'", ShimmerFrameLayout.class);
    target.loadingScreen = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'loadingScreen'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    SocialSettingsScreen target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the activity itself is left as it is.
    target.toolbar = null;
    target.navigationTitle = null;
    target.socialOptionsList = null;
    target.disableScreen = null;
    target.loadingScreen = null;
  }
}
