/*
 * Base view holder for notification-center rows. It turns clicks on four known view ids into
 * NCenterAction events that carry the row's adapter position and passes them to the callback given
 * at construction. It also gives subclasses style colors, each read from an injected string map on
 * first use, cached for the life of the holder, and falling back to a default when the key is
 * absent. The holder does not register itself as a click listener here, so onClick runs only for
 * views that a subclass wires to it. Subclasses implement bindItem and use the read-mark and
 * timestamp helpers.
 */
package com.evrinex.evrinex.core.ncenter.adapter.vh

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import app.util.formatRelativeTime
import app.util.parseIsoSeconds
import app.ncenter.adapter.NCenterAction
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.styles.StylesProvider
import app.ui.setStrokeAndFill

abstract class NCenterVH(
    itemView: View,
    private val nCenterEventsListener: (NCenterAction) -> Unit
) : RecyclerView.ViewHolder(itemView), View.OnClickListener, KoinComponent {

    /**
     * Koin resolves the map on first access. Keys here are parsed in two ways: toColorInt expects
     * a color string such as "#RRGGBB", while String.toInt expects a plain decimal integer.
     */
    private val stylesMap: StylesProvider.ValueMap<String, String> by inject()
    /**
     * This is lazy, so itemView.context is read only on first use. A missing key falls back to the
     * packaged brand_secondary resource.
     */
    private val brandSecondaryColor: Int by lazy { stylesMap["styles_color_brand_secondary"]?.toColorInt() ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary) }
    /**
     * When the key is absent this is 0, which as an ARGB color int is fully transparent black.
     */
    private val blackOpacity4Color: Int by lazy { stylesMap["styles_color_black_opacity_4"]?.toInt() ?: 0 }
    private val blackOpacity8Color: Int by lazy { stylesMap["styles_color_black_opacity_8"]?.toInt() ?: 0 }
    private val colorN100: Int by lazy { stylesMap["styles_color_n100"]?.toInt() ?: 0 }
    private val colorError: Int by lazy { stylesMap["styles_color_error"]?.toColorInt() ?: Color.RED }
    /**
     * This color has no fallback, so getNoticeColor can return null and callers must handle it.
     */
    private val colorNotice: Int? by lazy { stylesMap["styles_color_notice"]?.toColorInt() }
    private val colorSuccess: Int by lazy { stylesMap["styles_color_success"]?.toColorInt() ?: ContextCompat.getColor(itemView.context, R.color.green_background) }
    private val colorKpi: Int by lazy { stylesMap["styles_color_kpi"]?.toInt() ?: 0 }

    abstract fun bindItem()

    /**
     * bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is detached or
     * rebinding, e.g. a second tap on a row just deleted; such a tap is ignored.
     */
    override fun onClick(v: View?) = if (bindingAdapterPosition == RecyclerView.NO_POSITION) Unit else when (v?.id) {
        // Any id outside these four, or a null view, reaches the else branch and is ignored.
        R.id.notification_container -> nCenterEventsListener(NCenterAction.NotificationClicked(bindingAdapterPosition))
        R.id.mark_as_read_button -> nCenterEventsListener(NCenterAction.MarkAsReadClicked(bindingAdapterPosition))
        R.id.delete_button -> nCenterEventsListener(NCenterAction.DeleteSingleItemClicked(bindingAdapterPosition))
        R.id.delete_all -> nCenterEventsListener(NCenterAction.DeleteMultipleClicked(bindingAdapterPosition))
        else -> Unit
    }

    /**
     * A row counts as unread when timeStamp is null, empty or only whitespace. For example, ""
     * shows the mark and "2024-…" hides it with GONE, so the mark then takes no layout space.
     */
    protected fun updateReadMark(readMarkIcon: ImageView, timeStamp: String?) {
        val unreadNotification = timeStamp.isNullOrBlank()
        readMarkIcon.visibility = if (unreadNotification) View.VISIBLE else View.GONE

        // The error-colored stroke with a transparent fill is applied only while the mark is
        // visible.
        if (unreadNotification) {
            readMarkIcon.background.setStrokeAndFill(colorError, Color.TRANSPARENT)
        }
    }

    protected fun bindTimestamp(timestampTextView: TextView, timeStamp: String?) {
        // If timeStamp is null or parseIsoSeconds yields null, the TextView is not written and
        // keeps its current text. The language comes from the "language_code" style and defaults
        // to "en".
        timeStamp?.parseIsoSeconds()?.let { timestamp ->
            timestampTextView.text = formatRelativeTime(timestamp, stylesMap["language_code"] ?: "en")
        }
    }

    /**
     * This and the getters below hand the lazily resolved colors to subclasses; the first call
     * does the parsing.
     */
    protected fun getBlackOpacity4(): Int {
        return blackOpacity4Color
    }

    protected fun getN100Color(): Int {
        return colorN100
    }

    protected fun getNoticeColor(): Int? {
        return colorNotice
    }

    protected fun getSuccessColor(): Int {
        return colorSuccess
    }

    protected fun getEventsListener(): (NCenterAction) -> Unit {
        return nCenterEventsListener
    }

    protected fun getStyles(): StylesProvider.ValueMap<String, String> {
        return stylesMap
    }

    protected fun getBlackOpacity8(): Int {
        return blackOpacity8Color
    }

    protected fun getKpiColor(): Int {
        return colorKpi
    }

    protected fun getBrandSecondary(): Int {
        return brandSecondaryColor
    }

    protected fun getErrorColor(): Int {
        return colorError
    }

    /**
     * Inside a class, an extension compiles to a method whose first parameter is the receiver. Its
     * JVM signature would therefore clash with updateReadMark(ImageView, String?) without a
     * distinct JvmName.
     */
    @JvmName("updateReadMarkOfImageView")
    protected fun ImageView.updateReadMark(timeStamp: String?) = updateReadMark(this, timeStamp)

    @JvmName("bindTimestampOfTextView")
    protected fun TextView.bindTimestamp(timeStamp: String?) = bindTimestamp(this, timeStamp)

    /**
     * The KPI color, or null when the style is absent.
     */
    protected val kpiColorOrNull: Int? get() = stylesMap["styles_color_kpi"]?.toInt()
}
