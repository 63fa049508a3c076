/*
 * Turns the discussion details layout into a holder of typed view references. inflate builds the
 * view tree from the layout resource and passes it to bind. bind looks up each required child by
 * id, builds the toolbar's own nested binding, and returns a holder whose fields point straight at
 * those views. Both paths end in bind, so a single missing id fails the whole creation with a
 * NullPointerException naming that id. The root must be a RelativeLayout because bind casts it,
 * and getRoot returns that same root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DiscussionDetailsBinding {
  /**
   * Kept private and exposed through getRoot. It is the view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CircleImageView authorAvatar;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final LinearLayout commentsRoot;

  @NonNull
  public final LinearLayout defaultView;

  @NonNull
  public final WebView discussionContentPreview;

  @NonNull
  public final TextView discussionsTitle;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final RelativeLayout flagIconRoot;

  @NonNull
  public final TranslatableTextView flaggedDescription;

  @NonNull
  public final TranslatableTextView flaggedTitle;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final ImageView likesIcon;

  @NonNull
  public final RelativeLayout likesIconRoot;

  @NonNull
  public final LinearLayout membersLayer;

  @NonNull
  public final LinearLayout postDefaultView;

  @NonNull
  public final RelativeLayout postFlaggedView;

  @NonNull
  public final TranslatableTextView postShowButton;

  @NonNull
  public final TextView postTimestamp;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Holds a nested binding rather than a view. bind builds it from the view found under the
   * toolbar_with_title id.
   */
  @NonNull
  public final AllTasksToolbarBinding toolbar;

  @NonNull
  public final FrameLayout webViewFullScreen;

  /**
   * Of the 27 arguments, the root and 21 others are stored. The app bar, main content, scroll
   * parent, share icon and share icon root are checked in bind but dropped here.
   */
  private DiscussionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView authorAvatar,
      @NonNull TextView authorName, @NonNull LinearLayout commentsRoot,
      @NonNull LinearLayout defaultView, @NonNull WebView discussionContentPreview,
      @NonNull TextView discussionsTitle, @NonNull ImageView flagIcon,
      @NonNull RelativeLayout flagIconRoot, @NonNull TranslatableTextView flaggedDescription,
      @NonNull TranslatableTextView flaggedTitle, @NonNull TextView likesCount,
      @NonNull ImageView likesIcon, @NonNull RelativeLayout likesIconRoot,
      @NonNull LinearLayout mainContent, @NonNull LinearLayout membersLayer,
      @NonNull LinearLayout postDefaultView, @NonNull RelativeLayout postFlaggedView,
      @NonNull TranslatableTextView postShowButton, @NonNull TextView postTimestamp,
      @NonNull NestedScrollView scrollParent, @NonNull ImageView shareIcon,
      @NonNull RelativeLayout shareIconRoot, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull AllTasksToolbarBinding toolbar, @NonNull FrameLayout webViewFullScreen) {
    this.root = rootView;
    this.authorAvatar = authorAvatar;
    this.authorName = authorName;
    this.commentsRoot = commentsRoot;
    this.defaultView = defaultView;
    this.discussionContentPreview = discussionContentPreview;
    this.discussionsTitle = discussionsTitle;
    this.flagIcon = flagIcon;
    this.flagIconRoot = flagIconRoot;
    this.flaggedDescription = flaggedDescription;
    this.flaggedTitle = flaggedTitle;
    this.likesCount = likesCount;
    this.likesIcon = likesIcon;
    this.likesIconRoot = likesIconRoot;
    this.membersLayer = membersLayer;
    this.postDefaultView = postDefaultView;
    this.postFlaggedView = postFlaggedView;
    this.postShowButton = postShowButton;
    this.postTimestamp = postTimestamp;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.webViewFullScreen = webViewFullScreen;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With no parent, the inflater has
   * nothing to build the root's layout parameters from.
   */
  @NonNull
  public static DiscussionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, parent.addView is
   * called on it directly.
   */
  @NonNull
  public static DiscussionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned view is the
    // layout's own root and not the parent. A given parent still supplies layout parameters, and
    // attaching is then done by hand with addView.
    View root = inflater.inflate(com.avon.android.canada.R.layout.layout_activity_discussion_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws after the root has already been added to
    // the parent.
    return bind(root);
  }

  /**
   * Can be called directly on a tree inflated elsewhere; it never inflates anything itself.
   */
  @NonNull
  public static DiscussionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. If the lookup returns null, the break leaves this block
    // and the throw below reports exactly that id. The 26 lookups run in a fixed order and the
    // first failure wins.
    missingId: {
      id = com.avon.android.canada.R.id.app_bar_layout;
      // findChildViewById returns null when no view under rootView carries this id, and each null
      // check reacts to that.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.author_avatar;
      CircleImageView authorAvatar = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.author_avatar);
      if (authorAvatar == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.author_name);
      if (authorName == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.comments_root;
      LinearLayout commentsRoot = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.comments_root);
      if (commentsRoot == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.default_view;
      LinearLayout defaultView = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.default_view);
      if (defaultView == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.discussion_content_preview;
      WebView discussionContentPreview = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.discussion_content_preview);
      if (discussionContentPreview == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.discussions_title;
      TextView discussionsTitle = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.discussions_title);
      if (discussionsTitle == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.flag_icon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.flag_icon);
      if (flagIcon == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.flag_icon_root;
      RelativeLayout flagIconRoot = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.flag_icon_root);
      if (flagIconRoot == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.flagged_description;
      TranslatableTextView flaggedDescription = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.flagged_description);
      if (flaggedDescription == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.flagged_title;
      TranslatableTextView flaggedTitle = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.flagged_title);
      if (flaggedTitle == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.likes_count;
      TextView likesCount = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.likes_count);
      if (likesCount == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.likes_icon;
      ImageView likesIcon = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.likes_icon);
      if (likesIcon == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.likes_icon_root;
      RelativeLayout likesIconRoot = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.likes_icon_root);
      if (likesIconRoot == null) {
        break missingId;
      }

      // The main content, scroll parent and share views are required here even though no field
      // keeps them.
      id = com.avon.android.canada.R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.main_content);
      if (mainContent == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.members_layer;
      LinearLayout membersLayer = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.members_layer);
      if (membersLayer == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.post_default_view;
      LinearLayout postDefaultView = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.post_default_view);
      if (postDefaultView == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.post_flagged_view;
      RelativeLayout postFlaggedView = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.post_flagged_view);
      if (postFlaggedView == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.post_show_button;
      TranslatableTextView postShowButton = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.post_show_button);
      if (postShowButton == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.post_timestamp;
      TextView postTimestamp = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.post_timestamp);
      if (postTimestamp == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.scroll_parent;
      NestedScrollView scrollParent = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.scroll_parent);
      if (scrollParent == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.share_icon);
      if (shareIcon == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.share_icon_root;
      RelativeLayout shareIconRoot = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.share_icon_root);
      if (shareIconRoot == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View and checked for null, then handed to the nested
      // binding's bind, which treats that view as its own root.
      id = com.avon.android.canada.R.id.toolbar_with_title;
      View toolbarWithTitle = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.toolbar_with_title);
      if (toolbarWithTitle == null) {
        break missingId;
      }
      // This call runs before the full-screen frame is looked up, so anything the nested bind
      // throws surfaces ahead of a missing web_view_full_screen.
      AllTasksToolbarBinding toolbar = AllTasksToolbarBinding.bind(toolbarWithTitle);

      id = com.avon.android.canada.R.id.web_view_full_screen;
      FrameLayout webViewFullScreen = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.web_view_full_screen);
      if (webViewFullScreen == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. It runs only after every lookup has
      // succeeded, so a missing view is reported before a wrong root type.
      return new DiscussionDetailsBinding((RelativeLayout) rootView, appBarLayout, authorAvatar,
          authorName, commentsRoot, defaultView, discussionContentPreview, discussionsTitle,
          flagIcon, flagIconRoot, flaggedDescription, flaggedTitle, likesCount, likesIcon,
          likesIconRoot, mainContent, membersLayer, postDefaultView, postFlaggedView,
          postShowButton, postTimestamp, scrollParent, shareIcon, shareIconRoot,
          shimmerViewContainer, toolbar, webViewFullScreen);
    }
    // Reached only through a break, with id naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that want to handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
