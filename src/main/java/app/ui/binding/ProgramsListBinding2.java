/*
 * Holds typed references to a programs list screen: a nested ProgramsListBinding for the included
 * page content, plus the toolbar and its title. inflate builds R.layout.layout_programs_list and
 * passes it to bind. bind checks the include, app bar, collapsing toolbar, title and toolbar in
 * that order and throws a NullPointerException naming the first missing id. The root must be a
 * RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class ProgramsListBinding2 {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ProgramsListBinding pageProgramsLayout;

  @NonNull
  public final TranslatableTextView navigationTitle;

  @NonNull
  public final Toolbar toolbar;

  private ProgramsListBinding2(@NonNull RelativeLayout root,
      @NonNull ProgramsListBinding pageProgramsLayout, @NonNull AppBarLayout mainAppbar,
      @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull TranslatableTextView navigationTitle, @NonNull Toolbar toolbar) {
    this.root = root;
    this.pageProgramsLayout = pageProgramsLayout;
    this.navigationTitle = navigationTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProgramsListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag mean the view gets no layout params from a parent and no
    // addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramsListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it before bind
    // runs.
    View root = inflater.inflate(R.layout.layout_programs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramsListBinding2 bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_page_programs;
      View layoutPagePrograms = ViewBindings.findChildViewById(rootView, id);
      if (layoutPagePrograms == null) {
        break missingId;
      }
      // The include is bound first, so its children are checked by ProgramsListBinding.bind before
      // the app bar and toolbar lookups here.
      ProgramsListBinding binding_pageProgramsLayout = ProgramsListBinding.bind(layoutPagePrograms);

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      TranslatableTextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the RelativeLayout cast happens here.
      return new ProgramsListBinding2((RelativeLayout) rootView, binding_pageProgramsLayout,
          mainAppbar, mainCollapsing, navigationTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
