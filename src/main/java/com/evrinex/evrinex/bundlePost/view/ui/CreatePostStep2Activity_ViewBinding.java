/*
 * Attaches the step-2 activity's annotated fields and its Next handler to the views in the given
 * layout, and detaches them on unbind. The constructor looks up each view by ID, assigns it to the
 * target, wraps onNextClick in a debounced click listener and resolves the primary text color.
 * unbind nulls those fields, removes the listener, and throws if called a second time.
 */
package com.evrinex.evrinex.bundlePost.view.ui;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class CreatePostStep2Activity_ViewBinding implements Unbinder {
  private CreatePostStep2Activity target;

  private View nextButtonView;

  public CreatePostStep2Activity_ViewBinding(final CreatePostStep2Activity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source,
        com.avon.android.canada.R.id.toolbar, "field 'toolbar'",
        Toolbar.class);
    target.navigationTitle =
        Utils.findRequiredViewAsType(source, R.id.navigation_title,
            "field 'navigationTitle'", TranslatableTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'",
        TranslatableEditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'",
        TranslatableEditText.class);
    // Found once and used both for the nextButton field and for the click listener, which drops
    // rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.next_button,
        "field 'nextButton' and method 'onNextClick'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'",
        RelativeLayout.class);
    // Kept so unbind can remove the listener after target.nextButton has already been set to null.
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
    Context context = source.getContext();
    target.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
  }

  @Override
  public void unbind() {
    CreatePostStep2Activity target = this.target;
    // Guards against a second unbind, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.navigationTitle = null;
    target.title = null;
    target.content = null;
    target.nextButton = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
