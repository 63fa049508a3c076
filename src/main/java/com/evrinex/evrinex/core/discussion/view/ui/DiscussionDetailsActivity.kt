/*
 * Shows one discussion and lets the user like it, flag it and read its comments. onCreate inflates
 * the binding, wires clicks and registers observers on the view model's live data, and only then
 * asks the view model to load from the intent extras. The discussion stream drives the shimmer and
 * the full render: timestamp, title, author, HTML body, members and comments. Separate streams
 * drive the flag and like controls and which features are visible. Flag and like clicks go to the
 * view model, and a reason chosen in the flag dialog goes back through flagDiscussion.
 */
package com.evrinex.evrinex.core.discussion.view.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.avon.android.canada.R
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.core.flag.model.FlagReason
import com.evrinex.core.user.refactor.model.User
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.refactor.ParticipantsPreview
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import app.preview.DiscussionType
import comments.CommentsSectionView
import app.ui.WebDownloadHelper
import app.ui.createSrcAtopFilter
import app.ui.loadHtmlData
import app.ui.observeState
import app.ui.resizeIframes
import app.ui.setCustomViewContainer
import app.ui.setSafeClickListener
import app.ui.setShimmerActive
import app.ui.binding.DiscussionDetailsBinding
import discussion.ui.FlagReasonsState
import flag.FlagReasonsDialog
import app.state3.UiState
import org.jsoup.Jsoup
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state2.Resource
import app.util.HtmlContentFormatter
import app.util.formatRelativeTime
import app.util.parseIsoSeconds
import discussion.viewmodel.DiscussionDetailsViewModel

class DiscussionDetailsActivity : BaseToolbarActivity() {

    /**
     * Assigned in onCreate before any other method touches it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DiscussionDetailsBinding
    private val webDownloadHelper by inject<WebDownloadHelper>()
    private val htmlContentFormatter by inject<HtmlContentFormatter>()
    private val participantsPreview by inject<ParticipantsPreview>()
    private val commentsSectionView by inject<CommentsSectionView>()
    private val discussionDetailsViewModel by viewModel<DiscussionDetailsViewModel>()

    private val likeDrawable by lazy { ContextCompat.getDrawable(this, R.drawable.like) }
    private val likeActiveDrawable by lazy {
        // mutate() gives this drawable its own state, so the brand tint does not spread to other
        // drawables loaded from the same resource; lazy defers creation until the activity exists.
        ContextCompat.getDrawable(this, R.drawable.like_active)?.mutate()?.apply {
            colorFilter = brandSecondaryColor.createSrcAtopFilter()
        }
    }
    private val flagDrawable by lazy { ContextCompat.getDrawable(this, R.drawable.flag) }
    private val flagActiveDrawable by lazy {
        ContextCompat.getDrawable(this, R.drawable.flag_active)?.mutate()?.apply {
            colorFilter = brandSecondaryColor.createSrcAtopFilter()
        }
    }
    /**
     * Renames the JVM getter so it does not clash with the inherited Activity.getTitleColor().
     */
    @get:JvmName("titleColorValue")
    private val titleColor by lazy { ContextCompat.getColor(this, R.color.n900) }

    /**
     * Set to true once logScreenView has logged with a loaded discussion, so showDiscussion does
     * not log again when the discussion is re-emitted.
     */
    private var titleSet: Boolean = false
    /**
     * Not reassigned in this class, so isScreenViewEnabled returns true here.
     */
    private var toolbarVisible: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiscussionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        observeViewModel()

        // The extras may be null; they are passed to the view model unchanged.
        discussionDetailsViewModel.loadArguments(intent?.extras)
    }

    override fun isScreenViewEnabled() = toolbarVisible

    /**
     * Ignores newTitle and logs the discussion's title with its id, for example "Tips (42)". If
     * nothing is loaded yet, nothing is logged and titleSet stays false.
     */
    override fun logScreenView(newTitle: String?) {
        discussionDetailsViewModel.getDiscussion()?.let {
            super.logScreenView("${it.title} (${it.id})")
            titleSet = true
        }
    }

    /**
     * The result is set before super finishes the activity, so the caller gets the current
     * discussion under "discussion_extra". If none was loaded, no result is set.
     */
    override fun onBackPressed() {
        discussionDetailsViewModel.getDiscussion()?.let {
            val intent = Intent()
            intent.putExtra("discussion_extra", it)
            setResult(Activity.RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only request code 4 is handled. If grantResults is empty, firstOrNull is null and
        // nothing happens; on a grant, the download sheet opens after a 200 ms delay on the main
        // thread.
        if (requestCode == 4) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                Handler(Looper.getMainLooper()).postDelayed(
                    { webDownloadHelper.showDownloadSheet() },
                    200,
                )
            }
        }
    }

    /**
     * The toolbar and download helper are set up before the click listeners that depend on the
     * loaded state.
     */
    private fun setupViews() {
        setupDiscussionToolbar()
        attachDownloadHelper()

        setupFlaggedLabels()
        setupShowPostButton()

        binding.flagIconRoot.setSafeClickListener {
            discussionDetailsViewModel.toggleFlag()
        }

        binding.likesIconRoot.setSafeClickListener {
            discussionDetailsViewModel.toggleLike()
        }
    }

    private fun setupFlaggedLabels() {
        with(binding) {
            flaggedTitle.setTranslatedText(R.string.label_flagged_discussion, -1)
            flaggedDescription.setTranslatedText(R.string.label_you_flagged_discussion, -1)
        }
    }

    private fun setupShowPostButton() {
        with(binding) {
            postShowButton.setTranslatedText(R.string.label_show, -1)
            // Index 2 of the relative compound drawables is the end drawable, tinted here with the
            // brand colour.
            postShowButton.compoundDrawablesRelative[2]
                .colorFilter = brandSecondaryColor.createSrcAtopFilter()
            // Reveals flagged content on this screen only; the flag state in the view model is not
            // changed.
            postShowButton.setOnClickListener {
                postFlaggedView.visibility = View.GONE
                postDefaultView.visibility = View.VISIBLE
            }
        }
    }

    private fun attachDownloadHelper() {
        webDownloadHelper.attachWithFallback(
            binding.discussionContentPreview,
            permissionHelper,
            supportFragmentManager,
        )
    }

    private fun setupDiscussionToolbar() {
        with(binding.toolbar) {
            setupToolbar(toolbar, false)
            toolbar.setBackgroundColor(Color.WHITE)
            searchIcon.setColorFilter(brandSecondaryColor)

            searchIcon.setOnClickListener {
                openGlobalSearch()
            }

            navigationTitle.setTextColor(titleColor)
            navigationTitle.setTranslatedText(R.string.title_navigation_discussions, -1)
        }
    }

    private fun observeViewModel() {
        discussionDetailsViewModel.discussionLiveData.observeState(this) {
            when (it) {
                Resource.Loading -> {
                    // The content stays hidden while loading and on error; only Completed shows it
                    // and renders the data.
                    binding.defaultView.isVisible = false
                    binding.shimmerViewContainer.setShimmerActive(true)
                }

                is Resource.Error -> {
                    binding.defaultView.isVisible = false
                    binding.shimmerViewContainer.setShimmerActive(false)
                    showToast(it.message)
                }

                is Resource.Completed -> {
                    binding.defaultView.isVisible = true
                    binding.shimmerViewContainer.setShimmerActive(false)
                    showDiscussion(it.data)
                }
            }
        }

        discussionDetailsViewModel.flagReasonsLiveData.observeState(this) {
            when (it) {
                is Resource.Loading -> binding.flagIconRoot.isClickable = false
                is Resource.Error -> showToast(it.message)
                is Resource.Completed -> binding.flagIconRoot.isClickable = true
            }
        }

        discussionDetailsViewModel.actionLiveData.observeState(this) {
            // Only the dialog action is handled; any other action state is ignored.
            if (it is FlagReasonsState.ShowReasonsDialog) {
                showFlagReasonsDialog(it.reasons)
            }
        }

        discussionDetailsViewModel.flaggedLiveData.observeState(this) {
            // Clicks are blocked only while a flag request is pending; both error and success
            // re-enable the button.
            binding.flagIconRoot.isClickable = when (it) {
                Resource.Loading -> false
                is Resource.Error -> {
                    showToast(it.message)
                    true
                }
                is Resource.Completed -> {
                    setFlaggedState(it.data)
                    true
                }
            }
        }

        discussionDetailsViewModel.likeStateLiveData.observeState(this) {
            binding.likesIconRoot.isClickable = when (it) {
                is UiState.Completed -> {
                    setLikeState(it.isLiked, it.likesCount)
                    true
                }
                is UiState.Error -> {
                    // The error state carries its own isLiked and likesCount, so the icon and
                    // count are redrawn from it before the message is shown.
                    setLikeState(it.isLiked, it.likesCount)
                    showToast(it.message)
                    true
                }
                UiState.Loading -> false
            }
        }

        discussionDetailsViewModel.optionsLiveData.observeState(this) {
            // The likes row shows when liking is enabled or read-only; read-only mode turns off clicks.
            binding.likesIconRoot.isVisible = it.isLikePostEnable || it.isLikePostReadOnly
            binding.likesIconRoot.isEnabled = !it.isLikePostReadOnly
            binding.likesIconRoot.isClickable = !it.isLikePostReadOnly
            binding.flagIconRoot.isVisible = it.isFlagEnable
            binding.commentsRoot.isVisible = it.isCommentEnable
        }
    }

    private fun showDiscussion(discussion: Discussion) {
        // This logs the screen view only if logScreenView has not yet applied it with a loaded
        // discussion.
        if (!titleSet) {
            logScreenView()
        }

        // The ISO creation time is parsed and shown as a relative time in the activity's locale.
        val createdAt = discussion.createdAt.parseIsoSeconds()
        binding.postTimestamp.text = createdAt.formatRelativeTime(locale)

        binding.discussionsTitle.text = discussion.title
        showAuthor(discussion.author)
        showContent(discussion.content)
        showMembers(discussion.id)
        showComments(discussion.id, discussion.commentsCount)
    }

    private fun showAuthor(author: User?) {
        // Users cannot flag their own discussion
        val currentUserId = userManager.currentUser?.id
        // When there is no current user, the check fails and the flag control keeps its
        // visibility.
        if (currentUserId != null && currentUserId == author?.id) {
            binding.flagIconRoot.isVisible = false
        }

        // loadImage is called even when author is null and targets the avatar's layout size.
        author?.avatar.loadImage(
            binding.authorAvatar,
            binding.authorAvatar.layoutParams.width,
            binding.authorAvatar.layoutParams.height,
        )
        binding.authorName.text = author?.fullName
    }

    private fun showContent(content: String) {
        binding.discussionContentPreview.apply {
            // The image width limit, with a 40 dp margin, is set before format is called on the
            // content.
            htmlContentFormatter.setImageMaxWidth(marginDp = 40)

            val formattedHtml = htmlContentFormatter.format(html = content)
            // The formatted HTML is parsed with Jsoup so iframes can be resized for this activity
            // before loading.
            val modifiedHTML = Jsoup.parse(formattedHtml)
                .resizeIframes(this@DiscussionDetailsActivity)

            // A full-screen container is set so embedded media can expand out of the WebView.
            setCustomViewContainer(binding.webViewFullScreen)
            loadHtmlData(modifiedHTML, "text/html; charset=utf-8", "UTF-8")
        }
    }

    private fun showMembers(discussionId: Int) {
        // Guarded by childCount so a re-emitted discussion does not add a second participants
        // preview.
        if (binding.membersLayer.childCount == 0) {
            participantsPreview.showPreview(
                this,
                binding.membersLayer,
                discussionId,
                ParticipantsPreview.ParticipantsSource.POST,
            )
        }
    }

    private fun showComments(discussionId: Int, commentsCounts: Int) {
        // Attached only once; a later change in commentsCount is not passed on after the first
        // attach.
        if (binding.commentsRoot.childCount == 0) {
            commentsSectionView.attach(
                this,
                binding.commentsRoot,
                DiscussionType.DISCUSSION,
                discussionId,
                commentsCounts,
            )
        }
    }

    private fun showFlagReasonsDialog(reasons: List<FlagReason>) {
        val flagReasonsDialogFragment = FlagReasonsDialog()
        flagReasonsDialogFragment.arguments = bundleOf("flag_reasons_list_extra" to reasons)
        // The chosen reason goes to flagDiscussion, and its outcome comes back through
        // flaggedLiveData.
        flagReasonsDialogFragment.setOnFlagSubmitted {
            discussionDetailsViewModel.flagDiscussion(it)
        }
        flagReasonsDialogFragment.show(supportFragmentManager, "flag_reasons_fragment")
    }

    private fun openGlobalSearch() {
        val intent = Intent(this, GlobalSearchScreen::class.java)
        startActivity(intent)
    }

    private fun setFlaggedState(flagged: Boolean) {
        // Flagging swaps to the tinted icon and hides the post behind the flagged view, which the
        // Show button can reveal.
        binding.flagIcon.background = if (flagged) flagActiveDrawable else flagDrawable
        binding.postFlaggedView.isVisible = flagged
        binding.postDefaultView.isVisible = !flagged
    }

    private fun setLikeState(isLiked: Boolean, likesCount: Int) {
        // The count is shown exactly as received; the icon switches between the plain drawable and
        // the lazily tinted one.
        binding.likesCount.text = likesCount.toString()
        binding.likesIcon.setImageDrawable(if (isLiked) likeActiveDrawable else likeDrawable)
    }

}
