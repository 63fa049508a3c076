/*
 * Renders one discussion card in a RecyclerView: a cleaned HTML preview in a WebView, the author,
 * comment/like/flag counts, like and flag icons, and a flagged or default layout. The constructor
 * runs the one-time setup (WebView settings, gradient, translated labels, visibility by
 * permission). `bind` then fills in item data each time the holder is reused. Managers come lazily
 * from Koin. The brand color is read from configuration, falls back to a resource color, and tints
 * the active icons and the details label.
 */
package app.community.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.core.user.refactor.model.User
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.evrinex.core.common.utils.loadImage
import com.squareup.picasso.Picasso
import app.ui.binding.DiscussionItemBinding
import locale.util.LanguageHelper
import org.jsoup.Jsoup
import org.jsoup.safety.Safelist
import org.koin.core.component.KoinComponent
import app.ui.createSrcAtopFilter
import app.ui.dpToPx
import app.ui.loadHtmlData
import app.ui.resizeIframes
import app.util.HtmlContentFormatter
import app.util.formatRelativeTime
import app.util.parseIsoSeconds

class DiscussionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {

    /**
     * `LazyThreadSafetyMode.NONE` does no locking, so these must be first read from a single
     * thread or they may be created twice.
     */
    private val permissionsManager by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<PermissionsManager>() }
    private val configurationsManager by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ConfigurationsManager>() }
    private val translationsManager by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<TranslationsManager>() }
    private val contentHelper by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<HtmlContentFormatter>() }
    /**
     * Read once per holder, so a configuration or locale change later is not seen by holders that
     * already exist.
     */
    private val configurationLazy by lazy { configurationsManager.getConfiguration() }
    private val localeLazy by lazy { translationsManager.getLocale() }
    private val binding = DiscussionItemBinding.bind(itemView)

    /**
     * `Jsoup.clean` strips every tag and attribute not listed here. Iframes are kept only with
     * http or https `src`, and `style`, `class` and `dir` are kept on every tag.
     */
    private val contentSafelist: Safelist = Safelist.relaxed()
        .addTags("iframe")
        .addAttributes("iframe", "src", "width", "height", "frameborder", "allow", "allowfullscreen")
        .addProtocols("iframe", "src", "http", "https")
        .addAttributes(":all", "style", "class", "dir")

    private val likeIcon by lazy {
        ContextCompat.getDrawable(itemView.context, R.drawable.like)
    }
    /**
     * `mutate` gives this drawable its own state, so the color filter does not tint other users of
     * the same resource.
     */
    private val likeActiveIcon by lazy {
        ContextCompat.getDrawable(itemView.context, R.drawable.like_active)
            ?.mutate()?.apply { colorFilter = createSrcAtopFilter(brandColor) }
    }
    private val flagInactiveIcon by lazy {
        ContextCompat.getDrawable(itemView.context, R.drawable.flag)
    }
    private val flagActiveIcon by lazy {
        ContextCompat.getDrawable(itemView.context, R.drawable.flag_active)
            ?.mutate()?.apply { colorFilter = createSrcAtopFilter(brandColor) }
    }

    /**
     * A configured value such as "#1A2B3C" is parsed. If any link in the chain is null, the
     * resource color is used instead. A string `Color.parseColor` cannot read throws.
     */
    private val brandColor by lazy {
        configurationLazy?.config?.parameters?.colorBrandSecondary?.value?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
    }

    /**
     * Called from the `init` block at the end of the class, so `binding`, `contentSafelist` and
     * the other initializers have already run.
     */
    private fun initViews() = with(binding) {
        setupWebView()
        applyGradient()
        styleDetailsLabel()
        setTitles()
        updateVisibility()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.discussionContentPreview.apply {
            settings.apply {
                defaultFontSize = 14
                javaScriptEnabled = true
            }
            setBackgroundColor(Color.TRANSPARENT)
            // Long content is cut off at 250dp. The gradient from `applyGradient` fades from
            // transparent to white over it.
            maxHeight = 250.dpToPx
            isScrollContainer = false;
        }
    }

    private fun applyGradient() {
        with(binding) {
            gradient.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.TRANSPARENT, Color.WHITE)
            )
        }
    }

    private fun styleDetailsLabel() = with(binding) {
        detailsButton.apply {
            // Index 2 is the end drawable. The layout must set one, or this line throws on null.
            compoundDrawablesRelative[2].colorFilter = createSrcAtopFilter(brandColor)
            setTextColor(brandColor)
            setTranslatedText(R.string.label_details, -1)
        }
    }

    private fun setTitles() = with(binding) {
        headerTitle.setTranslatedText(R.string.title_navigation_discussions, -1)
        flaggedTitle.setTranslatedText(R.string.label_flagged_discussion, -1)
        flaggedDescription.setTranslatedText(R.string.label_you_flagged_discussion, -1)
    }

    /**
     * Checked only at construction. `bind` never reruns this, so permission changes reach only
     * holders created afterwards.
     */
    private fun updateVisibility() = with(binding) {
        flagIcon.visibility = if (permissionsManager.isFlagEnable()) View.VISIBLE else View.GONE
        flagCount.visibility = if (permissionsManager.isFlagEnable()) View.VISIBLE else View.GONE
        likesIcon.visibility =
            if (permissionsManager.isLikePostEnable()) View.VISIBLE else View.GONE
        likesCount.visibility =
            if (permissionsManager.isLikePostEnable()) View.VISIBLE else View.GONE
        commentsIcon.visibility =
            if (permissionsManager.isCommentsEnabled(false)) View.VISIBLE else View.GONE
        commentsCount.visibility =
            if (permissionsManager.isCommentsEnabled(false)) View.VISIBLE else View.GONE
    }

    private fun loadContent(content: String) {
        val webView = binding.discussionContentPreview
        contentHelper.setImageMaxWidth(40)
        // Cleaning runs before `appendImageScript`, so whatever that helper adds is not filtered
        // by the safelist.
        var document = Jsoup.parse(contentHelper.appendImageScript(Jsoup.clean(content, contentSafelist)))

        // For a Hebrew locale, the resized HTML is also passed through `wrapRtl`. Every other
        // locale gets the resized HTML as is.
        val processedHtml = if (LanguageHelper.isHebrewLocale(translationsManager)) {
            contentHelper.wrapRtl(document.resizeIframes(itemView.context))
        } else {
            document.resizeIframes(itemView.context)
        }
        webView.loadHtmlData(processedHtml, "text/html; charset=utf-8", "UTF-8");
    }

    private fun bindAuthor(user: User) = with(binding) {
        val avatar = user.avatar
        loadImage(
            avatar,
            authorAvatar,
            authorAvatar.layoutParams.width,
            authorAvatar.layoutParams.height
        )
        authorName.text = user.fullName
    }

    private fun bindClickListeners(discussion: Discussion, onClick: (Int) -> Unit) {
        // The preview consumes all touches; a tap opens the discussion
        binding.discussionContentPreview.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // `performClick` keeps the view's click and accessibility handling working even
                // though the event is consumed here.
                view.performClick()
                onClick(discussion.id)
            }
            // Returning true for every event means the WebView itself never scrolls or handles
            // touches. Any gesture that ends with `ACTION_UP` on the preview, a drag included,
            // opens the discussion.
            true
        }

        itemView.setOnClickListener {
            onClick(discussion.id)
        }
    }

    /**
     * Every view is set on each call because holders are recycled. A field left unset would show
     * the previous item's value.
     */
    fun bind(item: Discussion, onClick: (Int) -> Unit) = with(binding) {
        postTimestamp.text =
            item.createdAt.parseIsoSeconds().formatRelativeTime(localeLazy)
        discussionsTitle.text = item.title
        commentsCount.text = item.commentsCount.toString()
        likesCount.text = item.likesCount.toString()
        flagCount.text = item.flagsCount.toString()
        likesIcon.setImageDrawable(if (item.isLiked) likeActiveIcon else likeIcon)
        // The flag drawable goes on the background, while the like drawable is set as the image.
        flagIcon.background = if (item.isFlagged) flagActiveIcon else flagInactiveIcon
        headerRoot.visibility = if (item.isHeaderEnabled) View.VISIBLE else View.GONE
        flaggedView.visibility = if (item.isFlagged) View.VISIBLE else View.GONE
        // Exactly one of `flaggedView` and `defaultView` is visible for any item.
        defaultView.visibility = if (item.isFlagged) View.GONE else View.VISIBLE
        loadContent(item.content)
        // With no author, the name and avatar are cleared. Any pending Picasso load is cancelled
        // so a late image from the previous item cannot appear.
        item.author?.let { bindAuthor(it) } ?: run {
            authorName.text = null
            Picasso.get().cancelRequest(authorAvatar)
            authorAvatar.setImageDrawable(null)
        }
        bindClickListeners(item, onClick)
    }

    /**
     * Placed after all property declarations so the setup runs on fully initialized fields.
     */
    init {
        initViews()
    }
}
