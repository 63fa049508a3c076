/*
 * Shows one discussion post with its author, HTML body, like count, flag state and a comment
 * preview, and hands the possibly changed post back when the user leaves. onCreate reads a post id
 * or a whole Post from the intent and attaches this activity as the view of four presenters.
 * onResume asks PostPresenter for the post, which arrives in showPost, and showPost then starts
 * the comment load that ends in showComments. A like tap changes the local Post and the icon
 * before the request returns, and onLikeError or onUnlikeError undo it; a flag tap waits for
 * onFlagged or onUnflagged instead. Every callback edits the one Post held in `post`, which
 * onBackPressed returns as a result or sends as a broadcast.
 */
package com.evrinex.evrinex.bundlePost.view.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.avon.android.canada.R
import com.evrinex.core.comment.model.Comment
import com.evrinex.core.flag.model.FlagBody
import com.evrinex.core.flag.model.FlagReason
import com.evrinex.core.post.model.Post
import com.evrinex.evrinex.bundleComment.view.ui.PostCommentsPreView
import com.evrinex.evrinex.bundleFlag.view.view.FlagReasonsFragment
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.refactor.RefactorHelper
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.search.view.ui.GlobalSearchScreen
import de.hdodenhof.circleimageview.CircleImageView
import app.util.AnalyticsTracker
import app.util.ContentProcessor
import app.util.DateFormatter
import utils.HtmlUtils
import utils.WebViewLoader
import postdetails.PostPresenter
import comments.CommentsPresenter
import postview.PostView
import commentsview.CommentsView
import flag.FlagPresenter
import flagview.FlagView
import flagview.LikeView
import likes.LikesPresenter
import refresh.PullRefreshListener
import org.jsoup.Jsoup
import org.koin.android.ext.android.inject
import javax.inject.Inject

/**
 * Acts as the view for the post, flag, like and comments presenters, so those presenters call back
 * into the methods below.
 */
class PostDetailsActivity : BaseToolbarActivity(),
    PostView,
    PullRefreshListener,
    FlagView,
    LikeView,
    CommentsView {

    @JvmField
    @Inject
    var presenter: PostPresenter? = null

    @JvmField
    @Inject
    var flagPresenter: FlagPresenter? = null

    @JvmField
    @Inject
    var commentsPresenter: CommentsPresenter? = null

    @JvmField
    @Inject
    var commentsPreView: PostCommentsPreView? = null

    @JvmField
    @Inject
    var likesPresenter: LikesPresenter? = null

    @JvmField
    @Inject
    var dateFormatter: DateFormatter? = null

    @JvmField
    @Inject
    var contentFormatter: ContentProcessor? = null

    /**
     * Attached to the content WebView in onCreate, and told in onRequestPermissionsResult when a
     * permission is granted.
     */
    @JvmField
    @Inject
    var webViewHelper: AnalyticsTracker? = null

    /**
     * Loaded in onCreate; likedIcon and flaggedBackground are tinted there, while the unliked and
     * unflagged drawables keep their own colours.
     */
    private var likedIcon: Drawable? = null
    private var unlikedIcon: Drawable? = null
    private var unflaggedBackground: Drawable? = null
    private var flaggedBackground: Drawable? = null
    /**
     * Stays 0 until onCreate reads it from the intent; every presenter call uses it.
     */
    private var postId = 0
    /**
     * Null until showPost runs, so like and flag counter edits made before then do nothing.
     */
    private var post: Post? = null
    /**
     * Set only when the reasons dialog is opened; each flag state change and onFlagSubmitted
     * dismiss it.
     */
    private var flagDialog: DialogFragment? = null

    val refactorHelper: RefactorHelper by inject()
    /**
     * -1 means the caller gave no list position; onBackPressed uses this to choose between
     * returning a result and sending a broadcast.
     */
    private var selectedPosition = -1

    /**
     * Besides showing the flagged layout, this re-enables the flag icon that handleFlagClick
     * turned off and adds one to flagsCount.
     */
    private fun showFlaggedState() {
        flagDialog?.dismiss()
        findViewById<RelativeLayout>(R.id.flag_icon_root)?.isClickable = true
        findViewById<ImageView>(R.id.flag_icon)?.background = flaggedBackground
        findViewById<RelativeLayout>(R.id.post_flagged_view)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.post_default_view)?.visibility = View.GONE
        post?.isFlagged = true
        post?.run {
            flagsCount++
        }
    }

    /**
     * Mirror of showFlaggedState: it re-enables the icon, clears isFlagged and takes one from
     * flagsCount.
     */
    private fun showUnflaggedState() {
        flagDialog?.dismiss()
        findViewById<RelativeLayout>(R.id.flag_icon_root)?.isClickable = true
        post?.isFlagged = false
        post?.run {
            flagsCount--
        }
        findViewById<ImageView>(R.id.flag_icon)?.background = unflaggedBackground
        findViewById<RelativeLayout>(R.id.post_flagged_view)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.post_default_view)?.visibility = View.VISIBLE
    }

    /**
     * The icon stays unclickable until a callback turns it back on (the flag state methods,
     * onFlagSubmitted or onError), which stops a second tap while a request is running. An already
     * flagged post is unflagged at once with no dialog.
     */
    private fun handleFlagClick() {
        findViewById<RelativeLayout>(R.id.flag_icon_root)?.isClickable = false
        if (post?.isFlagged == true) {
            flagPresenter?.unflag(postId)
        } else {
            flagDialog = FlagReasonsFragment()
            val bundle = Bundle()
            // Passes whatever reasons showFlagReasons has stored so far; the list is empty if
            // loadFlagReasons has not answered yet.
            bundle.putSerializable("flag_reasons_list_extra", flagReasons)
            bundle.putInt("content_id_extra", postId)
            flagDialog?.arguments = bundle
            flagDialog?.show(supportFragmentManager, "flag_reasons_fragment")
        }
    }

    /**
     * Changes visibility only; post.isFlagged and the flag icon stay as they are.
     */
    private fun hideFlaggedView() {
        findViewById<RelativeLayout>(R.id.post_flagged_view)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.post_default_view)?.visibility = View.VISIBLE
    }

    private val flagReasons = ArrayList<FlagReason>()

    private fun onSearchClick() {
        startActivity(Intent(this, GlobalSearchScreen::class.java))
    }

    /**
     * Old previews are removed before new ones are added, so repeated calls do not stack them.
     * Nothing is added while the post is not yet loaded, since the preview needs its
     * commentsCount.
     */
    override fun showComments(comments: MutableList<out Comment>) {
        findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.default_view)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.comments_root)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.comments_root)?.removeAllViews()
        if (post != null && commentsPreView != null) {
            commentsPreView?.addPreviewTo(
                    findViewById(R.id.comments_root),
                    comments,
                    postId,
                    post?.commentsCount ?: 0
            )
        }
    }

    override fun onCommentSelected(comment: Comment) {
        //no operation
    }

    /**
     * Replaces the stored reasons rather than appending, and makes the flag icon visible.
     */
    override fun showFlagReasons(
        reasons: List<FlagReason>,
        contentId: Int,
        positionId: Int
    ) {
        findViewById<RelativeLayout>(R.id.flag_icon_root)?.visibility = View.VISIBLE
        flagReasons.clear()
        flagReasons.addAll(reasons)
    }

    override fun showLikedIcon(positionId: Int) {
        findViewById<ImageView>(R.id.likes_icon)?.setImageDrawable(likedIcon)
    }

    override fun showUnlikedIcon(positionId: Int) {
        findViewById<ImageView>(R.id.likes_icon)?.setImageDrawable(unlikedIcon)
    }

    /**
     * positionId is not used; only the content id and body go to the presenter.
     */
    override fun submitFlag(
        contentId: Int,
        positionId: Int,
        flagBody: FlagBody?
    ) {
        flagPresenter?.flag(contentId, flagBody)
    }

    /**
     * Leaves the flagged state alone; only onFlagged switches the view.
     */
    override fun onFlagSubmitted(positionId: Int) {
        flagDialog?.dismiss()
        findViewById<RelativeLayout>(R.id.flag_icon_root)?.isClickable = true
    }

    /**
     * The flag was never counted, because only onFlagged adds one. So the decrement inside
     * showUnflaggedState is undone here: flagsCount 3 becomes 2 and then 3 again, while the view
     * shows unflagged.
     */
    override fun onFlagError(
        error: String,
        positionId: Int
    ) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        showUnflaggedState()
        post?.run {
            flagsCount++
        }
    }

    /**
     * Same balancing for a failed unflag: showFlaggedState turns flagsCount 3 into 4, and the
     * decrement brings it back to 3, while the view shows flagged.
     */
    override fun onUnflagError(
        error: String,
        positionId: Int
    ) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        showFlaggedState()
        post?.run {
            flagsCount--
        }
    }

    override fun onFlagged(positionId: Int) {
        showFlaggedState()
    }

    override fun onUnflagged(positionId: Int) {
        showUnflaggedState()
    }

    /**
     * Undoes the like branch of toggleLike, for example likesCount 5 went to 6 on the tap and
     * returns to 5 here.
     */
    override fun onLikeError(
        error: String,
        positionId: Int
    ) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        findViewById<ImageView>(R.id.likes_icon)?.setImageDrawable(unlikedIcon)
        post?.isLiked = false
        post?.run {
            likesCount--
        }
        findViewById<TextView>(R.id.likes_count)?.text = post?.likesCount.toString()
    }

    /**
     * Undoes the unlike branch of toggleLike, for example 6 went to 5 on the tap and returns to 6.
     */
    override fun onUnlikeError(
        error: String,
        positionId: Int
    ) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        findViewById<ImageView>(R.id.likes_icon)?.setImageDrawable(likedIcon)
        post?.isLiked = true
        post?.run {
            likesCount++
        }
        findViewById<TextView>(R.id.likes_count)?.text = post?.likesCount.toString()
    }

    /**
     * The icon and count change right after the request is sent, without waiting for the result.
     * onLikeError and onUnlikeError put the icon, the liked state and the count back.
     */
    fun toggleLike() {
        // A post that has not loaded counts as not liked, so the tap sends a like.
        val isLiked = post?.isLiked ?: false

        if (isLiked) {
            likesPresenter?.unlike(postId)
            post?.isLiked = false
            post?.run {
                likesCount--
            }
            findViewById<ImageView>(R.id.likes_icon)?.setImageDrawable(unlikedIcon)
            findViewById<TextView>(R.id.likes_count)?.text = post?.likesCount.toString()
        } else {
            likesPresenter?.like(postId)
            post?.isLiked = true
            post?.run {
                likesCount++
            }
            findViewById<ImageView>(R.id.likes_icon)?.setImageDrawable(likedIcon)
            findViewById<TextView>(R.id.likes_count)?.text = post?.likesCount.toString()
        }
    }

    /**
     * Skips super.onBackPressed and finishes directly. With a list position, the post and that
     * position go back as RESULT_OK. Otherwise the post is broadcast under created_post_extra.
     * Either way the post may be null if it never loaded.
     */
    override fun onBackPressed() {
        if (selectedPosition != -1) {
            val intent = Intent()
            intent.putExtra("selected_post_extra", post)
            intent.putExtra("selected_post_extra_position", selectedPosition)
            setResult(Activity.RESULT_OK, intent)
            setIntent(null)
            finish()
        } else {
            val createdPostIntent = Intent("broadcast_selected_post_extra")
            createdPostIntent.putExtra("created_post_extra", post)
            sendBroadcast(createdPostIntent)
            finish()
        }
    }

    /**
     * The layout must be set before any findViewById. Everything that needs injected objects runs
     * only inside the injector check, but the click listeners at the end are set in both cases.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_activity_discussion_details)
        // like and flag icons, by raw resource id
        unlikedIcon = ContextCompat.getDrawable(this, 2131231017)
        likedIcon = ContextCompat.getDrawable(this, 2131231018)
        unflaggedBackground = ContextCompat.getDrawable(this, 2131230942)
        flaggedBackground = ContextCompat.getDrawable(this, 2131230943)

        if (injector != null) {
            activityInjector?.inject(this)
            setupToolbar(findViewById<Toolbar>(R.id.toolbar), false)
            if (this.permissionManager?.isLikePostEnable() == false) {
                findViewById<RelativeLayout>(R.id.likes_icon_root)?.visibility = View.GONE
            }
            // Runs after the enable check, so a read-only like permission wins: the icon is shown
            // but takes no taps.
            if (this.permissionManager?.isLikePostReadOnly() == true) {
                findViewById<RelativeLayout>(R.id.likes_icon_root)?.visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.likes_icon_root)?.isEnabled = false
                findViewById<RelativeLayout>(R.id.likes_icon_root)?.isClickable = false
            }
            if (this.permissionManager?.isFlagEnable() == false) {
                findViewById<RelativeLayout>(R.id.flag_icon_root)?.visibility = View.GONE
            }

            findViewById<Toolbar>(R.id.toolbar)?.setBackgroundColor(Color.WHITE)
            findViewById<ImageView>(R.id.search_icon)?.setColorFilter(tintColor)
            findViewById<TranslatableTextView>(R.id.navigation_title)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.primary_text_color
                )
            )
            findViewById<TranslatableTextView>(R.id.navigation_title)?.setTranslatedText(
                R.string.title_navigation_discussions,
                -1
            )

            // A post passed whole is drawn at once without waiting for a load; a cast to Post
            // fails with ClassCastException if the extra holds another type. With neither extra,
            // postId stays 0.
            if (intent.hasExtra("created_post_extra")) {
                val createdPost = intent.getSerializableExtra("created_post_extra") as Post
                postId = createdPost.id
                showPost(createdPost)
            } else if (intent.hasExtra("selected_post_extra_id")) {
                postId = intent.getIntExtra("selected_post_extra_id", 0)
            }
            if (intent.hasExtra("selected_post_extra_position")) {
                selectedPosition = intent.getIntExtra("selected_post_extra_position", -1)
            }

            // Views are attached here, before onResume calls loadPost, so the presenters have a
            // view to answer.
            presenter?.attachView(this)
            commentsPresenter?.attachView(this)
            flagPresenter?.attachView(this)
            likesPresenter?.attachView(this)
            // Reasons are fetched only when flagging is allowed, and their arrival is what shows
            // the flag icon.
            if (permissionManager?.isFlagEnable() == true) {
                flagPresenter?.loadFlagReasons()
            }

            refactorHelper.setupMembers(
                this,
                findViewById<LinearLayout>(R.id.members_layer),
                postId,
                RefactorHelper.Type.POST
            )
            webViewHelper?.attach(
                findViewById<WebView>(R.id.discussion_content_preview),
                webViewListener(),
                supportFragmentManager
            )

            // Tinting happens after the drawables are loaded above and before showPost applies
            // them again.
            likedIcon?.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
            flaggedBackground?.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)

            findViewById<TranslatableTextView>(R.id.flagged_title)?.setTranslatedText(R.string.label_flagged_discussion, -1)
            findViewById<TranslatableTextView>(R.id.flagged_description)?.setTranslatedText(R.string.label_you_flagged_discussion, -1)
            findViewById<TranslatableTextView>(R.id.post_show_button).setTranslatedText(R.string.label_show, -1)
            // Index 2 of compoundDrawablesRelative is the end drawable; this line expects one to
            // be set in the layout.
            findViewById<TranslatableTextView>(R.id.post_show_button).compoundDrawablesRelative[2].setColorFilter(
                tintColor,
                PorterDuff.Mode.SRC_ATOP
            )
        }

        findViewById<RelativeLayout>(R.id.likes_icon_root).setOnClickListener { v -> toggleLike() }
        findViewById<RelativeLayout>(R.id.flag_icon_root).setOnClickListener { v -> handleFlagClick() }
        findViewById<TranslatableTextView>(R.id.post_show_button).setOnClickListener { hideFlaggedView() }
        findViewById<ImageView>(R.id.search_icon).setOnClickListener {
            onSearchClick()
        }
    }

    /**
     * Detaches all four views so late presenter answers do not reach a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
        commentsPresenter?.detachView()
        flagPresenter?.detachView()
        likesPresenter?.detachView()
    }

    /**
     * Called on every onResume load, and once from onCreate when a whole post was passed, so it
     * redraws every part from the given post.
     */
    override fun showPost(post: Post) {
        this.post = post

        // The flag icon is hidden on the user's own post. When no current user is known, its
        // visibility stays as onCreate or showFlagReasons left it.
        val authorId = post.author.id
        val currentUser = userManager?.currentUser
        if (currentUser != null) {
            if (authorId == currentUser.userId) {
                findViewById<RelativeLayout>(R.id.flag_icon_root)?.visibility = View.GONE
            } else {
                if (permissionManager?.isFlagEnable() == true) {
                    findViewById<RelativeLayout>(R.id.flag_icon_root)?.visibility = View.VISIBLE
                } else {
                    findViewById<RelativeLayout>(R.id.flag_icon_root)?.visibility = View.GONE
                }
            }
        }
        loadImage(
            post.author.avatar,
            findViewById<CircleImageView>(R.id.author_avatar),
            findViewById<CircleImageView>(R.id.author_avatar).layoutParams.width,
            findViewById<CircleImageView>(R.id.author_avatar).layoutParams.height
        )
        findViewById<TextView>(R.id.author_name)?.text = post.author.fullName
        // A missing formatter gives 0L here, which is then formatted as the timestamp.
        val createdAtMillis = dateFormatter?.parseDate(post.createdAt) ?: 0L
        findViewById<TextView>(R.id.post_timestamp)?.text = dateFormatter?.formatDate(createdAtMillis)

        findViewById<TextView>(R.id.discussions_title)?.text = post.title

        // The image width is set before the content is cleaned and processed, so that processing
        // can use it.
        val maxImageWidth = 40
        contentFormatter?.setImageWidth(maxImageWidth)
        val document = Jsoup.parse(contentFormatter?.cleanContent(post.content))
        contentFormatter?.processDocument(document)
        val contentBody = HtmlUtils.wrapHtml(document, this)

        // Full-screen handling is set up on the WebView before the HTML is loaded into it.
        findViewById<WebView>(R.id.discussion_content_preview)?.let {
            WebViewLoader.setupFullScreen(
                it,
                findViewById<FrameLayout>(R.id.web_view_full_screen)
            )
        }
        findViewById<WebView>(R.id.discussion_content_preview)?.let {
            WebViewLoader.loadHtml(
                it,
                contentBody,
                "text/html; charset=utf-8",
                "UTF-8"
            )
        }

        findViewById<TextView>(R.id.likes_count)?.text = post.likesCount.toString()
        // The icon and flag layout follow the server's isLiked and isFlagged values, which
        // replaces any local changes.
        if (post.isLiked) {
            findViewById<ImageView>(R.id.likes_icon)?.setImageDrawable(likedIcon)
        } else {
            findViewById<ImageView>(R.id.likes_icon)?.setImageDrawable(unlikedIcon)
        }
        if (post.isFlagged) {
            findViewById<ImageView>(R.id.flag_icon)?.background = flaggedBackground
            findViewById<RelativeLayout>(R.id.post_flagged_view)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.post_default_view)?.visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.flag_icon)?.background = unflaggedBackground
            findViewById<RelativeLayout>(R.id.post_flagged_view)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.post_default_view)?.visibility = View.VISIBLE
        }

        // When comments are off, showComments never runs, so the shimmer is hidden and the default
        // view shown here instead.
        if (permissionManager?.isCommentsEnabled() == true) {
            commentsPresenter?.loadComments(postId)
        } else {
            findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.default_view)?.visibility = View.VISIBLE
        }
    }

    override fun showTitle(title: String) {
        //no operation
    }

    /**
     * Also re-enables the flag icon that handleFlagClick disabled, so a failed request cannot
     * leave it stuck.
     */
    override fun onError(message: String?) {
        findViewById<RelativeLayout>(R.id.flag_icon_root)?.isClickable = true
        findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)?.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Acts only on request code 4 with a first result of PERMISSION_GRANTED. The helper is told
     * after a 200 ms delay on the main thread.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String?>,
            grantResults: IntArray
    ) {
        if (requestCode == 4) {
            if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Handler(Looper.getMainLooper()).postDelayed({
                    webViewHelper?.onPermissionGranted()
                }, 200)
            }
        }
    }

    /**
     * The post reloads each time the screen comes back. Old comment previews are cleared and
     * hidden until showComments adds new ones.
     */
    override fun onResume() {
        super.onResume()
        presenter?.loadPost(postId)
        findViewById<LinearLayout>(R.id.comments_root)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.comments_root)?.removeAllViews()
    }

    companion object
}
