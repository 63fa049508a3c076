/*
 * Fills one row of a community list with a discussion: the author's avatar and name, a relative
 * timestamp, the title, an HTML preview of the body in a web view, and the like, flag and comment
 * counters. The constructor runs once per holder. It sets up the preview web view, paints a
 * gradient, tints the active icons and the details button with the brand colour, and hides the
 * counters that permissions turn off. bind runs on every reuse to fill in the item's data. It
 * switches between the flagged and default layouts and sends row and gradient clicks to one
 * callback with the discussion id.
 */
package app.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.community.viewmodel.CommunityListItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ids.ViewIds
import app.util.DimensionUtils
import app.ui.createSrcAtopFilter
import app.ui.loadHtmlData
import app.ui.resizeIframes
import app.ui.setConditionalImage
import app.util.HtmlContentFormatter
import app.util.formatRelativeTime
import app.util.parseIsoSeconds
import com.avon.android.canada.R
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.evrinex.core.common.customs.views.ExtendedWebView
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.utils.loadImage
import de.hdodenhof.circleimageview.CircleImageView
import locale.util.LanguageHelper
import org.jsoup.Jsoup

@SuppressLint("SetJavaScriptEnabled")
class DiscussionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {
    /**
     * These four come from Koin, so their definitions must be registered before any holder is
     * created.
     */
    private val configurationsManager: ConfigurationsManager by inject()
    private val translationsManager: TranslationsManager by inject()
    private val permissionsManager: PermissionsManager by inject()
    private val discussionManager: HtmlContentFormatter by inject()

    /**
     * Loaded once in init and picked per item in bind; each may be null, since
     * ContextCompat.getDrawable returns a nullable result.
     */
    private var likeIcon: Drawable? = null
    private var likeActiveIcon: Drawable? = null
    private var flagIcon: Drawable? = null
    private var flagActiveIcon: Drawable? = null
    /**
     * Read once at construction, so a holder created before a locale change keeps the old locale
     * for its timestamps.
     */
    private var locale = "en"

    init {
        locale = translationsManager.locale

        itemView.findViewById<ExtendedWebView>(ViewIds.discussion_content_preview).let { webView ->
            webView.settings.setDefaultFixedFontSize(14)
            // JavaScript is on so that scripts inside the HTML built in bind can run in the
            // preview.
            webView.settings.javaScriptEnabled = true
            webView.setOnTouchListener { v, event -> onWebViewTouch(webView, v, event) }
            webView.setBackgroundColor(Color.TRANSPARENT)
            // The height cap, the disabled scroll container and the touch listener that consumes
            // every event all keep long bodies clipped, so the preview never scrolls.
            webView.maxHeight = DimensionUtils.dpToPx(250)
            webView.isScrollContainer = false
        }

        // The gradient runs from transparent at the top to white at the bottom.
        itemView.findViewById<ImageView>(ViewIds.gradient).let { image ->
            val shape = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.TRANSPARENT,
                    Color.WHITE
                )
            )
            image.background = shape
        }

        // Uses the configured colour string when every link of the chain is non-null; otherwise it
        // falls back to the brand_secondary resource. A string that Color.parseColor cannot read
        // makes it throw.
        val secondaryColor = configurationsManager.configuration
            ?.config
            ?.parameters
            ?.colorBrandSecondary
            ?.value
            ?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)

        likeIcon = ContextCompat.getDrawable(itemView.context, R.drawable.like)
        likeActiveIcon = ContextCompat.getDrawable(itemView.context, R.drawable.like_active)
        flagIcon = ContextCompat.getDrawable(itemView.context, R.drawable.flag)
        flagActiveIcon = ContextCompat.getDrawable(itemView.context, R.drawable.flag_active)

        // mutate gives each drawable its own state, so the filters set here do not change other
        // uses of the same resource. Only the active variants get the brand tint.
        likeIcon?.mutate()
        likeActiveIcon?.mutate()?.colorFilter = createSrcAtopFilter(secondaryColor)
        flagIcon?.mutate()
        flagActiveIcon?.mutate()?.colorFilter = createSrcAtopFilter(secondaryColor)

        // Index 2 of compoundDrawablesRelative is the end drawable, so the layout must give the
        // details button one.
        itemView.findViewById<TranslatableTextView>(ViewIds.details_button)
            .compoundDrawablesRelative[2].colorFilter = createSrcAtopFilter(secondaryColor)
        itemView.findViewById<TranslatableTextView>(ViewIds.details_button)
            .setTextColor(secondaryColor)

        itemView.findViewById<TranslatableTextView>(ViewIds.details_button)
            .setTranslatedText(R.string.label_details, -1)
        itemView.findViewById<TranslatableTextView>(ViewIds.flagged_title)
            .setTranslatedText(R.string.label_flagged_discussion, -1)
        itemView.findViewById<TranslatableTextView>(ViewIds.flagged_description)
            .setTranslatedText(R.string.label_you_flagged_discussion, -1)

        // Visibility is decided once, when the holder is created. A permission change shows up
        // only in holders created after it.
        itemView.findViewById<ImageView>(ViewIds.flag_icon).visibility =
            if (permissionsManager.isFlagEnable()) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(ViewIds.flag_count).visibility =
            if (permissionsManager.isFlagEnable()) View.VISIBLE else View.GONE
        itemView.findViewById<ImageView>(ViewIds.likes_icon).visibility =
            if (permissionsManager.isLikePostEnable()) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(ViewIds.likes_count).visibility =
            if (permissionsManager.isLikePostEnable()) View.VISIBLE else View.GONE
        itemView.findViewById<ImageView>(ViewIds.comments_icon).visibility =
            if (permissionsManager.isCommentsEnabled(false)) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(ViewIds.comments_count).visibility =
            if (permissionsManager.isCommentsEnabled(false)) View.VISIBLE else View.GONE
    }

    // Consumes every touch so the preview never scrolls; a released touch is passed on as a click.
    private fun onWebViewTouch(webView: ExtendedWebView, v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            webView.performClick()
            v.performClick()
        }
        return true
    }

    /**
     * Every per-item view state is set again here, including visibility and click listeners, so a
     * recycled row never shows the previous item's state.
     */
    fun bind(
        item: CommunityListItem.CommunityDiscussion,
        onClick: ((discussionId: Int) -> Unit)?
    ) {
        val imageView = itemView.findViewById<CircleImageView>(ViewIds.author_avatar)
        val params = imageView.layoutParams
        loadImage(
            imagePath = item.author?.avatar,
            imageView = imageView,
            resizeWidth = params.width,
            resizeHeight = params.height
        )

        itemView.findViewById<TextView>(ViewIds.author_name).text = item.author?.fullName

        // createdAt is parsed from ISO text into seconds, then formatted relative to now using the
        // locale cached at construction.
        itemView.findViewById<TextView>(ViewIds.post_timestamp).text =
            item.createdAt.parseIsoSeconds().formatRelativeTime(locale)

        itemView.findViewById<TextView>(ViewIds.discussions_title).text = item.title

        // The image width is set on the formatter before the pipeline below runs, so formatting
        // uses it.
        discussionManager.setImageMaxWidth(40)
        // The order matters. The script is appended to the raw body, the text is formatted, and
        // the result is parsed into a Jsoup document. Long links are then shortened in that
        // document, iframes are resized for this context, and for Hebrew the result is wrapped
        // right-to-left, keeping the unwrapped document when wrapRtl returns null.
        val html = discussionManager.appendImageScript(item.body)
            .let { discussionManager.format(it) }
            .let { Jsoup.parse(it) }
            .also { discussionManager.truncateLongLinks(it) }
            .let { it.resizeIframes(itemView.context) }
            .let { if (LanguageHelper.isHebrewLocale(translationsManager)) discussionManager.wrapRtl(it) ?: it else it }
        itemView.findViewById<ExtendedWebView>(ViewIds.discussion_content_preview)
            .loadHtmlData(html, "text/html; charset=utf-8", "UTF-8")

        itemView.findViewById<TextView>(ViewIds.comments_count)
            .text = item.commentsCount.toString()

        itemView.findViewById<TextView>(ViewIds.likes_count)
            .text = item.likesCount.toString()
        itemView.findViewById<ImageView>(ViewIds.likes_icon)
            .setConditionalImage(item.isLiked, likeActiveIcon, likeIcon)

        itemView.findViewById<TextView>(ViewIds.flag_count)
            .text = item.flagsCount.toString()
        itemView.findViewById<ImageView>(ViewIds.flag_icon)
            .setConditionalImage(item.isFlagged, flagActiveIcon, flagIcon)

        // The flagged and default layouts are mutually exclusive: a flagged item shows only the
        // notice, and any other item shows only the normal content.
        itemView.findViewById<LinearLayout>(ViewIds.flagged_view)
            .visibility = if (item.isFlagged) View.VISIBLE else View.GONE
        itemView.findViewById<LinearLayout>(ViewIds.default_view)
            .visibility = if (item.isFlagged) View.GONE else View.VISIBLE

        // The listeners are set again on each bind so they capture the current item. A click then
        // reports that item's id, and a null onClick makes the click do nothing.
        itemView.findViewById<LinearLayout>(ViewIds.post_root)
            .setOnClickListener { v -> onPostClicked(onClick, item, v) }
        itemView.findViewById<ImageView>(ViewIds.gradient)
            .setOnClickListener { v -> onGradientClicked(onClick, item, v) }
    }

    /**
     * The row and the gradient both lead to the same callback with the item's id.
     */
    private fun onGradientClicked(
        onClick: ((discussionId: Int) -> Unit)?,
        item: CommunityListItem.CommunityDiscussion,
        v: View
    ) {
        onClick?.invoke(item.id)
    }

    private fun onPostClicked(
        onClick: ((discussionId: Int) -> Unit)?,
        item: CommunityListItem.CommunityDiscussion,
        v: View
    ) {
        onClick?.invoke(item.id)
    }
}
