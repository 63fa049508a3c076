/*
 * Shows one chat conversation, chosen by an integer intent extra, and lets the user page through
 * it, send messages, like them and receive new ones. onCreate inflates the binding and wires up
 * the editor, toolbar, pull-to-refresh and a reverse-laid-out list. It starts collecting the view
 * model flows and only then asks for the first page. User actions go to MessagesViewModel together
 * with the adapter's current list, and four collected flows submit the resulting lists back to the
 * adapter. A broadcast receiver, registered only between onResume and onPause, turns pushed
 * Firebase messages into Message items and hands them over the same way.
 */
package com.evrinex.evrinex.bundleChat.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MessagingActivityBinding
import app.ui.collectFlow
import app.ui.collectFlowNotNull
import app.ui.setShimmerActive
import chat.MessageAdapter
import chat.item.withoutLoaders
import chat.state.MessageResult
import chat.state.MessagesResult
import chat.state.SendMessageResult
import chat.viewmodel.MessagesViewModel
import com.avon.android.canada.R
import com.evrinex.core.analytics.model.InteractionParamValue
import com.evrinex.core.chat.model.Message
import com.evrinex.data.analytics.model.toFirebaseParamValue
import com.evrinex.data.chat.entity.FirebaseMessage
import com.evrinex.evrinex.core.common.view.refactor.MessageEditor
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessagingActivity : BaseToolbarActivity() {
    private lateinit var binding: MessagingActivityBinding

    private val messagesViewModel: MessagesViewModel by viewModel()
    /**
     * Lazy, so the callbacks can reach binding, which is only set in onCreate; onLoadMore turns on
     * the refresh spinner, and the messagesState collector turns it off again.
     */
    private val adapter: MessageAdapter by lazy {
        MessageAdapter(
            onLoadMore = {
                binding.refreshLayout.isRefreshing = true
                messagesViewModel.loadNextPage(messageId)
            },
            onLikeClicked = { position, item ->
                toggleLike(position, item)
            }
        )
    }
    /**
     * Each text the editor submits is sent to the current conversation, and the outcome arrives on
     * sendResultState.
     */
    private val messageEditor = MessageEditor {
        messagesViewModel.sendMessage(messageId, it)
    }
    private val newMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "broadcast_event_chat_new_message" -> {
                    val message = intent.getParcelableExtra<FirebaseMessage>("broadcast_event_chat_new_message")
                    message?.let {
                        // If the push has no data, the item gets id 0 and a null sender and body,
                        // so it is still built and shown.
                        val item = Message(
                            it.data?.id ?: 0,
                            it.data?.sender,
                            it.data?.body,
                        )
                        // The displayed list is passed so the view model works from what is on
                        // screen; scrollToTop then moves to position 0, which the reversed layout
                        // draws at the bottom.
                        val list = adapter.currentList
                        messagesViewModel.prependMessage(list, item)
                        scrollToTop()
                    }
                }
            }
        }
    }

    /**
     * Read once on first use; a missing extra gives 0, and that value is used for loading, paging,
     * sending and the screen name.
     */
    private val messageId: Int by lazy {
        intent.getIntExtra("intent_extra_conversation_id", 0)
    }

    private var toolbarVisible = true

    override fun isScreenViewEnabled() = toolbarVisible

    /**
     * The screenName passed in is ignored: for conversation 42 the logged name is the
     * conversations screen value followed by " (42)".
     */
    override fun logScreenView(screenName: String?) {
        val conversationsScreenName = InteractionParamValue.SCREEN_NAME_CONVERSATIONS.toFirebaseParamValue()
        super.logScreenView("$conversationsScreenName ($messageId)")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MessagingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        observeState()

        // Loading starts after observeState so the collectors are already in place; the shimmer
        // stays on until messagesState first emits.
        messagesViewModel.loadMessages(messageId)
        setLoading(true)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so messages pushed while the screen is paused
        // never reach this receiver.
        unregisterReceiver(newMessageReceiver)
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter("broadcast_event_chat_new_message")
        // Registered as not exported, so broadcasts sent by other apps are not delivered here.
        registerReceiver(newMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    private fun observeState() {
        collectFlow(messagesViewModel.messagesState, this) {
            // Every emission, errors included, ends the shimmer and the refresh spinner before the
            // result is handled.
            setLoading(false)
            binding.refreshLayout.isRefreshing = false
            when (it) {
                is MessagesResult.Success -> {
                    // A page is appended after the existing items once withoutLoaders has been
                    // applied; in the reversed layout the end of the list is drawn at the top, so
                    // older pages appear above.
                    val items = ArrayList(adapter.currentList).withoutLoaders().toMutableList()
                    items.addAll(it.items)
                    adapter.submitList(items)
                }

                is MessagesResult.EndReached -> {
                    // No more pages: the current list only goes through withoutLoaders, and
                    // nothing is added.
                    val list = ArrayList(adapter.currentList)
                    val items = list.withoutLoaders()
                    adapter.submitList(items)
                    setLoading(false)
                    binding.refreshLayout.isRefreshing = false
                }

                is MessagesResult.Error -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }
                else -> Unit
            }
        }

        collectFlow(messagesViewModel.sendResultState, this) {
            when (it) {
                is SendMessageResult.Success -> {
                    // The current list goes to the view model with the sent item, and the view
                    // then scrolls to the newest position.
                    val list = adapter.currentList
                    messagesViewModel.prependItem(list, it.item)
                    scrollToTop()
                }

                is SendMessageResult.Error -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }
            }
        }

        collectFlowNotNull(messagesViewModel.chatItems, this) {
            adapter.submitList(it)
        }

        collectFlow(messagesViewModel.likeResultState, this) {
            when (it) {
                is MessageResult.Liked -> {
                    // Liked and Disliked both carry the full replacement list, which is submitted
                    // as it is.
                    adapter.submitList(it.items)
                }

                is MessageResult.Disliked -> {
                    adapter.submitList(it.items)
                }

                is MessageResult.Error -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }
                else -> Unit
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        // Loading hides the list entirely and runs the shimmer; turning loading off reverses both.
        binding.messagesList.visibility = if (!loading) View.VISIBLE else View.GONE
        binding.shimmerViewContainer.setShimmerActive(loading)
    }

    private fun setupViews(): RecyclerView {
        messageEditor.attachTo(binding.editorRoot)
        val toolbarBinding = binding.toolbar
        setupToolbar(toolbarBinding.toolbar, false)
        toolbarBinding.toolbar.setBackgroundColor(Color.WHITE)
        toolbarBinding.searchIcon.visibility = View.GONE

        toolbarBinding.navigationTitle.setTranslatedText(R.string.title_navigation_messages, -1)

        // Pull-to-refresh reloads the conversation; the spinner is cleared when messagesState next
        // emits.
        binding.refreshLayout.setOnRefreshListener {
            messagesViewModel.reloadMessages(messageId)
        }

        val listView = binding.messagesList
        // The third argument reverses the layout, so position 0 sits at the bottom, where new
        // messages appear.
        listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        listView.adapter = adapter
        return listView
    }

    private fun toggleLike(position: Int, item: Message) {
        val list = adapter.currentList
        // An item that is already liked gets disliked, and any other item gets liked; the position
        // and the current list go along, and the result returns on likeResultState.
        if (item.isLiked) {
            messagesViewModel.dislike(item.id, position, list)
        } else {
            messagesViewModel.like(item.id, position, list)
        }
    }

    private fun scrollToTop() {
        binding.messagesList.smoothScrollToPosition(0)
    }
}
