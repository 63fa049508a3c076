/*
 * Inflates or binds a layout with a toolbar, a navigation title, several translatable text views,
 * an accept button and a shimmer container, all under a ConstraintLayout root. Both inflate
 * overloads funnel into bind. bind checks twelve child ids in order and throws, naming the first
 * absent one. Otherwise it builds a holder that never changes, with eleven public views plus the
 * root returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatButton;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatTextView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class RulesAgreeBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout root;

  public final TranslatableCompatTextView abuseContent;

  public final TranslatableCompatTextView abuseTitle;

  public final TranslatableCompatButton acceptButton;

  public final ShimmerFrameLayout disabledScreen;

  public final TranslatableTextView navigationTitle;

  public final TranslatableCompatTextView rulesContent;

  public final TranslatableCompatTextView rulesContentList;

  public final TranslatableCompatTextView rulesTitle;

  public final Toolbar rulesToolbar;

  public final TranslatableCompatTextView subtitle;

  public final TextView title;

  private RulesAgreeBinding(ConstraintLayout root,
      TranslatableCompatTextView abuseContent, TranslatableCompatTextView abuseTitle,
      TranslatableCompatButton acceptButton, ShimmerFrameLayout disabledScreen,
      TranslatableTextView navigationTitle, TranslatableCompatTextView rulesContent,
      TranslatableCompatTextView rulesContentList, TranslatableCompatTextView rulesTitle,
      Toolbar rulesToolbar, NestedScrollView scrollParent, TranslatableCompatTextView subtitle,
      TextView title) {
    this.root = root;
    this.abuseContent = abuseContent;
    this.abuseTitle = abuseTitle;
    this.acceptButton = acceptButton;
    this.disabledScreen = disabledScreen;
    this.navigationTitle = navigationTitle;
    this.rulesContent = rulesContent;
    this.rulesContentList = rulesContentList;
    this.rulesTitle = rulesTitle;
    this.rulesToolbar = rulesToolbar;
    this.subtitle = subtitle;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must install it itself, for example with setContentView(binding.getRoot()).
   */
  public static RulesAgreeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RulesAgreeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and then adding the view by hand means bind receives the layout's root
    // rather than the parent. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_rules_agree_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RulesAgreeBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      TranslatableCompatTextView abuseContent = ViewBindings.findChildViewById(rootView, R.id.abuse_content);
      if (abuseContent == null) {
        id = R.id.abuse_content;
        break missingId;
      }
      TranslatableCompatTextView abuseTitle = ViewBindings.findChildViewById(rootView, R.id.abuse_title);
      if (abuseTitle == null) {
        id = R.id.abuse_title;
        break missingId;
      }
      TranslatableCompatButton acceptButton = ViewBindings.findChildViewById(rootView, R.id.accept_button);
      if (acceptButton == null) {
        id = R.id.accept_button;
        break missingId;
      }
      ShimmerFrameLayout disabledScreen = ViewBindings.findChildViewById(rootView, R.id.disabled_screen);
      if (disabledScreen == null) {
        id = R.id.disabled_screen;
        break missingId;
      }
      TranslatableTextView navigationTitle = ViewBindings.findChildViewById(rootView, R.id.navigation_title);
      if (navigationTitle == null) {
        id = R.id.navigation_title;
        break missingId;
      }
      TranslatableCompatTextView rulesContent = ViewBindings.findChildViewById(rootView, R.id.rules_content);
      if (rulesContent == null) {
        id = R.id.rules_content;
        break missingId;
      }
      TranslatableCompatTextView rulesContentList = ViewBindings.findChildViewById(rootView, R.id.rules_content_list);
      if (rulesContentList == null) {
        id = R.id.rules_content_list;
        break missingId;
      }
      TranslatableCompatTextView rulesTitle = ViewBindings.findChildViewById(rootView, R.id.rules_title);
      if (rulesTitle == null) {
        id = R.id.rules_title;
        break missingId;
      }
      Toolbar rulesToolbar = ViewBindings.findChildViewById(rootView, R.id.rules_toolbar);
      if (rulesToolbar == null) {
        id = R.id.rules_toolbar;
        break missingId;
      }
      // scroll_parent must exist below the root for bind to succeed, although this binding exposes
      // no field for it.
      NestedScrollView scrollParent = ViewBindings.findChildViewById(rootView, R.id.scroll_parent);
      if (scrollParent == null) {
        id = R.id.scroll_parent;
        break missingId;
      }
      TranslatableCompatTextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }
      // title is typed as a plain TextView, so a view of any TextView subclass with this id
      // passes, while any other class throws ClassCastException at this assignment.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // The cast runs only after all twelve checks pass, so a root that is not a ConstraintLayout
      // fails here rather than during the lookups.
      return new RulesAgreeBinding((ConstraintLayout) rootView, abuseContent, abuseTitle, acceptButton, disabledScreen, navigationTitle, rulesContent, rulesContentList, rulesTitle, rulesToolbar, scrollParent, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
