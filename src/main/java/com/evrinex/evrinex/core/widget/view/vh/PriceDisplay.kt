package com.evrinex.evrinex.core.widget.view.vh

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import locale.util.LanguageHelper
import app.ui.createRoundedLayerDrawable
import app.ui.formatWithSpaces

/**
 * Interface containing the contract for displaying and formatting prices.
 * Includes default implementations for the styled spans and the progress bar.
 */
interface PriceDisplay {

    /**
     * Creates a styled span for the main price.
     *
     * @param context Android context for color resources
     * @param price Main price value
     * @param unitPrice Unit price value (unused in this implementation)
     * @return SpannableString with formatted and styled price
     */
    fun createPriceSpan(context: Context, price: Float, unitPrice: Float): SpannableString {
        // The whole price is coloured n900, and the unitPrice argument has no effect on the
        // result.
        val priceString = price.formatWithSpaces()
        return SpannableString(priceString).apply {
            // SPAN_EXCLUSIVE_INCLUSIVE lets text appended at the end pick up the same colour.
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.n900)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }

    /**
     * Creates a styled span for price with unit information.
     *
     * @param context Android context for color resources
     * @param price Main price value
     * @param unitPrice Unit price value
     * @return SpannableString with the unit price, the negative price when there is no unit price, or empty text
     */
    fun createPriceWithUnitSpan(context: Context, price: Float, unitPrice: Float): SpannableString {
        // Positive unit price gives "/" plus the unit price in n500. Zero unit price with a
        // negative price gives the price in n900. Every other case, including a negative unit
        // price, gives empty text.
        return when {
            unitPrice > 0 -> {
                SpannableString("/${unitPrice.formatWithSpaces()}").apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.n500)),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }
            unitPrice == 0f && price < 0 -> {
                SpannableString(price.formatWithSpaces()).apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.n900)),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }
            else -> {
                SpannableString("")
            }
        }
    }

    /**
     * Updates progress bar, capping the progress at the total.
     *
     * @param progressBar Progress bar view to update
     * @param current Current progress value
     * @param total Total maximum value
     * @param progressColor Color for progress bar
     */
    fun updateProgressBar(progressBar: ProgressBar, current: Float, total: Float, progressColor: Int) {
        progressBar.apply {
            progressDrawable = progressColor.createRoundedLayerDrawable()
            // Max is set before progress because ProgressBar clamps progress to the current max.
            max = total.toInt()
            // Resetting to 0 makes the next assignment a change whenever the new value is
            // non-zero.
            progress = 0
            // Caps progress at total and truncates it, so current 150.7 with total 100 shows 100,
            // and 99.9 shows 99.
            progress = if (total >= current) current.toInt() else total.toInt()

            // Flips the bar in right-to-left layouts so the fill grows from the right.
            if (LanguageHelper.isDeviceHebrew()) {
                rotation = 180F
            }
        }
    }
}
