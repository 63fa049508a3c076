/*
 * Shows a paged, vertically scrolling list of posts, with a shimmer placeholder while loading, an
 * empty-state panel, a search button, and a create button shown only to users who may create
 * posts. onCreateView binds the views, injects the presenter and adapter, hands the adapter this
 * fragment's posts list, attaches as the presenter's view and asks for page 1. The endless scroll
 * listener asks for later pages. Results return through onPostsLoaded or onError. While the
 * fragment is resumed, a broadcast receiver inserts newly created posts at the top of the same
 * list; it is registered in onResume and unregistered in onPause.
 */
package com.evrinex.evrinex.bundlePost.view.ui;

import presenter.PostPresenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrinex.core.post.model.Post;
import com.evrinex.evrinex.bundlePost.view.adapter.PostAdapter;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseFragment;
import com.evrinex.evrinex.core.search.view.ui.GlobalSearchScreen;

import contract.PostsView;
import app.util.EndlessScrollListener;
import listener.PostListener;
import app.util.PostIntents;
import utils.UserResolver;
import app.util.MessageUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentPost extends BaseFragment implements PostsView,
        PostListener {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.navigation_title)
    protected TranslatableTextView navigationTitle;

    @BindView(R.id.search_icon)
    protected ImageView searchIcon;

    @BindView(R.id.discussions_list)
    protected RecyclerView discussionsList;

    @BindView(R.id.empty_content_root)
    protected RelativeLayout emptyContentRoot;

    @BindView(R.id.empty_content_image)
    protected ImageView emptyContentImage;

    @BindView(R.id.empty_content_title)
    protected TranslatableTextView emptyContentTitle;

    @BindView(R.id.create_discussion_button)
    protected FloatingActionButton createDiscussionButton;

    @BindView(R.id.shimmer_view_container)
    protected ShimmerFrameLayout loadingScreen;

    @BindColor(R.color.primary_text_color)
    protected int primaryTextColor;

    /**
     * Both are filled by component.inject in onCreateView and stay null when the activity or
     * component was missing there.
     */
    PostPresenter presenter;
    PostAdapter adapter;

    private BroadcastReceiver createdPostReceiver;

    /**
     * Shared list: it is handed to the adapter, grown by the created-post receiver, passed to
     * UserResolver on activity results and checked for emptiness in onPostsLoaded.
     */
    private List<Post> posts = new ArrayList<>();

    public FragmentPost() {
    }

    public FragmentPost(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_discussions, container, false);
        unbinder = ButterKnife.bind(this, view);

        loadingScreen.startShimmer();
        toolbar.setBackgroundColor(Color.WHITE);

        // Injection, list setup and the first load happen only when both activity and component
        // exist; otherwise the view is returned with the shimmer running and no data requested.
        if (activity != null && component != null) {
            component.inject(this);
            navigationTitle.setTextColor(primaryTextColor);
            searchIcon.setColorFilter(activity.themeColor);
            emptyContentImage.setColorFilter(activity.themeColor, PorterDuff.Mode.SRC_ATOP);
            // The create button is shown and tinted with the theme colour only for users allowed
            // to create posts, and hidden for everyone else.
            if (activity.currentUser.canCreatePosts()) {
                createDiscussionButton.show();
                createDiscussionButton.setBackgroundTintList(ColorStateList.valueOf(activity.themeColor));
                createDiscussionButton.getDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            } else {
                createDiscussionButton.hide();
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            discussionsList.setLayoutManager(linearLayoutManager);
            discussionsList.setNestedScrollingEnabled(false);
            // Later pages come through this callback; page 1 is requested explicitly below, after
            // the presenter is attached.
            EndlessScrollListener scrollListener = new EndlessScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    presenter.loadPosts(page);
                }
            };
            discussionsList.addOnScrollListener(scrollListener);

            // The field outlives the view, so clearing it on each onCreateView keeps a recreated
            // view from showing posts left over from the previous one.
            posts.clear();
            adapter.setPosts(posts);
            adapter.setPostListener(this);

            discussionsList.setAdapter(adapter);

            // The view is attached before the first request so the presenter has somewhere to
            // deliver results.
            presenter.attachView(this);
            presenter.loadPosts(1);
        }

        return view;
    }

    @Override
    public void onPostsLoaded(List<Post> posts) {
        adapter.addPosts(posts);

        loadingScreen.stopShimmer();
        loadingScreen.setVisibility(View.GONE);

        if (this.posts.isEmpty()) {
            emptyContentRoot.setVisibility(View.VISIBLE);
            discussionsList.setVisibility(View.GONE);
        } else {
            emptyContentRoot.setVisibility(View.GONE);
            discussionsList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPostClick(int id, int statusID) {
        // 111 is the request code handled in onActivityResult
        startActivityForResult(PostIntents.postDetailsIntent(activity, id, statusID), 111);
    }

    private void registerCreatedPostReceiver() {
        // Inserts a newly created post at the top of the list
        createdPostReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getExtras() != null) {
                    if (intent.hasExtra("created_post_extra")) {
                        Post post = (Post) intent.getExtras().getSerializable("created_post_extra");
                        // adapter stays null when injection was skipped, and discussionsList when
                        // bindings are cleared, so each step is guarded separately.
                        if (posts != null) {
                            posts.add(0, post);
                        }
                        if (adapter != null) {
                            adapter.notifyItemInserted(0);
                        }
                        if (discussionsList != null) {
                            discussionsList.smoothScrollToPosition(0);
                        }
                    }
                }
            }
        };

        if (getActivity() != null) {
            // The receiver listens for the broadcast_selected_post_extra action and reads the post
            // from the created_post_extra key; RECEIVER_NOT_EXPORTED limits it to broadcasts from
            // this app.
            getActivity().registerReceiver(createdPostReceiver,
                    new IntentFilter("broadcast_selected_post_extra"), Context.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public void showMessage(String message, int code) {
        MessageUtils.showMessage(this, message, code);
    }

    @Override
    public void showSuggestions(List suggestions) {
        MessageUtils.showSuggestions(this, suggestions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, including the post-details request code 111, goes to UserResolver with the
        // adapter and the shared list before the base class handles it.
        UserResolver.handlePostResult(requestCode, resultCode, data, adapter, posts);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.search_icon)
    public void onSearchClick() {
        if (activity != null) {
            startActivity(new Intent(activity, GlobalSearchScreen.class));
        }
    }

    @OnClick(R.id.create_discussion_button)
    public void onCreateDiscussionClick() {
        startActivity(new Intent(getContext(), CreatePostStep1Activity.class));
    }

    @Override
    public void onError(String message) {
        // Only the shimmer is stopped on error; the empty panel and list keep whatever visibility
        // they had.
        if (activity != null) {
            loadingScreen.stopShimmer();
            loadingScreen.setVisibility(View.GONE);
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (activity != null) {
            activity.unregisterReceiver(createdPostReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activity != null) {
            registerCreatedPostReceiver();
            emptyContentTitle.setTranslatedText(R.string.label_empty_posts, -1);
            navigationTitle.setTranslatedText(R.string.title_navigation_discussions, -1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter is null when injection never ran, hence the check before detaching.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
