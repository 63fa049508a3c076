/*
 * Shows a string for a resource id, taken from TranslationsManager or, when that translation is
 * empty, from the app's own resources. Backslashes are stripped, and when a count is given the
 * text goes through PluralFormatter and one placeholder kind is filled with the number. Both
 * managers come from Koin on first use, and errorColor is read from the configuration once and
 * then kept.
 */
package com.evrinex.evrinex.core.common.customs.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import locale.util.PluralFormatter
import org.koin.core.component.KoinComponent

class TranslatableCompatTextView : AppCompatTextView, KoinComponent {

    /**
     * Unsynchronized lazy: resolved from Koin on first access, with no locking between threads.
     */
    private val translateManager: TranslationsManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<TranslationsManager>()
    }

    private val configurationManager: ConfigurationsManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ConfigurationsManager>()
    }

    // Falls back to red when the configuration defines no error color
    val errorColor: Int by lazy {
        val errorColor = configurationManager.configuration?.config?.parameters?.colorError?.value
        // An unparseable color string makes parseColor throw on the first read of errorColor.
        if (errorColor == null) Color.RED else Color.parseColor(errorColor)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun applyErrorColor() {
        setTextColor(errorColor)
    }

    /**
     * A num of -1 skips plural handling and sets the unescaped text as is.
     */
    fun setTranslatedText(resId: Int, num: Int) {
        val lang = translateManager.locale

        var text: String = translateManager.getTranslationValueByKey(resId)

        if (text.isEmpty()) {
            text = this.context.resources.getText(resId).toString()
        }

        // Removes every backslash, so "It\'s" becomes "It's".
        val unescaped = text.replace("\\", "")

        if (num == -1) {
            super.setText(unescaped)
        } else {
            var finalString: String? = PluralFormatter.plural(unescaped, num, lang)

            if (finalString != null) {
                // Only the first placeholder kind found is filled with the number
                if (finalString.contains("%count%")) {
                    // With num 3, "%count% items" becomes "3 items"; every match of the pattern is
                    // replaced.
                    finalString = Regex("%count%")
                        .replace(finalString, num.toString())
                } else if (finalString.contains("%n%")) {
                    finalString = Regex("%n%")
                        .replace(finalString, num.toString())
                } else if (finalString.contains("%d%")) {
                    finalString = Regex("%d%")
                        .replace(finalString, num.toString())
                } else if (finalString.contains("%number%")) {
                    finalString = Regex("%number%")
                        .replace(finalString, num.toString())
                }

                super.setText(finalString)
            } else {
                super.setText(text)
            }
        }
    }
}
