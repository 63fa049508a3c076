/*
 * Collects the feed's display strings, placeholder tokens, colors and language code into one
 * string-keyed map. getTranslatedStrings takes feed descriptions from the translation manager,
 * placeholder tokens from Android string resources, one color from app resources and two from the
 * remote configuration's parameters. The configuration parameters are read once per provider
 * through a lazy property, so a configuration that becomes available after the first call is not
 * picked up by the same instance.
 */
package app.feed.strings

import android.content.Context
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import com.evrinex.core.config.model.Parameters
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import java.util.HashMap

class FeedStringsProvider(
    private val context: Context,
    private val configurationManager: ConfigurationsManager,
    private val translationManager: TranslationsManager
) {
    /**
     * Evaluated on the first getTranslatedStrings call and then kept, including a null result, for
     * the lifetime of this provider.
     */
    private val parameters: Parameters? by lazy {
        configurationManager.configuration?.config?.parameters
    }

    /**
     * Builds a new map on every call; any entry can be present with a null value, for example a
     * brand color when the configuration is absent.
     */
    fun getTranslatedStrings(): TranslationMap<String, String?> {
        return TranslationMap<String, String?>().apply {
            this["ext_badge_feed_badge_awarded_description"] =
                translationManager.getTranslationValueByKey(R.string.ext_badge_feed_badge_awarded_description)
            this["ext_post_feed_post_created_description"] =
                translationManager.getTranslationValueByKey(R.string.ext_post_feed_post_created_description)
            this["ext_task_feed_task_completed_points_description"] =
                translationManager.getTranslationValueByKey(R.string.ext_task_feed_task_completed_points_description)
            this["ext_task_feed_task_started_description"] =
                translationManager.getTranslationValueByKey(R.string.ext_task_feed_task_started_description)
            this["notification_user_commented_on_the_task"] =
                translationManager.getTranslationValueByKey(R.string.notification_user_commented_on_the_task)
            this["notification_user_commented_on_the_post"] =
                translationManager.getTranslationValueByKey(R.string.notification_user_commented_on_the_post)
            this["ext_level_feed_level_achieved_description"] =
                translationManager.getTranslationValueByKey(R.string.ext_level_feed_level_achieved_description)
            this["feed_filter_task_completed"] =
                translationManager.getTranslationValueByKey(R.string.feed_filter_task_completed)
            // Placeholder tokens come from local string resources and are not run through the
            // translation manager.
            this["placeholder_user_name_link"] =
                context.getString(R.string.placeholder_user_name_link)
            this["placeholder_level_title"] = context.getString(R.string.placeholder_level_title)
            this["placeholder_points_count"] = context.getString(R.string.placeholder_points_count)
            this["placeholder_task_link_camel"] =
                context.getString(R.string.placeholder_task_link_camel)
            this["placeholder_badge_title"] = context.getString(R.string.placeholder_badge_title)
            this["placeholder_comment_body"] = context.getString(R.string.placeholder_comment_body)
            this["placeholder_post_title_link"] =
                context.getString(R.string.placeholder_post_title_link)

            // getColor returns a packed ARGB int, and toString gives its signed decimal form, so
            // opaque black would be stored as "-16777216" rather than as a hex string.
            this["styles_color_kpi"] =
                ContextCompat.getColor(context, R.color.kpi_color).toString()
            // Null whenever the configuration, its config, its parameters or this color is
            // missing; the key is still added with a null value.
            this["styles_color_brand_secondary"] =
                parameters?.colorBrandSecondary?.value
            this["styles_color_success"] =
                parameters?.colorSuccess?.value

            this["language_code"] = translationManager.locale
        }
    }

    /**
     * A named HashMap with non-null keys and no added behavior.
     */
    class TranslationMap<K : Any, V : Any?> : HashMap<K, V>()
}
