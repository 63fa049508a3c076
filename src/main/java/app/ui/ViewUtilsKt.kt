/*
 * Kotlin extension helpers for Android views and strings. They cover list dividers with optional
 * insets and tint, turning HTML into plain text, hiding the soft keyboard, opening a URL in the
 * in-app web view screen, wrapping click handlers, two-tone titles, and blend-mode color filters.
 * The functions are independent, and addDivider is the only one that calls another helper,
 * createSrcAtopFilter.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.evrinex.core.common.customs.listeners.SafeClickListener
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.WebViewActivity

fun RecyclerView.addDivider(leftPadding: Int = 0, rightPadding: Int = 0, @ColorInt dividerColor: Int? = null) {
    // Only linear layouts are handled, so with any other layout manager the call adds no
    // decoration and returns.
    val layoutManager = layoutManager as? LinearLayoutManager ?: return
    this.addItemDecoration(object : DividerItemDecoration(context, layoutManager.orientation) {
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // If the decoration has no drawable, drawing is passed to the default implementation.
            val dividerDrawable = drawable ?: return super.onDraw(canvas, parent, state)

            if (dividerColor != null) {
                // The tint is set again on every draw pass, and the SRC_ATOP filter recolors the
                // drawable while keeping its transparency.
                dividerDrawable.colorFilter = createSrcAtopFilter(dividerColor)
            }

            val dividerLeft = parent.getPaddingLeft() + leftPadding
            // The insets are measured inward from the RecyclerView's own padding on each side.
            val dividerRight = parent.getWidth() - parent.getPaddingRight() - rightPadding
            val childCount = parent.getChildCount()

            // No divider is drawn after the last child
            for (i in 0..<childCount - 1) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts below the child's bottom margin and is as tall as the
                // drawable's intrinsic height.
                val dividerTop = child.bottom + params.bottomMargin
                val dividerBottom = dividerTop + dividerDrawable.intrinsicHeight

                dividerDrawable.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                dividerDrawable.draw(canvas)
            }
        }
    })
}

/**
 * On API 24 and above this uses compact mode, which uses fewer blank lines between blocks. Older
 * versions use the legacy call, and in both cases the result is trimmed of leading and trailing
 * whitespace.
 */
fun String.stripHtml(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT).toString().trim()
    } else {
        Html.fromHtml(this).toString().trim()
    }
}

/**
 * Does nothing when the activity is null or its window has no token yet.
 */
fun Activity?.hideKeyboard() {
    val activity = this ?: return
    val windowToken = activity.window?.decorView?.windowToken ?: return
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun String.openInWebView(context: Context) {
    context.startActivity(Intent(context, WebViewActivity::class.java).also {
        it.data = Uri.parse(this)
        // NEW_TASK allows the activity to be started from a non-Activity context such as the
        // application context.
        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    })
}

/**
 * Because it is infix, it can be written as `view setSafeClickListener { ... }`, and the lambda
 * gets the clicked view through the SafeClickListener wrapper.
 */
infix fun View.setSafeClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

inline fun TranslatableTextView.setStyledTitle(defaultTitle: String, additionalString: String, @ColorInt color: Int) {
    // Both spans cover only the appended part, for example "Total" plus " (3)" gives spans over
    // indices 5 to 9, so the default title keeps the view's own color and style.
    val fullTitle = SpannableString(defaultTitle + additionalString)
    fullTitle.setSpan(
            ForegroundColorSpan(color),
            defaultTitle.length,
            fullTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    fullTitle.setSpan(
            StyleSpan(Typeface.NORMAL),
            defaultTitle.length,
            fullTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = fullTitle
}

fun ImageView.setConditionalImage(condition: Boolean, drawableIfTrue: Drawable?, drawableIfFalse: Drawable?) {
    if (condition) {
        this.setImageDrawable(drawableIfTrue)
    } else {
        this.setImageDrawable(drawableIfFalse)
    }
}

/**
 * The return type can be null, and addDivider assigns this result straight to the drawable's
 * colorFilter.
 */
fun createSrcAtopFilter(@ColorInt color: Int): ColorFilter? = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
/**
 * SRC_IN replaces the color of every non-transparent pixel with the given color, keeping the
 * source's alpha.
 */
fun createSrcInFilter(@ColorInt color: Int): ColorFilter? = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN)
