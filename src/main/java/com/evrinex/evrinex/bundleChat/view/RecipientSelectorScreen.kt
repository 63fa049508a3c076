/*
 * An Android screen that lists recipients from RecipientsViewModel, lets the user search and pick
 * one, and then opens MessagingActivity for the resulting conversation. onCreate wires the views
 * and subscribes to the view model's recipient and conversation flows before it asks for the first
 * load. Each page of recipients is appended to the adapter's current list after loader items are
 * stripped out. One updateVisibility helper switches between the list, the shimmer and the empty
 * view. Clearing, submitting a search and starting a conversation each show the shimmer first, and
 * the matching result hides it again.
 */
package com.evrinex.evrinex.bundleChat.view

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecipientsBinding
import ui.callbacks.TextChangeCallbacks
import chat.RecipientAdapter
import com.avon.android.canada.R
import com.evrinex.core.chat.model.ConversationBody
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import extensions.collectStateFlow as collectFlow
import extensions.collectStateFlow
import app.ui.createSrcAtopFilter
import app.ui.setShimmerActive
import formatting.formatLocalized
import chat.item.withoutLoaders
import org.koin.androidx.viewmodel.ext.android.viewModel
import chat.state.ConversationResult
import chat.state.RecipientsResult
import chat.viewmodel.RecipientsViewModel

class RecipientSelectorScreen : BaseToolbarActivity() {
    private val viewModel: RecipientsViewModel by viewModel()
    /**
     * The lambda passed to the adapter asks the view model for another page. When it is invoked is
     * decided inside RecipientAdapter.
     */
    private val adapter: RecipientAdapter by lazy {
        RecipientAdapter { viewModel.loadNextPage() }
    }
    private lateinit var binding: RecipientsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecipientsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeViewModel()
        viewModel.loadRecipients()
    }

    private fun setupViews() {
        binding.nextButton.backgroundTintList = ColorStateList.valueOf(brandSecondaryColor)
        binding.nextButton.colorFilter = Color.WHITE.createSrcAtopFilter()
        binding.nextButton.setOnClickListener {
            startConversation()
        }

        binding.emptyContentTitle.setTranslatedText(R.string.label_no_results, -1)
        binding.clearButton.setOnClickListener {
            clearSearch()
        }

        setupToolbar(binding.toolbar, false)
        binding.toolbar.setBackgroundColor(Color.WHITE)
        binding.navigationTitle.setTranslatedText(R.string.label_participants, -1)
        // Only the IME search action is consumed by returning true. Other actions return false so
        // they keep their default handling.
        binding.searchBar.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    cancelSearch()
                    true
                }

                else -> {
                    false
                }
            }
        }
        binding.searchBar.addTextChangedListener(object : TextChangeCallbacks {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Each edit only stores the query. A request is sent only when the user submits a
                // search or clears the field.
                viewModel.searchQuery = s.toString()
            }
        })
        binding.participantsList.layoutManager = LinearLayoutManager(this)
        binding.participantsList.adapter = adapter
    }

    private fun clearSearch() {
        binding.searchBar.text?.clear()
        // The list is emptied because a Success result appends to whatever is already shown.
        // Without this, old results would stay in front of the new ones.
        adapter.submitList(null)
        updateVisibility(isLoading = true)
        viewModel.reset()
    }

    private fun cancelSearch() {
        adapter.submitList(null)
        hideKeyboard()
        updateVisibility(isLoading = true)
        viewModel.refreshRecipients()
    }

    private fun startConversation() {
        // This is null when no user is selected or when the selected user has no hydraId; either
        // way no request is made.
        val receiver = adapter.getSelectedUser()?.hydraId
        if (receiver == null) {
            Toast.makeText(
                this, getString(R.string.label_community_members_plural).formatLocalized(0, locale),
                Toast.LENGTH_LONG
            ).show()
            return
        }
        updateVisibility(isLoading = true)
        viewModel.startConversation(ConversationBody(listOf(receiver)))
    }

    private fun observeViewModel() {
        collectFlow(viewModel.recipientsState) { recipients ->
            updateVisibility(isLoading = false)
            when (recipients) {
                is RecipientsResult.Success -> {
                    // The new page is appended after loader placeholders are removed. For example,
                    // 20 users plus a loader item, followed by a page of 20, becomes 40 users.
                    val currentList = ArrayList(adapter.currentList).withoutLoaders().toMutableList()
                    currentList.addAll(recipients.recipients)
                    adapter.submitList(currentList)
                }

                is RecipientsResult.Error -> Toast.makeText(
                    this,
                    recipients.message,
                    Toast.LENGTH_LONG
                ).show()
                is RecipientsResult.EndReached -> {
                    // No items arrive with EndReached, so only the loaders are dropped. The empty
                    // view appears only if nothing was loaded before, which overrides the
                    // visibility set above.
                    val currentList = ArrayList(adapter.currentList).withoutLoaders().toMutableList()
                    adapter.submitList(currentList)
                    updateVisibility(isLoading = false, isEmpty = currentList.isEmpty())
                }
            }
        }
        // This is the same function as collectFlow, which is only an import alias of it.
        collectStateFlow(viewModel.conversationResult) { result ->
            when (result) {
                is ConversationResult.Success -> {
                    openConversation(result.conversationId)
                }

                is ConversationResult.Error -> {
                    updateVisibility(isLoading = false)
                    Toast.makeText(
                        this,
                        result.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun updateVisibility(isLoading: Boolean = false, isEmpty: Boolean = false) {
        // The list shows only when the screen is neither loading nor empty. Calling with the
        // defaults shows the list, while isEmpty = true shows only the empty view.
        binding.participantsList.isVisible = isLoading.not() && isEmpty.not()
        binding.shimmerViewContainer.setShimmerActive(isLoading)
        binding.emptyContentRoot.isVisible = isEmpty
    }

    private fun openConversation(conversationId: Int) {
        updateVisibility(isLoading = false)
        val intent = Intent(this, MessagingActivity::class.java)
        // The conversation id is passed to the next screen under this extra key.
        intent.putExtra("intent_extra_conversation_id", conversationId)
        this.startActivity(intent)
    }
}
