/*
 * Builds string maps of theme colors and translated labels for a UI that reads them by key, taking
 * colors from the loaded configuration and text from the translation manager. Nothing is cached,
 * so every call reflects whatever configuration and translations are loaded at that moment.
 */
package app.ui

import com.avon.android.canada.R
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import java.util.Locale

class ConfigStyleProvider(
    private val configManager: ConfigurationsManager,
    private val translationManager: TranslationsManager
) {

    /**
     * Every key is always present. When the configuration, or any link in the chain down to a
     * color, is missing, that key maps to null rather than being dropped.
     */
    fun getStyleColors(): Map<String, String?> = hashMapOf(
        "styles_color_brand_secondary" to configManager.configuration?.config?.parameters?.colorBrandSecondary?.value,
        "styles_color_brand_secondary_050" to configManager.configuration?.config?.parameters?.colorBrandSecondaryP050?.value,
        "styles_color_brand_secondary_100" to configManager.configuration?.config?.parameters?.colorBrandSecondaryP100?.value,
        "styles_color_brand_secondary_200" to configManager.configuration?.config?.parameters?.colorBrandSecondaryP200?.value,
        "styles_color_brand_secondary_300" to configManager.configuration?.config?.parameters?.colorBrandSecondaryP300?.value,
        "styles_color_brand_secondary_400" to configManager.configuration?.config?.parameters?.colorBrandSecondaryP400?.value,
        "styles_color_brand_secondary_600" to configManager.configuration?.config?.parameters?.colorBrandSecondaryP600?.value,
        "styles_color_brand_secondary_700" to configManager.configuration?.config?.parameters?.colorBrandSecondaryP700?.value,
        "styles_color_brand_secondary_800" to configManager.configuration?.config?.parameters?.colorBrandSecondaryP800?.value,
        "styles_color_brand_secondary_900" to configManager.configuration?.config?.parameters?.colorBrandSecondaryP900?.value,
        "styles_color_success" to configManager.configuration?.config?.parameters?.colorSuccess?.value,
        "styles_color_notice" to configManager.configuration?.config?.parameters?.colorNotice?.value,
        "styles_color_error" to configManager.configuration?.config?.parameters?.colorError?.value
    )

    /**
     * Returns only some of the colors plus the labels. The locked label's first character is
     * title-cased in the given locale, so "locked" with "en" becomes "Locked".
     */
    fun getLocalizedLabels(locale: String): Map<String, String?> {
        var labelBtnLocked = translationManager.getTranslationValueByKey(R.string.msg_locked)
        // Guards the index 0 access, so an empty translation is passed through unchanged.
        if (labelBtnLocked.isNotEmpty()) {
            // Title-casing follows the caller's locale because some languages change a first
            // letter differently; the rest of the string is left as it is.
            labelBtnLocked =
                labelBtnLocked[0].titlecase(Locale(locale)).toString() + labelBtnLocked.substring(1)
        }

        // The color keys here use the same names as in getStyleColors, so consumers can read those
        // colors from either map.
        return hashMapOf(
            "styles_color_brand_secondary" to configManager.configuration?.config?.parameters?.colorBrandSecondary?.value,
            "styles_color_success" to configManager.configuration?.config?.parameters?.colorSuccess?.value,
            "styles_color_notice" to configManager.configuration?.config?.parameters?.colorNotice?.value,
            "styles_color_error" to configManager.configuration?.config?.parameters?.colorError?.value,
            "label_time_left" to translationManager.getTranslationValueByKey(R.string.label_time_left),
            "label_btn_continue" to translationManager.getTranslationValueByKey(R.string.button_continue),
            "label_btn_locked" to labelBtnLocked,
            "label_btn_view" to translationManager.getTranslationValueByKey(R.string.button_view),
            "label_expired" to translationManager.getTranslationValueByKey(R.string.label_expired),
            "styles_color_brand_secondary_100" to configManager.configuration?.config?.parameters?.colorBrandSecondaryP100?.value
        )
    }
}
