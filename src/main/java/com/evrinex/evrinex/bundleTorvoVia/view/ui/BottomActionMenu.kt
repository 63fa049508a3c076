/*
 * Inflates a bar with share, copy-to-clipboard and download actions into this frame and sets their
 * translated labels. Each tap is forwarded to a nullable lambda that the host assigns. Each action
 * is shown or hidden by toggling its root row, and a hidden row takes no space.
 */
package com.evrinex.evrinex.bundleTorvoVia.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import app.ids.ViewIds

class BottomActionMenu : FrameLayout {
    /**
     * The host assigns each callback. A callback may stay null, in which case the tap does
     * nothing.
     */
    var onShareButtonClick: (() -> Unit)? = null
    var onCopyToClipboardButtonClick: (() -> Unit)? = null
    var onDownloadButtonClick: (() -> Unit)? = null

    /**
     * There is no single-argument constructor, so code that builds this view must pass attrs,
     * which may be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    /**
     * This block runs in either constructor after the superclass call. So the layout and listeners
     * already exist before any setter below is used.
     */
    init {
        inflate(context, R.layout.layout_dl_bottom_action_bar, this)

        findViewById<RelativeLayout>(ViewIds.sharing_root).setOnClickListener { view ->
            handleShareClick(view)
        }

        findViewById<TranslatableTextView>(ViewIds.share_label)
            .setTranslatedText(R.string.label_share, -1)

        findViewById<RelativeLayout>(ViewIds.clipboard_root).setOnClickListener { view ->
            handleCopyToClipboardClick(view)
        }

        findViewById<TranslatableTextView>(ViewIds.clipboard_label)
            .setTranslatedText(R.string.button_internal_link, -1)

        findViewById<RelativeLayout>(ViewIds.download_root).setOnClickListener { view ->
            handleDownloadClick(view)
        }

        findViewById<TranslatableTextView>(ViewIds.download_label)
            .setTranslatedText(R.string.button_download, -1)
    }

    private fun handleDownloadClick(view: View) {
        onDownloadButtonClick?.invoke()
    }

    private fun handleCopyToClipboardClick(view: View) {
        onCopyToClipboardButtonClick?.invoke()
    }

    private fun handleShareClick(view: View) {
        onShareButtonClick?.invoke()
    }

    fun setSharingVisible(visible: Boolean) {
        findViewById<RelativeLayout>(ViewIds.sharing_root).isVisible = visible
    }

    fun setClipboardVisible(visible: Boolean) {
        findViewById<RelativeLayout>(ViewIds.clipboard_root).isVisible = visible
    }

    /**
     * Unlike the other two toggles, this one can only hide its row, and nothing in this class
     * shows the download row again.
     */
    fun hideDownloadButton() {
        findViewById<RelativeLayout>(ViewIds.download_root).isVisible = false
    }
}
