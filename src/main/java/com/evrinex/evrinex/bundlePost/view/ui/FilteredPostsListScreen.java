/*
 * Shows the discussion posts of one community, given by an intent extra, as an endlessly paging
 * list. onCreate injects the presenter and adapter, hands the adapter the activity's posts list
 * and asks for page 1, and a scroll listener requests later pages. Results arrive in
 * onPostsLoaded, which hides the shimmer placeholder and switches between the list and an
 * empty-state view. Author taps open another screen for a result, and onActivityResult passes that
 * result, with the adapter and list, to UserResolver.
 */
package com.evrinex.evrinex.bundlePost.view.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.core.post.model.Post;
import com.evrinex.evrinex.bundlePost.view.adapter.PostAdapter;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseActivity;

import app.util.MessageUtils;
import postpresenter.FilteredPostsPresenter;
import scroll.EndlessRecyclerViewScrollListener;
import app.util.PostIntents;
import utils.UserResolver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilteredPostsListScreen
    extends BaseActivity
    implements contract.PostListener, listener.PostListener {

  @BindView(com.avon.android.canada.R.id.toolbar) protected Toolbar toolbar;

  @BindView(com.avon.android.canada.R.id.navigation_title)
  protected TranslatableTextView navigationTitle;

  @BindView(com.avon.android.canada.R.id.discussions_list)
  protected RecyclerView discussionsList;

  @BindView(com.avon.android.canada.R.id.shimmer_view_container)
  protected ShimmerFrameLayout loadingScreen;

  @BindView(com.avon.android.canada.R.id.search_icon) protected ImageView searchIcon;

  @BindView(com.avon.android.canada.R.id.empty_content_root)
  protected RelativeLayout emptyContentRoot;

  @BindView(com.avon.android.canada.R.id.empty_content_title)
  protected TranslatableTextView emptyContentTitle;

  @BindView(com.avon.android.canada.R.id.empty_content_image)
  protected ImageView emptyContentImage;

  @Inject FilteredPostsPresenter presenter;

  @Inject PostAdapter adapter;

  /**
   * Same instance given to the adapter through setPosts; onPostsLoaded decides the empty state
   * from this list, not from the page just received.
   */
  private List<Post> posts = new ArrayList<>();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.avon.android.canada.R.layout.layout_activity_filtered_discussions);

    ButterKnife.bind(this);

    // The placeholder animates until onPostsLoaded or onError stops and hides it.
    loadingScreen.startShimmer();

    toolbar.setBackgroundColor(Color.WHITE);

    setupToolbar(toolbar, false);

    searchIcon.setColorFilter(primaryColor);
    emptyContentImage.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);

    if (component != null) {
      component.inject(this);

      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
      linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      discussionsList.setLayoutManager(linearLayoutManager);
      // Nested scrolling is off and size is not fixed, since each loaded page changes the list's
      // content size.
      discussionsList.setNestedScrollingEnabled(false);
      discussionsList.setHasFixedSize(false);

      adapter.setPosts(posts);
      adapter.setPostListener(this);
      discussionsList.setAdapter(adapter);

      presenter.attachView(this);

      // Without this extra nothing is requested and no scroll listener is added.
      if (getIntent().hasExtra("post_community_filter_id_extra")) {
        // The default of 0 is used only if the extra is missing or holds a non-int value.
        int communityId = getIntent().getIntExtra("post_community_filter_id_extra", 0);
        presenter.loadPosts(communityId, 1);
        // Loads the following pages of the community's posts while scrolling
        EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener =
            new EndlessRecyclerViewScrollListener(linearLayoutManager) {
              // Called by the scroll listener with the page to fetch, reusing the community ID
              // captured from the intent.
              @Override public void onLoadMore(int page) {
                presenter.loadPosts(communityId, page);
              }
            };
        discussionsList.addOnScrollListener(endlessRecyclerViewScrollListener);
      }
    }
  }

  /**
   * These texts are set on every resume, not once, so they are reapplied whenever the screen comes
   * back to the front.
   */
  @Override public void onResume() {
    super.onResume();

    emptyContentTitle.setTranslatedText(R.string.label_empty_posts, -1);

    navigationTitle.setTranslatedText(R.string.title_navigation_discussions, -1);
  }

  @Override public void onDestroy() {
    super.onDestroy();

    if (presenter != null) presenter.detachView();
  }

  @Override public void showMessages(List messages) {
    MessageUtils.showMessages(this, messages);
  }

  @Override public void showMessage(String message, int duration) {
    MessageUtils.showMessage(this, message, duration);
  }

  /**
   * Stops the placeholder so an error does not leave it animating; the list and empty view keep
   * their current visibility.
   */
  @Override public void onError(String message) {
    loadingScreen.stopShimmer();
    loadingScreen.setVisibility(View.GONE);

    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
  }

  @Override public void onPostsLoaded(List<Post> posts) {
    adapter.addPosts(posts);
    loadingScreen.stopShimmer();
    loadingScreen.setVisibility(View.GONE);
    // For example, if the first page leaves posts empty the empty view shows; once posts holds
    // items, the list shows instead.
    if (this.posts.isEmpty()) {
      emptyContentRoot.setVisibility(View.VISIBLE);
      discussionsList.setVisibility(View.GONE);
    } else {
      emptyContentRoot.setVisibility(View.GONE);
      discussionsList.setVisibility(View.VISIBLE);
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // UserResolver gets the result, the adapter and the list first; the superclass handling
    // follows.
    UserResolver.handleActivityResult(requestCode, resultCode, intent, adapter, posts);
    super.onActivityResult(requestCode, resultCode, intent);
  }

  @Override public void onAuthorClick(int authorId, int postId) {
    // Started for a result with request code 111, so the outcome comes back through
    // onActivityResult.
    startActivityForResult(PostIntents.createIntent(this, authorId, postId), 111);
  }
}
