/*
 * Shows the user's conversation list with a loading placeholder, an empty-state panel and a button
 * that opens the recipient selector to start a new chat. Pages are requested through
 * presenter.loadPage: page 1 on every resume, and later pages as the endless scroll listener
 * reports them. The presenter answers through showConversations or onError. The page number is
 * shared between the scroll callback and showConversations, which passes it to the adapter with
 * each result. presenter and adapter are never assigned in this class, so they must be supplied
 * before onCreateView and onResume use them.
 */
package com.evrinex.evrinex.bundleChat.view.ui;

import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrinex.core.chat.model.Conversation;
import com.evrinex.evrinex.bundleChat.view.adapter.ConversationsAdapter;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseFragment;

import chatview.ConversationsView;
import app.util.EndlessScrollListener;
import app.util.MessageUtils;
import chatpresenter.ConversationsPresenter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class FragmentConversations extends BaseFragment implements ConversationsView {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.navigation_title)
    protected TranslatableTextView navigationTitle;
    @BindView(R.id.search_icon)
    protected ImageView searchIcon;

    @BindView(R.id.chats_list)
    protected RecyclerView chatsList;
    @BindView(R.id.shimmer_view_container)
    protected ShimmerFrameLayout loadingScreen;
    @BindView(R.id.empty_content_root)
    protected RelativeLayout emptyContentRoot;
    @BindView(R.id.empty_content_image)
    protected ImageView emptyContentImage;
    @BindView(R.id.empty_content_title)
    protected TranslatableTextView emptyContentTitle;
    @BindView(R.id.create_chat_button)
    protected FloatingActionButton createChatButton;

    @BindColor(R.color.primary_text_color)
    protected int primaryTextColor;

    ConversationsPresenter presenter;
    private List<Conversation> conversations = new ArrayList<>();
    ConversationsAdapter adapter;
    /**
     * Page last requested. The scroll listener sets it, onResume resets it to 1, and
     * showConversations passes it to the adapter together with the result.
     */
    private int page = 1;

    public FragmentConversations() {
        super();
    }

    public FragmentConversations(int contentViewId) {
        super(contentViewId);
    }

    @Override
    public void showMessage(String message, int type) {
        MessageUtils.showMessage(this, message, type);
    }

    @Override
    public void showItems(@NotNull List items) {
        MessageUtils.showItems(this, items);
    }

    @Override
    public void showConversations(@NotNull List<Conversation> conversations) {
        // The placeholder is stopped and hidden whenever a result arrives, so an empty page still
        // ends the loading state.
        loadingScreen.stopShimmer();
        loadingScreen.setVisibility(View.GONE);

        adapter.updateConversations(conversations, page);

        // Either the empty-state panel or the list is shown, never both, chosen by the fragment's
        // own conversations list.
        if (this.conversations.isEmpty()) {
            emptyContentRoot.setVisibility(View.VISIBLE);
            chatsList.setVisibility(View.GONE);
        } else {
            emptyContentRoot.setVisibility(View.GONE);
            chatsList.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.create_chat_button)
    public void onCreateChatButtonClick() {
        // Uses the inherited activity field as the Intent's context, so that field must be
        // non-null when the button is tapped.
        Intent intent = new Intent(activity, RecipientSelectorScreen.class);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_chats, container, false);
        // The bound views below are null until this call, so it must come before any of them is
        // touched.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setBackgroundColor(Color.WHITE);

        // Without an activity there is no styling, no list setup and no presenter attach, and only
        // the inflated view is returned.
        if (activity != null) {
            navigationTitle.setTextColor(primaryTextColor);
            createChatButton.setBackgroundTintList(ColorStateList.valueOf(activity.brandColor));
            createChatButton.getDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            searchIcon.setVisibility(View.GONE);
            emptyContentImage.setColorFilter(activity.brandColor, PorterDuff.Mode.SRC_ATOP);

            // With no loader, the view is returned before the adapter, the scroll listener and the
            // presenter are attached.
            if (conversationsLoader != null) {
                conversationsLoader.attach(this);
            } else
                return view;

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            chatsList.setLayoutManager(layoutManager);
            adapter.setConversations(conversations);
            adapter.unreadColor = activity.brandColor;
            chatsList.setAdapter(adapter);

            EndlessScrollListener endlessScrollListener = new EndlessScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page) {
                    // The page is stored before the load starts, so showConversations passes the
                    // same page number to the adapter when that result arrives.
                    FragmentConversations.this.page = page;
                    presenter.loadPage(page);
                }
            };

            chatsList.addOnScrollListener(endlessScrollListener);
            // The presenter is attached last, after the adapter is on the list, so the list is
            // ready for anything it delivers.
            presenter.attach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the attach made in onCreateView. presenter may be null if it was never supplied.
        if (presenter != null)
            presenter.detach();
    }

    @Override
    public void onError(String errorMessage) {
        // An error ends the loading placeholder but leaves the list and the empty-state panel as
        // they were.
        loadingScreen.stopShimmer();
        loadingScreen.setVisibility(View.GONE);
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts over from page 1, with the list hidden and the placeholder running.
        // presenter.endReached is cleared before the first load is requested.
        page = 1;
        navigationTitle.setTranslatedText(R.string.title_navigation_messages, -1);
        emptyContentTitle.setTranslatedText(R.string.label_no_conversations, -1);
        chatsList.setVisibility(View.GONE);
        loadingScreen.setVisibility(View.VISIBLE);
        loadingScreen.startShimmer();
        presenter.endReached = false;
        presenter.loadPage(page);
    }

}
