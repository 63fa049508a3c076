/*
 * Sets a TextView's title and, unless skipOptional is true, appends a translated optional label
 * that is styled on its own with the given color and a normal style span, leaving the title part
 * untouched.
 */
package app.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.avon.android.canada.R
import com.evrinex.data.translate.manager.TranslationManager

class OptionalTitleFormatter(private val translationManager: TranslationManager) {
    fun setTitleWithOptionalSuffix(view: TextView, defaultTitle: String, skipOptional: Boolean, color: Int) {
        if (skipOptional) {
            view.text = defaultTitle
        } else {
            // The leading space keeps the label apart from the title, and it counts toward the
            // suffix length, so the spans below also cover that space.
            val optionalLabel = " ${translationManager.getTranslationValueByKey(R.string.label_optional)}"
            view.text = SpannableString(defaultTitle + optionalLabel).apply {
                // Both spans run from the end of the title to the end of the combined text. For
                // example, with a 4-character title the suffix spans cover index 4 up to the full
                // length, so only the space and label are colored.
                setSpan(ForegroundColorSpan(color), defaultTitle.length, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.NORMAL), defaultTitle.length, length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
