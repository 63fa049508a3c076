/*
 * Shows the messages of one conversation in a list and lets the user type and send new ones. It
 * also adds messages that arrive by local broadcast while the screen is resumed. The conversation
 * id comes from the launching intent. Pages are fetched with MessagesPresenter.loadMessages using
 * a counter that starts at 1 and goes up by one with each request, and the results reach the
 * adapter through onMessagesLoaded. Sent and broadcast messages are inserted at index 0 of the
 * list that was handed to the adapter with setMessages, and the adapter is then told about the
 * insert. Like changes and seen changes come back through callbacks, and seen changes are passed
 * on to ReadStatusPresenter.
 */
package com.evrinex.evrinex.bundleChat.view.ui;

import chatview.MessageEditorListener;
import chatview.MessagesView;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.core.chat.model.Message;
import com.evrinex.core.chat.model.MessageBody;
import com.evrinex.core.user.model.User;
import com.evrinex.data.chat.entity.FirebaseMessage;
import com.evrinex.evrinex.bundleChat.view.adapter.MessagesAdapter;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;
import com.evrinex.evrinex.core.common.view.ui.MessageEditor;

import utils.UserResolver;

import java.util.LinkedList;
import java.util.List;

import app.util.MessageUtils;
import app.util.ViewCallback;

import org.jetbrains.annotations.NotNull;

import readstatus.ReadStatusPresenter;
import chatpresenter.MessagesPresenter;
import refresh.PullRefreshListener;

public class MessagingActivity extends BaseToolbarActivity implements MessagesView, SwipeRefreshLayout.OnRefreshListener, MessageEditorListener, PullRefreshListener, ViewCallback {

    @BindView(com.avon.android.canada.R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(com.avon.android.canada.R.id.navigation_title)
    protected TranslatableTextView navigationTitle;


    @BindView(com.avon.android.canada.R.id.search_icon)
    protected ImageView searchIcon;

    @BindView(com.avon.android.canada.R.id.editor_root)
    protected LinearLayout editorHolder;

    @BindView(com.avon.android.canada.R.id.messages_list)
    protected RecyclerView messagesList;

    @BindView(com.avon.android.canada.R.id.shimmer_view_container)
    protected ShimmerFrameLayout loadingScreen;

    @BindView(com.avon.android.canada.R.id.refresh_layout)
    protected SwipeRefreshLayout refreshLayout;

    @BindString(com.avon.android.canada.R.string.message_error_empty_message)
    protected String defaultEmptyMessage;

    @BindColor(com.avon.android.canada.R.color.primary_text_color)
    protected int primaryTextColor;

    @BindColor(com.avon.android.canada.R.color.secondary_text_color)
    protected int secondaryTextColor;

    /**
     * messageEditor, presenter, readStatusPresenter and messagesAdapter are never created in this
     * class, and onCreate uses them once activityDelegate is present.
     */
    MessageEditor messageEditor;
    private int conversationId;
    private User currentUser;

    MessagesPresenter presenter;
    ReadStatusPresenter readStatusPresenter;
    MessagesAdapter messagesAdapter;

    /**
     * A LinkedList makes insertion at index 0 cheap, and every sent or received message is
     * inserted there.
     */
    private List<Message> messages = new LinkedList<>();

    /**
     * Next page to request. It is post-incremented on each load, so the first call asks for page 1
     * and the next for page 2.
     */
    private int page = 1;

    private BroadcastReceiver newMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the new-message action is handled, and the payload is read from an extra with
            // the same key as the action.
            if (action != null && action.equals("broadcast_event_chat_new_message")) {
                FirebaseMessage firebaseMessage = (FirebaseMessage) intent.getSerializableExtra("broadcast_event_chat_new_message");
                if (firebaseMessage != null) {
                    // The payload's getData() must be non-null. The local Message takes its id,
                    // body and sender from it.
                    final Message message = new Message();
                    message.setId(firebaseMessage.getData().getMessageId());
                    message.setMessageBody(firebaseMessage.getData().getMessageBody());
                    message.setSender(firebaseMessage.getData().getSender());
                    // The message is added to the front of the list. The adapter is told only if
                    // it already exists.
                    messages.add(0, message);
                    if (messagesAdapter != null) {
                        messagesAdapter.notifyItemInserted(0);
                    }
                }
            }
        }
    };

    /**
     * Like callbacks from the adapter side are turned into marks at the given position: a removed
     * item is marked unliked and a changed item is marked liked.
     */
    @Override
    public void onItemRemoved(int position) {
        messagesAdapter.markAsUnliked(position);
    }

    @Override
    public void onItemChanged(int position) {
        messagesAdapter.markAsLiked(position);
    }

    @Override
    public void onSendError(String errorMessage, int position) {
        // A failed send calls unlikeMessage at that position and then shows the error.
        messagesAdapter.unlikeMessage(position);
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNewMessage(Message message) {

    }

    /**
     * Sends through the presenter and at once inserts a local copy at the top without waiting for
     * a reply. That copy has no id, and its sender is the user resolved in onCreate.
     */
    @Override
    public void onSendMessage(String message) {
        MessageBody messageBody = new MessageBody();
        messageBody.setBody(message);
        presenter.sendMessage(conversationId, messageBody);

        Message mMessage = new Message();
        mMessage.setMessageBody(message);
        mMessage.setSender(currentUser);

        messages.add(0, mMessage);
        messagesAdapter.notifyItemInserted(0);
        // Scrolls to position 0 so the message just inserted is visible.
        messagesList.smoothScrollToPosition(0);
    }

    @Override
    public void stopRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void loadNextPage() {
        // Uses the current page, then advances it. Example: after onCreate has requested page 1,
        // page is 2, so this asks for page 2 and leaves page at 3.
        presenter.loadMessages(conversationId, page++);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.avon.android.canada.R.layout.layout_activity_messaging);
        ButterKnife.bind(this);

        // The presenters, the editor, the toolbar and the list are all set up only when
        // activityDelegate is present. Otherwise just the bound layout is shown.
        if (activityDelegate != null) {
            activityDelegate.attach(this);

            // Without the conversation-id extra, the presenter is not attached and nothing is
            // loaded, but the rest of the screen is still set up.
            if (getIntent().hasExtra("intent_extra_conversation_id")) {
                conversationId = getIntent().getIntExtra("intent_extra_conversation_id", 0);
                presenter.attach(this);
                messageEditor.setListener(this);
                messageEditor.attachTo(editorHolder);

                // The first request is for page 1 and moves the counter to 2.
                presenter.loadMessages(conversationId, page++);
            }

            readStatusPresenter.attach(this);

            // onSendMessage uses currentUser as the sender of the messages it inserts.
            currentUser = UserResolver.resolveUser(userSession);

            loadingScreen.startShimmer();

            setupToolbar(toolbar, false);
            toolbar.setBackgroundColor(Color.WHITE);
            searchIcon.setVisibility(View.GONE);
            navigationTitle.setTextColor(primaryTextColor);
            navigationTitle.setTranslatedText(com.avon.android.canada.R.string.title_navigation_messages, -1);

            refreshLayout.setOnRefreshListener(this);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            layoutManager.G2(true);
            messagesList.setLayoutManager(layoutManager);
            // The adapter receives this activity's list, which the receiver and onSendMessage
            // insert into.
            messagesAdapter.setMessages(messages);
            messagesAdapter.setListener(this);
            messagesList.setAdapter(messagesAdapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter is detached only if it was supplied. readStatusPresenter is attached even
        // when the intent has no conversation id.
        if (presenter != null)
            presenter.detach();
        if (readStatusPresenter != null)
            readStatusPresenter.detach();
    }

    @Override
    public void onError(String errorMessage) {
        loadingScreen.stopShimmer();
        loadingScreen.setVisibility(View.GONE);
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so new-message broadcasts are handled only
        // while the activity is resumed.
        unregisterReceiver(newMessageReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter newMessageFilter = new IntentFilter("broadcast_event_chat_new_message");
        // From API 33 the platform call takes the not-exported flag directly. Older versions use
        // the ContextCompat wrapper with the same flag, so broadcasts from other apps are not
        // delivered to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(newMessageReceiver, newMessageFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ContextCompat.registerReceiver(this, newMessageReceiver, newMessageFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus) {
            hideKeyboard();
        }
    }

    @Override
    public void onMessagesLoaded(List<Message> messages) {
        // Loaded pages are handed to the adapter's appendMessages. Each one ends both the loading
        // placeholder and any pull-refresh spinner.
        messagesAdapter.appendMessages(messages);

        loadingScreen.stopShimmer();
        loadingScreen.setVisibility(View.GONE);
        messagesList.setVisibility(View.VISIBLE);

        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDeleteError(String errorMessage, int position) {
        // A failed delete calls likeMessage at that position, the opposite of onSendError, and
        // then shows the error.
        messagesAdapter.likeMessage(position);
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSeenStatusChanged(boolean status, int messageId, int position) {
        // true goes to setSeen and false to setUnseen, each with the message id and its list
        // position.
        if (status) {
            readStatusPresenter.setSeen(messageId, position);
        } else {
            readStatusPresenter.setUnseen(messageId, position);
        }
    }
}
