/*
 * Builds a flat string-to-string map that bundles theme colours and localized texts for a caller,
 * producing a new map on every buildStyles call. Four colours come from the loaded configuration's
 * parameters, four more from Android colour resources written as decimal integers, and all other
 * entries are translated texts looked up by string-resource id, plus the translation manager's
 * locale. The configuration lookup is cached lazily on first use, while colour resources and
 * translations are read again on each call. The keys are private companion constants, so a
 * consumer must match their literal strings to read entries.
 */
package app.styles

import android.content.Context
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import com.evrinex.core.config.model.Parameters
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager

/**
 * Holds no mutable state of its own apart from the lazily cached parameters, so one instance can
 * serve repeated buildStyles calls. Each call reads the three injected collaborators at the moment
 * it runs.
 */
class StylesProvider(
    private val context: Context,
    private val configurationManager: ConfigurationsManager,
    private val translationManager: TranslationsManager
) {

    /**
     * Resolved once, on the first buildStyles call, using Kotlin's default synchronized lazy mode.
     * A null result is cached too: if the configuration or its config is still null at that
     * moment, all four configuration colours stay null for the life of this instance, even if the
     * configuration loads later.
     */
    private val parameters: Parameters? by lazy {
        configurationManager.configuration?.config?.parameters
    }

    /**
     * Creates a fresh map on each call, so callers own the result and changes to it do not affect
     * later calls. It has 81 puts, each under a distinct key string, so the map ends with 81
     * entries. HashMap keeps no insertion order and allows null values, so absent colours or texts
     * appear as keys mapped to null rather than being left out.
     */
    fun buildStyles(): ValueMap<String, String?> {
        return ValueMap<String, String?>().apply {
            // The safe-call chain yields null when either parameters or the colour entry is
            // missing, and the entry's raw value is stored without conversion, unlike the resource
            // colours below.
            put(STYLES_COLOR_BRAND_SECONDARY, parameters?.let {
                it.colorBrandSecondary?.value
            })
            // Same pattern as the brand colour: a missing parameters object or missing colour
            // entry stores null under the key.
            put(STYLES_COLOR_SUCCESS, parameters?.let { it.colorSuccess?.value })
            put(STYLES_COLOR_NOTICE, parameters?.let { it.colorNotice?.value })
            put(STYLES_COLOR_ERROR, parameters?.let { it.colorError?.value })
            // ContextCompat.getColor returns a packed ARGB Int, and toString renders it as a
            // signed decimal, not hex. For example, opaque black 0xFF000000 becomes "-16777216",
            // so consumers must parse a decimal integer. The lookup throws if the resource id
            // cannot be resolved for this context.
            put(STYLES_COLOR_KPI, ContextCompat.getColor(context, R.color.kpi_color).toString())
            put(STYLES_BLACK_OPACITY_4, ContextCompat.getColor(context, R.color.black_opacity_4).toString())
            put(STYLES_BLACK_OPACITY_8, ContextCompat.getColor(context, R.color.black_opacity_8).toString())
            put(STYLES_COLOR_N100, ContextCompat.getColor(context, R.color.n100).toString())
            // From here to the end, each value is the translation manager's result for a
            // string-resource id. The key is the companion constant's string, not the resource's
            // name, and the two can differ.
            put(STYLES_EXT_BADGE_NEW, translationManager.getTranslationValueByKey(R.string.ext_badge_new))
            put(LABEL_COMMUNITY_MEMBERSHIP, translationManager.getTranslationValueByKey(R.string.label_community_membership))
            put(LABEL_WELCOME_TO_THE_COMMUNITY, translationManager.getTranslationValueByKey(R.string.label_welcome_to_the_community))
            put(LABEL_COMMUNITY_MEMBERSHIP_REQUEST_DECLINED, translationManager.getTranslationValueByKey(R.string.label_community_membership_request_declined))
            put(LABEL_SYSTEM, translationManager.getTranslationValueByKey(R.string.label_system))
            put(LABEL_FLAGGED_CONTENT, translationManager.getTranslationValueByKey(R.string.label_flagged_content))
            put(MESSAGE_FLAGGED_CONTENT, translationManager.getTranslationValueByKey(R.string.message_flagged_content))
            put(EXT_LEVEL_ACHIEVED, translationManager.getTranslationValueByKey(R.string.ext_level_achieved))
            put(EXT_MESSAGE_NEW, translationManager.getTranslationValueByKey(R.string.ext_message_new))
            put(LABEL_NEW_REPLY_TO_YOUR_POST, translationManager.getTranslationValueByKey(R.string.label_new_reply_to_your_post))
            put(EXT_POST_TITLE_NEW_DISCUSSION, translationManager.getTranslationValueByKey(R.string.ext_post_title_new_discussion))
            put(LABEL_NEW_REPLY_TO_YOUR_COMMENT, translationManager.getTranslationValueByKey(R.string.label_new_reply_to_your_comment))
            put(LABEL_NEW_TASK, translationManager.getTranslationValueByKey(R.string.label_new_task))
            put(LABEL_SUBMISSION_IN_REVIEW, translationManager.getTranslationValueByKey(R.string.label_submission_in_review))
            put(LABEL_SUBMISSION_WITHHELD, translationManager.getTranslationValueByKey(R.string.label_submission_withheld))
            put(LABEL_TASK_PART_COMPLETED, translationManager.getTranslationValueByKey(R.string.label_task_part_completed))
            put(LABEL_TASK_COMPLETED, translationManager.getTranslationValueByKey(R.string.label_task_completed))
            put(BUTTON_DELETE, translationManager.getTranslationValueByKey(R.string.button_delete))
            // Key and resource name differ here: the entry is stored as "button_mark_as_read",
            // while its text comes from R.string.button_read.
            put(BUTTON_MARK_AS_READ, translationManager.getTranslationValueByKey(R.string.button_read))
            // Stored under "activity_digest" and "management_digest", although the resource ids
            // carry a notification_type_ext_digest prefix.
            put(ACTIVITY_DIGEST, translationManager.getTranslationValueByKey(R.string.notification_type_ext_digest_user))
            put(MANAGEMENT_DIGEST, translationManager.getTranslationValueByKey(R.string.notification_type_ext_digest_manager))
            // The YAN, AVCN and RR groups below pass the constant's name through to its resource
            // id, except where a line notes otherwise. Each put is independent, so reordering
            // lines changes nothing in the resulting map.
            put(YAN_PRODUCTIVITY, translationManager.getTranslationValueByKey(R.string.notification_type_yan_productivity))
            put(YAN_FOLLOW_UP, translationManager.getTranslationValueByKey(R.string.notification_type_yan_follow_up))
            put(YAN_HYBRIS_CUSTOM, translationManager.getTranslationValueByKey(R.string.notification_type_yan_hybris_custom))
            put(YAN_BOLIVIA_INFORMATIVE, translationManager.getTranslationValueByKey(R.string.notification_type_yan_bolivia_informative))
            put(YAN_BOLIVIA_LOYALTY, translationManager.getTranslationValueByKey(R.string.notification_type_yan_bolivia_loyalty))
            put(YAN_BOLIVIA_MANAGEMENT, translationManager.getTranslationValueByKey(R.string.notification_type_yan_bolivia_management))
            put(YAN_COLOMBIA_INFORMATIVE, translationManager.getTranslationValueByKey(R.string.notification_type_yan_colombia_informative))
            put(YAN_COLOMBIA_LOYALTY, translationManager.getTranslationValueByKey(R.string.notification_type_yan_colombia_loyalty))
            put(YAN_COLOMBIA_MANAGEMENT, translationManager.getTranslationValueByKey(R.string.notification_type_yan_colombia_management))
            put(YAN_COLOMBIA_RECOGNITION, translationManager.getTranslationValueByKey(R.string.notification_type_yan_colombia_recognition))
            put(YAN_COLOMBIA_TRANSACTIONAL, translationManager.getTranslationValueByKey(R.string.notification_type_yan_colombia_transactional))
            put(YAN_ECUADOR_INFORMATIVE, translationManager.getTranslationValueByKey(R.string.notification_type_yan_ecuador_informative))
            put(YAN_ECUADOR_LOYALTY, translationManager.getTranslationValueByKey(R.string.notification_type_yan_ecuador_loyalty))
            put(YAN_ECUADOR_MANAGEMENT, translationManager.getTranslationValueByKey(R.string.notification_type_yan_ecuador_management))
            // The EU keys drop the "_notification" segment that the resource ids contain, so they
            // are stored as "notification_type_yan_eu_loyalty" and so on.
            put(YAN_EU_LOYALTY, translationManager.getTranslationValueByKey(R.string.notification_type_yan_eu_notification_loyalty))
            put(YAN_EU_INFORMATIVE, translationManager.getTranslationValueByKey(R.string.notification_type_yan_eu_notification_informative))
            put(YAN_EU_TRANSACTIONAL, translationManager.getTranslationValueByKey(R.string.notification_type_yan_eu_notification_transactional))
            put(YAN_EU_MANAGEMENT, translationManager.getTranslationValueByKey(R.string.notification_type_yan_eu_notification_management))
            put(YAN_EU_RECOGNITION, translationManager.getTranslationValueByKey(R.string.notification_type_yan_eu_notification_recognition))
            put(YAN_GUATEMALA_INFORMATIVE, translationManager.getTranslationValueByKey(R.string.notification_type_yan_guatemala_informative))
            put(YAN_GUATEMALA_LOYALTY, translationManager.getTranslationValueByKey(R.string.notification_type_yan_guatemala_loyalty))
            put(YAN_GUATEMALA_MANAGEMENT, translationManager.getTranslationValueByKey(R.string.notification_type_yan_guatemala_management))
            // The IT keys use "_it_", while the resource ids spell the segment "_italy_".
            put(YAN_IT_LOYALTY, translationManager.getTranslationValueByKey(R.string.notification_type_yan_italy_loyalty))
            put(YAN_IT_INFORMATIVE, translationManager.getTranslationValueByKey(R.string.notification_type_yan_italy_informative))
            put(YAN_IT_TRANSACTIONAL, translationManager.getTranslationValueByKey(R.string.notification_type_yan_italy_transactional))
            put(YAN_IT_MANAGEMENT, translationManager.getTranslationValueByKey(R.string.notification_type_yan_italy_management))
            put(YAN_IT_RECOGNITION, translationManager.getTranslationValueByKey(R.string.notification_type_yan_italy_recognition))
            put(YAN_MEXICO_INFORMATIVE, translationManager.getTranslationValueByKey(R.string.notification_type_yan_mexico_informative))
            put(YAN_MEXICO_LOYALTY, translationManager.getTranslationValueByKey(R.string.notification_type_yan_mexico_loyalty))
            put(YAN_MEXICO_MANAGEMENT, translationManager.getTranslationValueByKey(R.string.notification_type_yan_mexico_management))
            put(YAN_PERU_INFORMATIVE, translationManager.getTranslationValueByKey(R.string.notification_type_yan_peru_informative))
            put(YAN_PERU_TRANSACTIONAL, translationManager.getTranslationValueByKey(R.string.notification_type_yan_peru_transactional))
            put(YAN_PERU_LOYALTY, translationManager.getTranslationValueByKey(R.string.notification_type_yan_peru_loyalty))
            put(YAN_PERU_MANAGEMENT, translationManager.getTranslationValueByKey(R.string.notification_type_yan_peru_management))
            put(AVCN_LEADER_STATUS_ACHIEVED, translationManager.getTranslationValueByKey(R.string.notification_type_avcn_leader_status_achieved))
            put(AVCN_NEW_TEAM_MEMBER_FIRST_ORDER, translationManager.getTranslationValueByKey(R.string.notification_type_avcn_new_team_member_first_order))
            put(AVCN_NEW_TEAM_MEMBER_JOINED, translationManager.getTranslationValueByKey(R.string.notification_type_avcn_new_team_member_joined))
            put(AVCN_NEW_LEADER_TIER_ACHIEVED, translationManager.getTranslationValueByKey(R.string.notification_type_avcn_new_leader_tier_achieved))
            put(AVCN_NEW_REPRESENTATIVE_TIER_ACHIEVED, translationManager.getTranslationValueByKey(R.string.notification_type_avcn_new_representative_tier_achieved))
            put(AVCN_GO_FOR_GOLD_ACHIEVED, translationManager.getTranslationValueByKey(R.string.notification_type_avcn_go_for_gold_achieved))
            put(AVCN_FIRST_YEAR_ANNIVERSARY_WITH_AVON, translationManager.getTranslationValueByKey(R.string.notification_type_avcn_first_year_anniversary_with_avon))
            put(AVCN_HAPPY_BIRTHDAY, translationManager.getTranslationValueByKey(R.string.notification_type_avcn_happy_birthday))
            put(RR_NEW_RECRUIT, translationManager.getTranslationValueByKey(R.string.notification_type_rr_new_recruit))
            put(RR_NEW_LEVEL, translationManager.getTranslationValueByKey(R.string.notification_type_rr_new_level))
            put(RR_ONBOARDING, translationManager.getTranslationValueByKey(R.string.notification_type_rr_onboarding))
            put(RR_MENTORING, translationManager.getTranslationValueByKey(R.string.notification_type_rr_mentoring))
            // The stored key is "notification_type_rr_goal_settings" with a trailing "s", while
            // the resource id ends in goal_setting.
            put(RR_GOAL_SETTING, translationManager.getTranslationValueByKey(R.string.notification_type_rr_goal_setting))
            put(RR_SALES_GOAL, translationManager.getTranslationValueByKey(R.string.notification_type_rr_sales_goal))
            // The constant is named RR_BOOSTER, but both its key string and the resource id end in
            // booster_kit.
            put(RR_BOOSTER, translationManager.getTranslationValueByKey(R.string.notification_type_rr_booster_kit))
            put(RR_REMAIN_ACTIVE, translationManager.getTranslationValueByKey(R.string.notification_type_rr_remain_active))
            put(RR_STEP_INTO_SUCCESS, translationManager.getTranslationValueByKey(R.string.notification_type_rr_step_into_success))
            // Unlike the other entries, this value is not looked up by resource id: the manager's
            // current locale is stored as-is under "language_code".
            put(LANGUAGE_CODE, translationManager.locale)
        }
    }

    /**
     * An empty subclass that adds no behaviour to HashMap. It gives buildStyles a distinct nominal
     * return type, while all map operations remain HashMap's.
     */
    class ValueMap<K, V> : HashMap<K, V>()

    /**
     * Private key strings for the map. Changing a value renames that entry for every consumer. Two
     * constants sharing one string would make the later put overwrite the earlier one, leaving
     * fewer than 81 entries.
     */
    companion object {

        /**
         * The first eight keys share a "styles_color" prefix. They cover both the
         * configuration-driven colours and the resource colours.
         */
        private const val STYLES_COLOR_BRAND_SECONDARY = "styles_color_brand_secondary"
        private const val STYLES_COLOR_SUCCESS = "styles_color_success"
        private const val STYLES_COLOR_NOTICE = "styles_color_notice"
        private const val STYLES_COLOR_ERROR = "styles_color_error"
        private const val STYLES_COLOR_KPI = "styles_color_kpi"
        /**
         * The constant names omit "color", but the key strings include it, as in
         * "styles_color_black_opacity_4".
         */
        private const val STYLES_BLACK_OPACITY_4 = "styles_color_black_opacity_4"
        private const val STYLES_BLACK_OPACITY_8 = "styles_color_black_opacity_8"
        private const val STYLES_COLOR_N100 = "styles_color_n100"
        /**
         * Despite its STYLES_ prefix, this key holds translated text and has no "styles_" prefix
         * in its string.
         */
        private const val STYLES_EXT_BADGE_NEW = "ext_badge_new"
        private const val LABEL_COMMUNITY_MEMBERSHIP = "label_community_membership"
        private const val LABEL_WELCOME_TO_THE_COMMUNITY = "label_welcome_to_the_community"
        private const val LABEL_COMMUNITY_MEMBERSHIP_REQUEST_DECLINED = "label_community_membership_request_declined"
        private const val LABEL_SYSTEM = "label_system"
        private const val LABEL_FLAGGED_CONTENT = "label_flagged_content"
        private const val MESSAGE_FLAGGED_CONTENT = "message_flagged_content"
        private const val EXT_LEVEL_ACHIEVED = "ext_level_achieved"
        private const val EXT_MESSAGE_NEW = "ext_message_new"
        private const val LABEL_NEW_REPLY_TO_YOUR_POST = "label_new_reply_to_your_post"
        private const val EXT_POST_TITLE_NEW_DISCUSSION = "ext_post_title_new_discussion"
        private const val LABEL_NEW_REPLY_TO_YOUR_COMMENT = "label_new_reply_to_your_comment"
        private const val LABEL_NEW_TASK = "label_new_task"
        private const val LABEL_SUBMISSION_IN_REVIEW = "label_submission_in_review"
        private const val LABEL_SUBMISSION_WITHHELD = "label_submission_withheld"
        private const val LABEL_TASK_PART_COMPLETED = "label_task_part_completed"
        private const val LABEL_TASK_COMPLETED = "label_task_completed"
        private const val BUTTON_DELETE = "button_delete"
        private const val BUTTON_MARK_AS_READ = "button_mark_as_read"
        /**
         * These two keys are short strings without the notification_type prefix that their
         * resource ids carry.
         */
        private const val ACTIVITY_DIGEST = "activity_digest"
        private const val MANAGEMENT_DIGEST = "management_digest"
        private const val YAN_PRODUCTIVITY = "notification_type_yan_productivity"
        private const val YAN_FOLLOW_UP = "notification_type_yan_follow_up"
        private const val YAN_HYBRIS_CUSTOM = "notification_type_yan_hybris_custom"
        private const val YAN_BOLIVIA_INFORMATIVE = "notification_type_yan_bolivia_informative"
        private const val YAN_BOLIVIA_LOYALTY = "notification_type_yan_bolivia_loyalty"
        private const val YAN_BOLIVIA_MANAGEMENT = "notification_type_yan_bolivia_management"
        private const val YAN_COLOMBIA_INFORMATIVE = "notification_type_yan_colombia_informative"
        private const val YAN_COLOMBIA_LOYALTY = "notification_type_yan_colombia_loyalty"
        private const val YAN_COLOMBIA_MANAGEMENT = "notification_type_yan_colombia_management"
        private const val YAN_COLOMBIA_RECOGNITION = "notification_type_yan_colombia_recognition"
        private const val YAN_COLOMBIA_TRANSACTIONAL = "notification_type_yan_colombia_transactional"
        private const val YAN_ECUADOR_INFORMATIVE = "notification_type_yan_ecuador_informative"
        private const val YAN_ECUADOR_LOYALTY = "notification_type_yan_ecuador_loyalty"
        private const val YAN_ECUADOR_MANAGEMENT = "notification_type_yan_ecuador_management"
        /**
         * These strings, together with the IT group and RR_GOAL_SETTING, are where the key text
         * departs from the matching resource id. Consumers must use these exact strings.
         */
        private const val YAN_EU_LOYALTY = "notification_type_yan_eu_loyalty"
        private const val YAN_EU_INFORMATIVE = "notification_type_yan_eu_informative"
        private const val YAN_EU_TRANSACTIONAL = "notification_type_yan_eu_transactional"
        private const val YAN_EU_MANAGEMENT = "notification_type_yan_eu_management"
        private const val YAN_EU_RECOGNITION = "notification_type_yan_eu_recognition"
        private const val YAN_GUATEMALA_INFORMATIVE = "notification_type_yan_guatemala_informative"
        private const val YAN_GUATEMALA_LOYALTY = "notification_type_yan_guatemala_loyalty"
        private const val YAN_GUATEMALA_MANAGEMENT = "notification_type_yan_guatemala_management"
        private const val YAN_IT_LOYALTY = "notification_type_yan_it_loyalty"
        private const val YAN_IT_INFORMATIVE = "notification_type_yan_it_informative"
        private const val YAN_IT_TRANSACTIONAL = "notification_type_yan_it_transactional"
        private const val YAN_IT_MANAGEMENT = "notification_type_yan_it_management"
        private const val YAN_IT_RECOGNITION = "notification_type_yan_it_recognition"
        private const val YAN_MEXICO_INFORMATIVE = "notification_type_yan_mexico_informative"
        private const val YAN_MEXICO_LOYALTY = "notification_type_yan_mexico_loyalty"
        private const val YAN_MEXICO_MANAGEMENT = "notification_type_yan_mexico_management"
        private const val YAN_PERU_INFORMATIVE = "notification_type_yan_peru_informative"
        private const val YAN_PERU_TRANSACTIONAL = "notification_type_yan_peru_transactional"
        private const val YAN_PERU_LOYALTY = "notification_type_yan_peru_loyalty"
        private const val YAN_PERU_MANAGEMENT = "notification_type_yan_peru_management"
        private const val AVCN_LEADER_STATUS_ACHIEVED = "notification_type_avcn_leader_status_achieved"
        private const val AVCN_NEW_TEAM_MEMBER_FIRST_ORDER = "notification_type_avcn_new_team_member_first_order"
        private const val AVCN_NEW_TEAM_MEMBER_JOINED = "notification_type_avcn_new_team_member_joined"
        private const val AVCN_NEW_LEADER_TIER_ACHIEVED = "notification_type_avcn_new_leader_tier_achieved"
        private const val AVCN_NEW_REPRESENTATIVE_TIER_ACHIEVED = "notification_type_avcn_new_representative_tier_achieved"
        private const val AVCN_GO_FOR_GOLD_ACHIEVED = "notification_type_avcn_go_for_gold_achieved"
        private const val AVCN_FIRST_YEAR_ANNIVERSARY_WITH_AVON = "notification_type_avcn_first_year_anniversary_with_avon"
        private const val AVCN_HAPPY_BIRTHDAY = "notification_type_avcn_happy_birthday"
        private const val RR_NEW_RECRUIT = "notification_type_rr_new_recruit"
        private const val RR_NEW_LEVEL = "notification_type_rr_new_level"
        private const val RR_ONBOARDING = "notification_type_rr_onboarding"
        private const val RR_MENTORING = "notification_type_rr_mentoring"
        private const val RR_GOAL_SETTING = "notification_type_rr_goal_settings"
        private const val RR_SALES_GOAL = "notification_type_rr_sales_goal"
        private const val RR_BOOSTER = "notification_type_rr_booster_kit"
        private const val RR_REMAIN_ACTIVE = "notification_type_rr_remain_active"
        private const val RR_STEP_INTO_SUCCESS = "notification_type_rr_step_into_success"
        /**
         * This key holds the only value that is not a colour or a translated text.
         */
        private const val LANGUAGE_CODE = "language_code"
    }
}
