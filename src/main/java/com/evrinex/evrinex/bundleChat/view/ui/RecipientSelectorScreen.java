/*
 * Lets the user pick conversation participants from a paged, searchable user list and then opens a
 * chat with them. onCreate connects the views, the search bar and a scroll-pagination listener to
 * the presenter, which answers through the RecipientsView callbacks. The typed query is kept in
 * searchText and passed with each page request. A keyboard search or the clear button resets
 * pagination and the presenter and reloads page 1. Selected ids arrive through setSelectedIds; the
 * next button passes them to the presenter, and showConversation then opens MessagingActivity.
 */
package com.evrinex.evrinex.bundleChat.view.ui;

import a4.RecipientsView;
import a4.SelectionListener;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrinex.core.chat.model.Conversation;
import com.evrinex.core.user.model.User;
import com.evrinex.evrinex.bundleChat.view.adapter.RecipientAdapter;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;

import java.util.ArrayList;
import java.util.List;

import z3.RecipientPresenter;
import app.util.LoadMoreListener;
import app.util.MessageUtils;
import l5.StringUtils;
import app.util.EndlessScrollListener;

public class RecipientSelectorScreen extends BaseToolbarActivity implements
        RecipientsView,
        LoadMoreListener,
        TextWatcher,
        TextView.OnEditorActionListener,
        SelectionListener {

    RecipientPresenter presenter;

    @BindView(R.id.shimmer_view_container)
    protected ShimmerFrameLayout loadingScreen;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.navigation_title)
    protected TranslatableTextView navigationTitle;

    @BindView(R.id.participants_list)
    protected RecyclerView participantsList;

    @BindView(R.id.search_bar)
    protected TranslatableEditText searchBar;

    @BindView(R.id.next_button)
    protected FloatingActionButton nextButton;

    @BindColor(R.color.primary_text_color)
    protected int primaryTextColor;

    @BindString(R.string.label_community_members_plural)
    protected String noMembersPlural;

    /**
     * Counts pages loaded so far; it is reset together with the presenter whenever the list
     * restarts from page 1.
     */
    private EndlessScrollListener paginationListener;
    /**
     * Backing list handed to the adapter in onCreate; it is cleared on every restart.
     */
    private List<User> participants = new ArrayList<>();
    private ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Latest search-bar text. It is null until the user first edits the bar, and it is read on
     * each page request.
     */
    private String searchText;

    RecipientAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_recipients);
        ButterKnife.bind(this);
        // All setup, including the first load, runs only when the component exists. presenter and
        // adapter are not assigned in this class, and the code below uses them right after inject.
        if (activityComponent != null) {
            activityComponent.inject(this);
            nextButton.setBackgroundTintList(ColorStateList.valueOf(accentColor));
            // -1 as an ARGB int is opaque white, so the icon is tinted white over the
            // accent-colored button.
            nextButton.getDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
            setupToolbar(toolbar, false);
            toolbar.setBackgroundColor(-1);
            navigationTitle.setTextColor(primaryTextColor);
            navigationTitle.setTranslatableText(R.string.label_participants,-1);
            searchBar.setListener(this);
            searchBar.addTextChangedListener(this);
            searchBar.setOnEditorActionListener(this);

            final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            participantsList.setLayoutManager(layoutManager);
            // Called by the scroll listener with the page to load. It passes the current query, so
            // later pages keep the same filter as the first.
            paginationListener = new EndlessScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page) {
                    presenter.loadUsers(page, searchText);
                }
            };
            participantsList.addOnScrollListener(paginationListener);
            adapter.setUsers(participants);
            adapter.setListener(this);
            participantsList.setAdapter(adapter);
            // The view is attached before the first load, so the presenter has a target for page
            // 1.
            presenter.attachView(this);
            presenter.loadUsers(1, searchText);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter stays null when injection was skipped in onCreate, hence the check.
        if (presenter != null)
            presenter.detachView();
    }

    @Override
    public void showUsers(List<User> list) {
        // Swaps the shimmer placeholder for the list and passes this page to the adapter.
        loadingScreen.setVisibility(View.GONE);
        participantsList.setVisibility(View.VISIBLE);
        adapter.addUsers(list);
    }

    @Override
    public void onEmpty() {
        loadingScreen.setVisibility(View.GONE);
        participantsList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String message) {
        // The list is restored before the toast appears, so the screen is not left showing the
        // shimmer.
        loadingScreen.setVisibility(View.GONE);
        participantsList.setVisibility(View.VISIBLE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message, int duration) {
        MessageUtils.showMessage(this, message, duration);
    }

    @Override
    public void showItems(List items) {
        MessageUtils.showItems(this, items);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only stores the text. The search itself runs on the keyboard search action, not on each
        // keystroke.
        searchText = editable.toString();
    }

    @OnClick(R.id.clear_button)
    public void onClearButtonClick() {
        loadingScreen.setVisibility(View.VISIBLE);
        participantsList.setVisibility(View.GONE);
        participants.clear();
        adapter.notifyDataSetChanged();
        // This setText fires afterTextChanged, so searchText becomes the empty string. Page 1 here
        // is requested with null, and later pages with that empty string.
        searchBar.setText("");
        paginationListener.reset();
        presenter.reset();
        presenter.loadUsers(1, null);
    }

    @OnClick(R.id.next_button)
    public void onNextButtonClick() {
        // With no one selected, it shows the plural members label formatted with 0 and does not
        // call the presenter.
        if (selectedIds.isEmpty()) {
            Toast.makeText(this, StringUtils.format(noMembersPlural, 0, locale), Toast.LENGTH_LONG).show();
        } else  {
            loadingScreen.setVisibility(View.VISIBLE);
            participantsList.setVisibility(View.GONE);
            presenter.createConversation(selectedIds);
        }
    }

    @Override
    public void setSelectedIds(ArrayList<String> ids) {
        selectedIds.clear();
        selectedIds.addAll(ids);
    }

    @Override
    public void showConversation(Conversation conversation) {
        loadingScreen.setVisibility(View.GONE);
        participantsList.setVisibility(View.VISIBLE);
        // The conversation id goes into the intent under a fixed extra key. finish is not called,
        // so this screen stays on the back stack.
        Intent intent = new Intent(this, MessagingActivity.class);
        intent.putExtra("intent_extra_conversation_id", conversation.getId());
        startActivity(intent);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles only the keyboard search action and returns true to consume it; any other action
        // returns false so default handling runs. Unlike the clear button, this path uses the
        // current searchText.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            presenter.reset();
            hideKeyboard();
            paginationListener.reset();
            presenter.loadUsers(1, searchText);
            loadingScreen.setVisibility(View.VISIBLE);
            participantsList.setVisibility(View.GONE);
            participants.clear();
            adapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }
}
