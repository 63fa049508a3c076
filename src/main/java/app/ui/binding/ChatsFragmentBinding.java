/*
 * Binds the layout_fragment_chats layout into typed fields: the chat list, a create button, an
 * empty-state group with image and title, a shimmer container and a nested toolbar binding.
 * inflate builds the tree and passes its root to bind. bind finds each required child by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find. The
 * included toolbar is wrapped in its own AllTasksToolbarBinding, so callers reach its children
 * through includedToolbar rather than through direct lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class ChatsFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chatsList;

  @NonNull
  public final FloatingActionButton createChatButton;

  @NonNull
  public final ImageView emptyContentImage;

  @NonNull
  public final RelativeLayout emptyContentRoot;

  @NonNull
  public final TranslatableTextView emptyContentTitle;

  @NonNull
  public final AllTasksToolbarBinding includedToolbar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ChatsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView chatsList,
      @NonNull FloatingActionButton createChatButton, @NonNull ImageView emptyContentImage,
      @NonNull RelativeLayout emptyContentRoot, @NonNull TranslatableTextView emptyContentTitle,
      @NonNull AllTasksToolbarBinding includedToolbar,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.chatsList = chatsList;
    this.createChatButton = createChatButton;
    this.emptyContentImage = emptyContentImage;
    this.emptyContentRoot = emptyContentRoot;
    this.emptyContentTitle = emptyContentTitle;
    this.includedToolbar = includedToolbar;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so bind always receives the inflated layout root;
    // attaching is done only by the branch below.
    final @NonNull View root = inflater.inflate(R.layout.layout_fragment_chats, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null result from any lookup breaks out to the throw after this block, with id still
    // holding the view that was sought. Because the checks run in a fixed order, the first absent
    // view is the one reported, even when several are missing.
    missingId: {
      // app_bar_layout is checked first, so its absence is reported ahead of any other missing
      // view, and binding cannot succeed without it.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chats_list;
      RecyclerView chatsList = ViewBindings.findChildViewById(rootView, R.id.chats_list);
      if (chatsList == null) {
        break missingId;
      }

      id = R.id.create_chat_button;
      FloatingActionButton createChatButton = ViewBindings.findChildViewById(rootView, R.id.create_chat_button);
      if (createChatButton == null) {
        break missingId;
      }

      id = R.id.empty_content_image;
      ImageView emptyContentImage = ViewBindings.findChildViewById(rootView, R.id.empty_content_image);
      if (emptyContentImage == null) {
        break missingId;
      }

      id = R.id.empty_content_root;
      RelativeLayout emptyContentRoot = ViewBindings.findChildViewById(rootView, R.id.empty_content_root);
      if (emptyContentRoot == null) {
        break missingId;
      }

      id = R.id.empty_content_title;
      TranslatableTextView emptyContentTitle = ViewBindings.findChildViewById(rootView, R.id.empty_content_title);
      if (emptyContentTitle == null) {
        break missingId;
      }

      id = R.id.included_toolbar;
      // The included layout is fetched as a plain View and then handed to
      // AllTasksToolbarBinding.bind, whose result is what the includedToolbar field holds.
      View includedToolbar = ViewBindings.findChildViewById(rootView, R.id.included_toolbar);
      if (includedToolbar == null) {
        break missingId;
      }
      // The nested binding is built before shimmer_view_container is checked, so anything it
      // raises surfaces ahead of a missing shimmer view.
      AllTasksToolbarBinding binding_includedToolbar = AllTasksToolbarBinding.bind(includedToolbar);

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has succeeded; a root of
      // another type throws ClassCastException here.
      return new ChatsFragmentBinding((RelativeLayout) rootView, appBarLayout, chatsList,
          createChatButton, emptyContentImage, emptyContentRoot, emptyContentTitle,
          binding_includedToolbar, shimmerViewContainer);
    }
    // Turns the numeric id into its resource name, for example package:id/chats_list, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
