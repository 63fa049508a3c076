/*
 * Builds an outlined button variant that has a white fill and a border and text in the configured
 * brand secondary color. Its label is set by the same translation flow as the filled button: a
 * translated string with a resource fallback, backslash stripping and optional count substitution.
 * Both managers are lazily resolved from Koin.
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

class TranslatableCompatButtonWhite : AppCompatButton, KoinComponent {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // If any link of the chain is null, the brand_secondary resource is used instead; a string
        // that is present but unparseable makes Color.parseColor throw.
        val brandSecondary = getConfigurationManager().configuration?.config?.parameters?.colorBrandSecondary?.value?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(this.context, R.color.brand_secondary)

        ColorDrawableUtils.setFillColor(background, Color.WHITE)
        // The same brandSecondary value drives the border here and the text color below, so the
        // outline and the label always match.
        ColorDrawableUtils.setStroke2(background, brandSecondary, 2)
        setTextColor(brandSecondary)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(R.dimen.text_size_body_2))
    }

    /**
     * This constructor differs from the two-argument one only by passing defStyle to the
     * superclass.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val brandSecondary = getConfigurationManager().configuration?.config?.parameters?.colorBrandSecondary?.value?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(this.context, R.color.brand_secondary)

        ColorDrawableUtils.setFillColor(background,  Color.WHITE)
        ColorDrawableUtils.setStroke2(background, brandSecondary, 2)
        setTextColor(brandSecondary)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(R.dimen.text_size_body_2))
    }

    /**
     * These initializers run before either constructor body, which is why the constructors can
     * already reach ConfigurationsManager.
     */
    private val translateManagerHolder = inject<TranslationsManager>()
    private fun getTranslateManager(): TranslationsManager = translateManagerHolder.value

    private val configurationManagerHolder = inject<ConfigurationsManager>()
    private fun getConfigurationManager(): ConfigurationsManager = configurationManagerHolder.value

    /**
     * If the translation is empty, the text of resource id is shown; a placeholder of -1 sets the
     * stripped text unchanged.
     */
    fun setTranslatedText(id: Int, placeholder: Int) {
        val locale = getTranslateManager().locale
        var value = getTranslateManager().getTranslationValueByKey(id)
        if (value.isEmpty()) {
            value = context.resources.getText(id).toString()
        }
        val cleanValue = value.replace("\\", "")
        if (placeholder == -1) {
            super.setText(cleanValue)
        } else {
            var formatWithPlaceholder = PluralFormatter.plural(cleanValue, placeholder, locale)
            if (formatWithPlaceholder != null) {
                // Substitute the count into whichever placeholder token the translation uses
                formatWithPlaceholder = when {
                    // For example, "%n% left" with placeholder 5 becomes "5 left"; any later
                    // tokens in this list are left as they are.
                    formatWithPlaceholder.contains("%count%") -> Regex("%count%").replace(formatWithPlaceholder, placeholder.toString())
                    formatWithPlaceholder.contains("%n%") ->  Regex("%n%").replace(formatWithPlaceholder, placeholder.toString())
                    formatWithPlaceholder.contains("%d%") -> Regex("%d%").replace(formatWithPlaceholder, placeholder.toString())
                    formatWithPlaceholder.contains("%number%") -> Regex("%number%").replace(formatWithPlaceholder, placeholder.toString())
                    else -> formatWithPlaceholder
                }
                super.setText(formatWithPlaceholder)
            } else {
                // The fallback is the text before backslashes were stripped.
                super.setText(value)
            }
        }
    }
}
