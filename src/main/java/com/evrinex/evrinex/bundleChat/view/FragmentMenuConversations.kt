/*
 * Lists the user's conversations, with a shimmer placeholder, an empty state and a button that
 * opens recipient selection. The view binding is inflated once and reused, while each run of
 * onCreateView rewires the views and subscribes to the view model's events. Each onResume asks the
 * view model to refresh and puts the screen back into the shimmer state. A Loaded event then shows
 * either the list or the empty state and hands the items to the adapter. Tapping a conversation
 * passes its id to openConversation, which starts the messaging screen.
 */
package com.evrinex.evrinex.bundleChat.view

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import chatevent.ConversationEvent
import chat.ConversationAdapter
import chat.viewmodel.ChatListViewModel
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.ui.BaseFragment
import app.ui.binding.ChatsFragmentBinding
import app.ui.createSrcAtopFilter
import app.ui.observeFlow
import app.ui.setShimmerActive
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FragmentMenuConversations : BaseFragment(R.layout.layout_fragment_chats) {

    private val conversationViewModel: ChatListViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ChatListViewModel>() }
    /**
     * Built lazily so the click callback can refer to this fragment; the callback receives the id
     * of the tapped conversation.
     */
    private val conversationAdapterLazy by lazy { ConversationAdapter { id -> openConversation(id) } }
    private lateinit var binding: ChatsFragmentBinding

    override val isScreenViewEnabled: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept and reused when the view is recreated
        if (!::binding.isInitialized) {
            binding = ChatsFragmentBinding.inflate(inflater, container, false)
        }
        setupViews()
        observeConversations()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A refresh is requested on every return to the screen, and the translated titles are
        // reapplied here rather than at view creation.
        conversationViewModel.refresh()
        binding.includedToolbar.navigationTitle.setTranslatedText(R.string.title_navigation_messages, -1)
        binding.emptyContentTitle.setTranslatedText(R.string.label_no_conversations, -1)
        updateContentState(shimmer = true)
    }

    private fun observeConversations() {
        observeFlow(conversationViewModel.events, this) { event ->
            when (event) {
                is ConversationEvent.Loaded -> {
                    // Any Loaded event ends the shimmer; an empty item list shows the empty state
                    // in place of the list.
                    updateContentState(shimmer = false, empty = event.items.isEmpty())
                    conversationAdapterLazy.submitList(event.items)
                }
                is ConversationEvent.Failed -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * While shimmer is true, the list is hidden and empty defaults to false, so only the
     * placeholder shows. With shimmer off, empty true shows only the empty state and empty false
     * shows only the list.
     */
    private fun updateContentState(shimmer: Boolean, empty: Boolean = false) {
        binding.chatsList.isVisible = !shimmer && !empty
        binding.shimmerViewContainer.setShimmerActive(shimmer)
        binding.emptyContentRoot.isVisible = empty
    }

    private fun setupViews() {
        binding.createChatButton.setOnClickListener {
            startActivity(Intent(requireContext(), RecipientSelectorScreen::class.java))
        }

        binding.includedToolbar.toolbar.setBackgroundColor(Color.WHITE)
        binding.includedToolbar.searchIcon.visibility = View.GONE
        // The create button and the empty-state image both take the activity's secondary brand
        // color, and the button icon is forced to white on top of it.
        binding.createChatButton.backgroundTintList = ColorStateList.valueOf(baseActivity.brandSecondaryColor)
        binding.createChatButton.setColorFilter(Color.WHITE.createSrcAtopFilter())

        binding.chatsList.layoutManager = LinearLayoutManager(requireContext())
        binding.chatsList.adapter = conversationAdapterLazy
        binding.emptyContentImage.setColorFilter(baseActivity.brandSecondaryColor, PorterDuff.Mode.SRC_ATOP)
    }

    private fun openConversation(conversationId: Int) {
        val conversationIntent = Intent(requireContext(), MessagingActivity::class.java).apply {
            // Starts the messaging activity in a new task and passes the conversation id as an int
            // extra.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("intent_extra_conversation_id", conversationId)
        }
        startActivity(conversationIntent)
    }
}
