/*
 * Wires the conversations fragment to its layout. The constructor looks up each required view by
 * id and casts it to its field's type, attaches a click handler to the new-chat button, and reads
 * the primary text color from resources. unbind clears every field and the click handler, and may
 * run only once.
 */
package com.evrinex.evrinex.bundleChat.view.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class FragmentConversations_ViewBinding implements Unbinder {
  private FragmentConversations target;

  /**
   * Holds the button view so unbind can still remove its click listener after the fragment's field
   * has been set to null.
   */
  private View createChatButtonView;

  public FragmentConversations_ViewBinding(final FragmentConversations target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TranslatableTextView.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    target.chatsList = Utils.findRequiredViewAsType(source, R.id.chats_list, "field 'chatsList'", RecyclerView.class);
    target.emptyContentRoot = Utils.findRequiredViewAsType(source, R.id.empty_content_root, "field 'emptyContentRoot'", RelativeLayout.class);
    target.loadingScreen = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'loadingScreen'", ShimmerFrameLayout.class);
    target.emptyContentImage = Utils.findRequiredViewAsType(source, R.id.empty_content_image, "field 'emptyContentImage'", ImageView.class);
    target.emptyContentTitle = Utils.findRequiredViewAsType(source, R.id.empty_content_title, "field 'emptyContentTitle'", TranslatableTextView.class);
    // Found as a plain View first, so one reference serves both the cast field and the click
    // listener. The description names both the field and the method if the view is missing.
    View view = Utils.findRequiredView(source, R.id.create_chat_button, "field 'createChatButton' and method 'onCreateChatButtonClick'");
    target.createChatButton = Utils.castView(view, R.id.create_chat_button, "field 'createChatButton'", FloatingActionButton.class);
    createChatButtonView = view;
    // DebouncingOnClickListener drops clicks that follow one another too closely, so a quick
    // double tap starts the recipient screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateChatButtonClick();
      }
    });
    // The color is resolved through the source view's context at bind time, using the theme active
    // then.
    target.primaryTextColor = ContextCompat.getColor(source.getContext(), R.color.primary_text_color);
  }

  @Override
  public void unbind() {
    FragmentConversations target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.navigationTitle = null;
    target.searchIcon = null;
    target.chatsList = null;
    target.emptyContentRoot = null;
    target.loadingScreen = null;
    target.emptyContentImage = null;
    target.emptyContentTitle = null;
    target.createChatButton = null;

    // Removing the listener drops the button's reference to this binding and so to the fragment.
    createChatButtonView.setOnClickListener(null);
    createChatButtonView = null;
  }
}
