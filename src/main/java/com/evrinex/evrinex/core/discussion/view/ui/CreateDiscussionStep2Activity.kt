/*
 * This is the second step of creating a discussion: the user enters a title and content for the
 * communities picked in step 1. restoreState reads the ids that step 1 passes in the intent
 * extras. The next button shows only while both fields hold non-blank text, and it asks the
 * ViewModel to save. discussionLiveData then either opens the new discussion's details or shows an
 * error toast. Back press opens step 1 again with the current selection, because step 1 finished
 * itself.
 */
package com.evrinex.evrinex.core.discussion.view.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.avon.android.canada.R
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import app.ui.binding.CreateDiscussionStep2Binding
import app.ui.collectFlow
import app.ui.setSafeClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state2.Resource
import discussion.viewmodel.CreateDiscussionStep2ViewModel

class CreateDiscussionStep2Activity : BaseToolbarActivity() {

    private val viewModel: CreateDiscussionStep2ViewModel by viewModel()
    private lateinit var binding: CreateDiscussionStep2Binding
    private val textColor: Int by lazy {
        ContextCompat.getColor(this, R.color.n900)
    }

    /**
     * Step 1 was finished, so it is started anew here with the ids under the key its restoreState
     * reads. This screen then finishes and passes the result request along.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, CreateDiscussionStep1Activity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            val selectedIds = viewModel.selectedCommunityIds
            putExtra("selected_community_extra_id", selectedIds)
        })
        finish()
    }

    private fun updateNextButton() {
        // The text can be null; "== true" turns that into false. A title of "  " counts as blank,
        // so the button hides.
        val isTitleNotBlank = binding.title.text?.toString()?.isNotBlank() == true
        val isContentNotBlank = binding.content.text?.toString()?.isNotBlank() == true
        binding.nextButton.isVisible = isTitleNotBlank && isContentNotBlank
    }

    private fun setupInputs() {
        setupToolbar()
        binding.title.setTranslatedHint(R.string.label_enter_discussion_title, -1)
        binding.title.doAfterTextChanged { updateNextButton() }
        binding.content.setTranslatedHint(R.string.label_enter_discussion_content, -1)
        binding.content.doAfterTextChanged { updateNextButton() }
        binding.nextButton.setSafeClickListener {
            // Both values are trimmed, so " Hi " is saved as "Hi".
            viewModel.saveDiscussion(
                title = binding.title.text.toString().trim(),
                content = binding.content.text.toString().trim(),
            )
        }
    }

    /**
     * Loading states are ignored, and the form stays as it is until Completed or Error arrives.
     */
    private fun handleState(resource: Resource<Discussion>) {
        when (resource) {
            is Resource.Completed -> {
                navigateToDetails(resource.data)
            }
            is Resource.Error -> {
                showToast(resource.message)
            }
            else -> Unit
        }
    }

    /**
     * Finishing means back from the details screen does not come back to this form, and the result
     * request is passed on to the details screen.
     */
    private fun navigateToDetails(discussion: Discussion) {
        startActivity(Intent(this, DiscussionDetailsActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            val discussionId = discussion.id
            putExtra("discussion_id_extra", discussionId)
        })
        finish()
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar, false)
        binding.toolbar.setBackgroundColor(Color.WHITE)
        binding.navigationTitle.setTextColor(textColor)
        binding.navigationTitle.setTranslatedText(R.string.title_navigation_discussions, -1)
    }

    private fun observeState() {
        viewModel.discussionLiveData.collectFlow(this, ::handleState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateDiscussionStep2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setupInputs()
        observeState()
        // Extras can be null when the screen is started without them; restoreState gets whatever
        // is there.
        viewModel.restoreState(intent?.extras)
    }

    /**
     * Hides the keyboard whenever the window loses focus, for example when another activity or a
     * dialog takes over.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!hasFocus) {
            hideKeyboard()
        }
    }

}
