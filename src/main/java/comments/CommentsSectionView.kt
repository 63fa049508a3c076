/*
 * Adds a comments preview section to a host activity's layout and keeps it in sync with a shared
 * preview view model. attach inflates the layout, styles and wires the views, registers observers
 * and only then hands the discussion type, entity id and count to the view model. After that,
 * LiveData drives the view: read-only state toggles writing and the count badge, comment resources
 * fill the list or show an error toast, and preview events open the full comments screen. Adapter
 * actions and header clicks go back into the view model rather than changing the view directly.
 */
package comments

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.avon.android.canada.R
import com.evrinex.core.config.model.Configuration
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.profile.refactor.CurrentProfileManager
import com.evrinex.evrinex.bundleComment.view.ui.CommentsActivity
import com.evrinex.evrinex.core.common.utils.loadImage

import commentadapter.CommentsAdapter
import app.preview.CommentAction
import app.preview.CommentItem
import app.preview.DiscussionType
import app.preview.PreviewRefresh
import app.preview.PreviewState
import app.commentpreview.CommentsPreviewViewModel
import app.ui.binding.ViewCommentBinding
import app.ui.createSrcAtopFilter
import app.ui.setSafeClickListener
import app.state2.Resource

class CommentsSectionView : org.koin.core.component.KoinComponent {

    private lateinit var binding: ViewCommentBinding
    private lateinit var activity: AppCompatActivity

    // resolved lazily through Koin
    private val viewModel: CommentsPreviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<CommentsPreviewViewModel>(CommentsPreviewViewModel::class, null, null)
    }
    private val configurationsManager: ConfigurationsManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ConfigurationsManager>(ConfigurationsManager::class, null, null)
    }
    /**
     * Read once on first access and cached, so later configuration changes are not seen by this
     * view.
     */
    private val configuration: Configuration? by lazy { configurationsManager.configuration }

    private val profileManager: CurrentProfileManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<CurrentProfileManager>(CurrentProfileManager::class, null, null)
    }
    private val currentProfile: Profile? by lazy { profileManager.currentUser }

    private val commentsAdapter: CommentsAdapter by lazy {
        // A show-more action loads replies for its hydraId; every other action refreshes the whole
        // preview.
        CommentsAdapter { action ->
            if (action is CommentAction.ShowMoreEvent)
                viewModel.fetchReplies(action.hydraId)
            else viewModel.refreshPreview()
        }
    }

    val accentColor: Int by lazy {
        // A configured colour string wins; if any link in the chain is null, the brand resource is
        // used. Color.parseColor throws on a malformed string.
        configuration?.config?.parameters?.colorBrandSecondary?.value?.let(Color::parseColor)
            ?: ContextCompat.getColor(activity, R.color.brand_secondary)
    }

    fun attach(
        activity: AppCompatActivity,
        parent: ViewGroup,
        type: DiscussionType,
        entityId: Int,
        commentCount: Int
    ) {
        // Must be set first: accentColor's fallback and the observers in observeViewModel both use
        // activity.
        this.activity = activity
        binding = ViewCommentBinding.inflate(LayoutInflater.from(activity), parent, false)
        // Inflated with attachToRoot false and added by hand, so the root view joins parent
        // exactly once.
        parent.addView(binding.rootView)
        setupViews()
        observeViewModel()

        viewModel
            .setPreview(type, entityId, commentCount)
    }

    private fun setupViews() = with(binding) {
        styleCommentsNavigation()
        loadImage(
            imagePath = currentProfile?.avatar,
            imageView = currentUserAvatar,
            resizeWidth = currentUserAvatar.layoutParams.width,
            resizeHeight = currentUserAvatar.layoutParams.height
        )

        commentsList.adapter = commentsAdapter
        commentsNavigation.setSafeClickListener { viewModel.refreshPreview() }
        writeComment.setSafeClickListener { viewModel.refreshPreview() }
    }

    private fun styleCommentsNavigation() = with(binding) {
        // Title and button texts are set here, before accentColor colours the button text and its
        // end drawable.
        commentsTitle.setTranslatedText(R.string.label_comments, -1)
        writeCommentTitle.setTranslatedText(R.string.label_leave_comment, -1)
        commentsNavigation.apply {
            setTranslatedText(R.string.button_see_all, -1)
            setTextColor(accentColor)
            // Index 2 of compoundDrawablesRelative is the end-side drawable.
            compoundDrawablesRelative[2].setColorFilter(accentColor.createSrcAtopFilter())
        }
    }

    private fun openComments(refresh: PreviewRefresh) {
        val intent = Intent(activity, CommentsActivity::class.java).apply {
            // The extra key depends on the preview kind: a task preview with entityId 42 sends
            // task_id_extra=42, otherwise discussion_id_extra=42.
            putExtra(if (refresh.isTaskPreview) "task_id_extra" else "discussion_id_extra", refresh.entityId)
            putExtra("comment_count_extra", refresh.offsetParentPosition)
        }
        activity.startActivity(intent)
    }

    private fun updateCommentCount(state: PreviewState) {
        commentsAdapter.setPermissions(state.isTaskPreview)
        binding.writeComment.isVisible = !state.isReadOnly
        // The badge is hidden when the count is 0, but its text is still set to "0".
        binding.commentsCountContainer.isVisible = state.offsetParentPosition > 0
        binding.commentsCount.text = state.offsetParentPosition.toString()
    }

    private fun submitComments(items: List<CommentItem>) {
        // A new list instance is passed on each call, so the adapter always receives a fresh list
        // object.
        val comments = items.mapTo(ArrayList(items.size)) { it }
        commentsAdapter.submitList(comments)
        binding.commentsList.isVisible = items.isNotEmpty()
    }

    private fun showComments(resource: Resource<List<CommentItem>>) {
        when (resource) {
            is Resource.Completed -> submitComments(resource.data)
            is Resource.Error -> Toast.makeText(activity, resource.message, Toast.LENGTH_SHORT).show()
            else -> Unit //no-op
        }
    }

    private fun observeViewModel() {
        // All three observers use the activity as lifecycle owner, so updates stop when it is
        // destroyed.
        viewModel.getReadOnlyState().observe(activity) { updateCommentCount(it) }
        viewModel.getPreviewEvents().observe(activity) { openComments(it) }
        viewModel.getCommentsState().observe(activity) { showComments(it) }
    }
}
