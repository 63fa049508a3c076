/*
 * Turns a list of notification-center items into the list a UI shows, in three fixed steps. First,
 * each known notification type gets a label looked up by key in resourcesMap. Next, date header
 * items go in front of the first item and at each change of day. Last, a trailing Loader item is
 * added to lists of five or more entries. Labels are written into the existing item objects, while
 * headers and the loader go into fresh copies of the list.
 */
package notifications.state

import app.styles.StylesProvider
import app.util.formatIsoDate
import app.util.normalizeDate
import app.util.parseIsoSeconds
import com.avon.android.canada.R
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.data.translate.manager.TranslationsManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Keeps no state between calls; translationsManager.locale is read each time a header is
 * formatted, so a language change shows up the next time a list is processed.
 */
class NotificationListProcessor(
    private val resourcesMap: StylesProvider.ValueMap<String, String>,
    private val translationsManager: TranslationsManager
) {
    /**
     * Order matters: addLoader runs last so its size check counts the inserted headers, and
     * assignLabels runs first so the headers created later never pass through the label table. The
     * first step mutates the caller's item objects, so anything sharing them sees the new labels.
     */
    fun processNotifications(notifications: List<NCenterItem>): List<NCenterItem> {
        return notifications
            .assignLabels()
            .addDateHeaders()
            .addLoader()
    }

    /**
     * Walks the list once and sets label on each item through a when over NCenterItem subtypes,
     * one resource key per subtype.
     */
    private fun List<NCenterItem>.assignLabels(): List<NCenterItem> {
        forEach {
            // Headers, loaders and any subtype not listed below fall to the else branch and keep
            // whatever label they already had.
            when (it) {
                is NCenterItem.BadgeNotification -> it.label = resourcesMap["ext_badge_new"]
                is NCenterItem.LevelNotification -> it.label = resourcesMap["ext_level_achieved"]
                is NCenterItem.TaskAvailableNotification -> it.label = resourcesMap["label_new_task"]
                is NCenterItem.TaskCompletedNotification -> it.label = resourcesMap["label_task_completed"]
                is NCenterItem.TaskReportApprovedNotification -> it.label = resourcesMap["label_task_part_completed"]
                is NCenterItem.TaskReportRejectedNotification -> it.label = resourcesMap["label_submission_withheld"]
                is NCenterItem.TaskInReviewNotification -> it.label = resourcesMap["label_submission_in_review"]
                is NCenterItem.CommentReplyNotification -> it.label = resourcesMap["label_new_reply_to_your_comment"]
                is NCenterItem.NewPostNotification -> it.label = resourcesMap["ext_post_title_new_discussion"]
                is NCenterItem.NewPostCommentNotification -> it.label = resourcesMap["label_new_reply_to_your_post"]
                is NCenterItem.MessageNotification -> it.label = resourcesMap["ext_message_new"]
                is NCenterItem.ActivityDigestNotification -> it.label = resourcesMap["activity_digest"]
                is NCenterItem.ManagementDigestNotification -> it.label = resourcesMap["management_digest"]
                is NCenterItem.FlaggedContentNotification -> it.label = resourcesMap["label_flagged_content"]
                is NCenterItem.CommunityRejectedNotification -> it.label = resourcesMap["label_community_membership_request_declined"]
                is NCenterItem.CommunityAcceptedNotification -> it.label = resourcesMap["label_community_membership"]
                is NCenterItem.CustomNotification -> it.label = resourcesMap["label_system"]
                is NCenterItem.YanProductivityNotification -> it.label = resourcesMap["notification_type_yan_productivity"]
                is NCenterItem.YanFollowUpNotification -> it.label = resourcesMap["notification_type_yan_follow_up"]
                is NCenterItem.YanEURecognitionNotification -> it.label =
                    resourcesMap["notification_type_yan_eu_recognition"]

                is NCenterItem.YanEUInformativeNotification -> it.label =
                    resourcesMap["notification_type_yan_eu_informative"]

                is NCenterItem.YanEUTransactionalNotification -> it.label =
                    resourcesMap["notification_type_yan_eu_transactional"]

                is NCenterItem.YanEULoyaltyNotification -> it.label = resourcesMap["notification_type_yan_eu_loyalty"]
                is NCenterItem.YanEUManagementNotification -> it.label =
                    resourcesMap["notification_type_yan_eu_management"]

                is NCenterItem.YanCORecognitionNotification -> it.label =
                    resourcesMap["notification_type_yan_colombia_recognition"]

                is NCenterItem.YanCOInformativeNotification -> it.label =
                    resourcesMap["notification_type_yan_colombia_informative"]

                is NCenterItem.YanCOTransactionalNotification -> it.label =
                    resourcesMap["notification_type_yan_colombia_transactional"]

                is NCenterItem.YanCOLoyaltyNotification -> it.label =
                    resourcesMap["notification_type_yan_colombia_loyalty"]

                is NCenterItem.YanCOManagementNotification -> it.label =
                    resourcesMap["notification_type_yan_colombia_management"]

                is NCenterItem.YanITRecognitionNotification -> it.label =
                    resourcesMap["notification_type_yan_it_recognition"]

                is NCenterItem.YanITInformativeNotification -> it.label =
                    resourcesMap["notification_type_yan_it_informative"]

                is NCenterItem.YanITTransactionalNotification -> it.label =
                    resourcesMap["notification_type_yan_it_transactional"]

                is NCenterItem.YanITLoyaltyNotification -> it.label = resourcesMap["notification_type_yan_it_loyalty"]
                is NCenterItem.YanITManagementNotification -> it.label =
                    resourcesMap["notification_type_yan_it_management"]

                is NCenterItem.YanPEInformativeNotification -> it.label =
                    resourcesMap["notification_type_yan_peru_informative"]

                is NCenterItem.YanPETransactionalNotification -> it.label =
                    resourcesMap["notification_type_yan_peru_transactional"]

                is NCenterItem.YanPELoyaltyNotification -> it.label = resourcesMap["notification_type_yan_peru_loyalty"]
                is NCenterItem.YanPEManagementNotification -> it.label =
                    resourcesMap["notification_type_yan_peru_management"]

                is NCenterItem.YanBOInformativeNotification -> it.label =
                    resourcesMap["notification_type_yan_bolivia_informative"]

                is NCenterItem.YanBOLoyaltyNotification -> it.label = resourcesMap["notification_type_yan_bolivia_loyalty"]
                is NCenterItem.YanBOManagementNotification -> it.label =
                    resourcesMap["notification_type_yan_bolivia_management"]

                is NCenterItem.YanMXInformativeNotification -> it.label =
                    resourcesMap["notification_type_yan_mexico_informative"]

                is NCenterItem.YanMXLoyaltyNotification -> it.label = resourcesMap["notification_type_yan_mexico_loyalty"]
                is NCenterItem.YanMXManagementNotification -> it.label =
                    resourcesMap["notification_type_yan_mexico_management"]

                is NCenterItem.YanGTInformativeNotification -> it.label =
                    resourcesMap["notification_type_yan_guatemala_informative"]

                is NCenterItem.YanGTLoyaltyNotification -> it.label =
                    resourcesMap["notification_type_yan_guatemala_loyalty"]

                is NCenterItem.YanGTManagementNotification -> it.label =
                    resourcesMap["notification_type_yan_guatemala_management"]

                is NCenterItem.YanECInformativeNotification -> it.label =
                    resourcesMap["notification_type_yan_ecuador_informative"]

                is NCenterItem.YanECLoyaltyNotification -> it.label = resourcesMap["notification_type_yan_ecuador_loyalty"]
                is NCenterItem.YanECManagementNotification -> it.label =
                    resourcesMap["notification_type_yan_ecuador_management"]

                is NCenterItem.AVCNLeaderNotification -> it.label =
                    resourcesMap["notification_type_avcn_leader_status_achieved"]

                is NCenterItem.AVCNNewTeamMemberOrderNotification -> it.label =
                    resourcesMap["notification_type_avcn_new_team_member_first_order"]

                is NCenterItem.AVCNNewTeamMemberJoinNotification -> it.label =
                    resourcesMap["notification_type_avcn_new_team_member_joined"]

                is NCenterItem.AVCNLeaderTierNotification -> it.label =
                    resourcesMap["notification_type_avcn_new_leader_tier_achieved"]

                is NCenterItem.AVCNRepTierNotification -> it.label =
                    resourcesMap["notification_type_avcn_new_representative_tier_achieved"]

                is NCenterItem.AVCNGoForGoldNotification -> it.label =
                    resourcesMap["notification_type_avcn_go_for_gold_achieved"]

                is NCenterItem.AVCNFirstYearNotification -> it.label =
                    resourcesMap["notification_type_avcn_first_year_anniversary_with_avon"]

                is NCenterItem.AVCNHappyBirthdayNotification -> it.label =
                    resourcesMap["notification_type_avcn_happy_birthday"]

                is NCenterItem.RRNewRecruitNotification -> it.label =
                    resourcesMap["notification_type_rr_new_recruit"]

                is NCenterItem.RRNewLevelNotification -> it.label =
                    resourcesMap["notification_type_rr_new_level"]

                is NCenterItem.RROnboardingNotification -> it.label =
                    resourcesMap["notification_type_rr_onboarding"]

                is NCenterItem.RRMentoringNotification -> it.label =
                    resourcesMap["notification_type_rr_mentoring"]

                is NCenterItem.RRGoalSettingsNotification -> it.label =
                    resourcesMap["notification_type_rr_goal_settings"]

                is NCenterItem.RRSalesGoalNotification -> it.label =
                    resourcesMap["notification_type_rr_sales_goal"]

                is NCenterItem.RRBoosterKitNotification -> it.label =
                    resourcesMap["notification_type_rr_booster_kit"]

                is NCenterItem.RRRemainActiveNotification -> it.label =
                    resourcesMap["notification_type_rr_remain_active"]

                is NCenterItem.RRStepIntoSuccess -> it.label =
                    resourcesMap["notification_type_rr_step_into_success"]

                is NCenterItem.YanHybrisCustomNotification -> it.label =
                    resourcesMap["notification_type_yan_hybris_custom"]
                else -> Unit
            }
        }
        // The same list is returned, with no copy, so the call chain continues on the very objects
        // that came in.
        return this
    }

    // Inserts a date header before the first item and wherever the day changes between neighbours
    private fun List<NCenterItem>.addDateHeaders(): List<NCenterItem> {
        // A copy takes the inserts, so the list passed in is not structurally changed.
        val result = toMutableList()
        // Walking from the end means an insert at i shifts only items at i and above, so the
        // indices still to visit stay valid, and the fixed range never revisits inserted headers.
        // Example: A and B on one day and C on the next give [A, B, C]. At i = 2 a header goes
        // before C, giving [A, B, H, C]. At i = 1, A and B match. At i = 0 a header goes before A,
        // giving [H, A, B, H, C].
        for (i in result.size - 1 downTo 0) {
            if (i > 0) {
                val notificationItem = result[i]
                val previousNotificationItem = result[i - 1]
                // Pairs where either side is already a Header are skipped, so an item right after
                // an input header gets no extra header.
                if (notificationItem !is NCenterItem.Header && previousNotificationItem !is NCenterItem.Header) {
                    // Neighbours are compared by their formatIsoDate results. Two null createdAt
                    // values compare equal and get no header between them, while a null next to a
                    // date counts as a change.
                    if (notificationItem.createdAt?.formatIsoDate() != previousNotificationItem.createdAt?.formatIsoDate()) {
                        // The header text comes from the later item of the pair, the one the
                        // header is placed in front of.
                        val dateHeader = notificationItem.createdAt?.parseIsoSeconds()?.formatDate()
                        if (dateHeader == null) {
                            // When no text can be built (null createdAt, or null from
                            // parseIsoSeconds or formatDate), the whole walk stops. No header is
                            // then added at or above this index, not even the one before the first
                            // item.
                            break
                        } else {
                            // Inserting at i pushes the current item to i + 1, leaving the header
                            // directly before it; the header carries that item's createdAt.
                            result.add(
                                i,
                                NCenterItem.Header(
                                    label = dateHeader,
                                    createdAt = notificationItem.createdAt
                                )
                            )
                        }
                    }
                }
            } else {
                // Index 0 gets a header without the Header check used for the other pairs.
                val notificationItem = result[0]
                val dateHeader = notificationItem.createdAt?.parseIsoSeconds()?.formatDate()
                if (dateHeader == null) {
                    break
                } else {
                    result.add(
                        0,
                        NCenterItem.Header(
                            label = dateHeader,
                            createdAt = notificationItem.createdAt
                        )
                    )
                }
            }
        }

        return result
    }

    // Receiver is a timestamp in seconds
    private fun Long.formatDate(): String? {
        // The value goes into Locale(String), so it acts as a language tag and decides the month
        // names in the formatted date.
        val language = translationsManager.locale

        val calendar = Calendar.getInstance()
        // The calendar starts at the current time; moving it back one day gives the reference for
        // yesterday.
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val currentDate = Date().normalizeDate()
        val yesterDay = calendar.time.normalizeDate()

        // Seconds are scaled by 1000 to the milliseconds Date expects. A null from normalizeDate
        // yields no header text, which stops addDateHeaders.
        val date = Date(this * 1000L).normalizeDate() ?: return null
        val sdf = SimpleDateFormat("MMM d, yyyy", Locale(language))

        // There are three outcomes. A date before today that is not exactly yesterDay is formatted
        // with sdf as abbreviated month, unpadded day and four-digit year. A date equal to
        // yesterDay gives the yesterday label. Any date not before today, later dates included,
        // gives the today label.
        return when {
            date.before(currentDate) -> {
                // Before-or-after yesterDay means not equal to it, so the yesterday text is used
                // only on an exact match.
                if (date.before(yesterDay) || date.after(yesterDay)) {
                    sdf.format(date).toString()
                } else {
                    translationsManager.getTranslationValueByKey(R.string.label_yesterday)
                }
            }

            else -> {
                translationsManager.getTranslationValueByKey(R.string.label_today)
            }
        }
    }

    /**
     * Appends one Loader to a copied list. The size check counts headers too: four notifications
     * on one day become five entries and get a loader, while three on one day make four and do
     * not.
     */
    private fun List<NCenterItem>.addLoader(): List<NCenterItem> {
        val result = toMutableList()
        if (result.size >= 5)
            result.add(NCenterItem.Loader())
        return result
    }
}
