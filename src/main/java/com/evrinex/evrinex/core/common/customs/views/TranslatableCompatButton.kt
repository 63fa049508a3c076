/*
 * Builds a button that styles itself from configured brand colors and sets its label from
 * translations. Each constructor resolves two colors from ConfigurationsManager, falling back to
 * color resources, then applies them with a fixed text size. setTranslatedText prefers
 * TranslationsManager text over the bundled resource and can insert a count into it. Both managers
 * come lazily from Koin.
 */
package com.evrinex.evrinex.core.common.customs.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import locale.util.PluralFormatter
import app.ui.ColorDrawableUtils

class TranslatableCompatButton : AppCompatButton, KoinComponent {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The resource color is used only when some link of this chain is null; a present but
        // unparseable string makes Color.parseColor throw IllegalArgumentException instead.
        val brandSecondary = getConfigurationManager().configuration?.config?.parameters?.colorBrandSecondary?.value?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(this.context, R.color.brand_secondary)

        val onSecondary = getConfigurationManager().configuration?.config?.parameters?.onSecondaryColor?.value?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(this.context, R.color.design_default_color_on_secondary)

        // brandSecondary goes to the background through ColorDrawableUtils, and onSecondary
        // becomes the text color on the next line.
        ColorDrawableUtils.setStrokeAndFill(background, brandSecondary, 1)
        setTextColor(onSecondary)
        // getDimension already returns screen pixels, so the unit must be COMPLEX_UNIT_PX; the
        // default sp unit would scale the size a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(R.dimen.text_size_body_2))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val brandSecondary = getConfigurationManager().configuration?.config?.parameters?.colorBrandSecondary?.value?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(this.context, R.color.brand_secondary)

        val onSecondary = getConfigurationManager().configuration?.config?.parameters?.onSecondaryColor?.value?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(this.context, R.color.design_default_color_on_secondary)

        ColorDrawableUtils.setStrokeAndFill(background, brandSecondary, 1)
        setTextColor(onSecondary)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(R.dimen.text_size_body_2))
    }

    /**
     * Kotlin runs property initializers after the super call and before any secondary constructor
     * body, so these holders exist when the constructors call getConfigurationManager; Koin
     * resolves on first access of value.
     */
    private val translateManagerHolder = inject<TranslationsManager>()
    private fun getTranslateManager(): TranslationsManager = translateManagerHolder.value

    private val configurationManagerHolder = inject<ConfigurationsManager>()
    private fun getConfigurationManager(): ConfigurationsManager = configurationManagerHolder.value


    /**
     * id serves as both the translation key and the fallback string resource; placeholder is a
     * count, and -1 means plain text with no count.
     */
    fun setTranslatedText(id: Int, placeholder: Int) {
        val locale = getTranslateManager().locale
        var value = getTranslateManager().getTranslationValueByKey(id)
        // An empty translation is treated as missing.
        if (value.isEmpty()) {
            value = context.resources.getText(id).toString()
        }
        // Every backslash is dropped, so an escaped apostrophe written as \' shows as '.
        val cleanValue = value.replace("\\", "")
        if (placeholder == -1) {
            super.setText(cleanValue)
        } else {
            var formatWithPlaceholder = PluralFormatter.plural(cleanValue, placeholder, locale)
            if (formatWithPlaceholder != null) {
                // Substitute the count into whichever placeholder token the translation uses
                formatWithPlaceholder = when {
                    // Only the first token found in this order is replaced, but all occurrences of
                    // it are; "%count% items" with 3 gives "3 items", while text holding both %n%
                    // and %d% keeps its %d%.
                    formatWithPlaceholder.contains("%count%") -> Regex("%count%").replace(formatWithPlaceholder, placeholder.toString())
                    formatWithPlaceholder.contains("%n%") ->  Regex("%n%").replace(formatWithPlaceholder, placeholder.toString())
                    formatWithPlaceholder.contains("%d%") -> Regex("%d%").replace(formatWithPlaceholder, placeholder.toString())
                    formatWithPlaceholder.contains("%number%") -> Regex("%number%").replace(formatWithPlaceholder, placeholder.toString())
                    else -> formatWithPlaceholder
                }
                super.setText(formatWithPlaceholder)
            } else {
                // This uses value, not cleanValue, so backslashes remain when PluralFormatter
                // returns null.
                super.setText(value)
            }
        }
    }
}
