/*
 * Receives Firebase data pushes and turns each into a system notification, an in-app broadcast, or
 * both, depending on the event string and whether the app is resumed. onCreate builds one shared
 * NotificationCompat.Builder, the notification channel and the broadcast intents.
 * onMessageReceived tints the builder with the configured brand color and passes the event and
 * JSON payload to showPushNotification, which parses the payload with Gson into the entity type
 * for that event. Every notification carries a tap intent to PushHandlerActivity and a delete
 * intent to PushNotificationReceiver, both keyed by the payload's statUuid. Fields set on the
 * builder by one push stay there for the next unless a later call overwrites them.
 */
package com.evrinex.evrinex.core.common.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import app.ui.NotificationPrefs
import com.avon.android.canada.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.evrinex.data.badge.entity.FirebaseBadgeEntity
import com.evrinex.data.chat.entity.FirebaseMessage
import com.evrinex.data.common.entity.CustomPushNotification
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.firebase.entity.CommonFirebaseResponse
import com.evrinex.data.level.entity.FirebaseLevelEntity
import com.evrinex.data.task.entity.FirebaseUserTask
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.evrinex.RWApplication
import com.evrinex.evrinex.core.pushhandler.PushHandlerActivity
import org.jsoup.Jsoup
import org.koin.android.ext.android.inject
import java.util.UUID

/**
 * The platform creates the service; state is built once in onCreate and reused for every message
 * handled by the same instance.
 */
class FirebasePushNotificationService : FirebaseMessagingService() {
    /**
     * One Gson instance parses each payload at least once for statUuid, and again as the event's
     * own entity in most branches.
     */
    private val gson = Gson()
    /**
     * A single BigTextStyle is mutated by every bigText call and reattached, so it always holds
     * the text of the latest push.
     */
    private val bigTextStyle = NotificationCompat.BigTextStyle()

    /**
     * Assigned in onCreate, which the service lifecycle runs before onMessageReceived; every
     * setter call on it persists into the next notification.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private var notificationManager: NotificationManager? = null
    /**
     * The five broadcast intents are built once in onCreate with fixed action strings; extras put
     * on them stay on the same Intent object between pushes until the same key is put again.
     */
    private var taskAvailableIntent: Intent? = null
    private var chatMessageIntent: Intent? = null
    private var taskCompletedIntent: Intent? = null
    private var badgeUnlockedIntent: Intent? = null
    private var levelAchievedIntent: Intent? = null
    /**
     * Null only until onCreate assigns it; used to re-enable notifications and to flag token
     * refreshes.
     */
    private var notificationPrefs: NotificationPrefs? = null
    /**
     * Resolved lazily by Koin on first access, which here happens inside onMessageReceived or
     * showPushNotification.
     */
    private val translationsManager: TranslationsManager by inject()
    private val configurationsManager: ConfigurationsManager by inject()

    override fun onCreate() {
        super.onCreate()
        // The app name string serves as channel id, channel name and the default content title.
        val channelId = getString(R.string.app_name)
        // setPriority(1) is NotificationCompat.PRIORITY_HIGH, which drives heads-up display before
        // Android O; from O the channel importance below governs it instead. Auto-cancel removes
        // the notification once tapped.
        notificationBuilder =
            NotificationCompat.Builder(this@FirebasePushNotificationService, channelId)
                .setSmallIcon(R.mipmap.ic_notification)
                .setPriority(1)
                .setAutoCancel(true)

        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26; creating a channel whose id already exists does not
        // change its importance, so repeating this on every service creation leaves the user's
        // channel settings in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                channelId,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager?.createNotificationChannel(channel)
            notificationBuilder.setChannelId(channel.id)
        }

        taskAvailableIntent = Intent("broadcast_event_new_task_available")
        chatMessageIntent = Intent("broadcast_event_chat_new_message")
        taskCompletedIntent = Intent("broadcast_event_task_completed")
        badgeUnlockedIntent = Intent("broadcast_event_badge_unlocked")
        levelAchievedIntent = Intent("broadcast_event_level_achieved")

        // The component's context() may return null, in which case the service itself is the
        // Context for NotificationPrefs.
        val component = (application as RWApplication).applicationComponent

        notificationPrefs = NotificationPrefs(component.context() ?: this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // The brand color is read on every message, so a configuration change applies from the
        // next push; the chain applies it only when every level is non-null, and Color.parseColor
        // expects a form such as #RRGGBB.
        configurationsManager.getConfiguration()?.config?.parameters?.colorBrandPrimary?.value?.let {
            notificationBuilder.setColor(Color.parseColor(it))
        }

        // Only data messages are handled; a message without data keys shows nothing. event selects
        // the branch and json_encoded is the raw JSON the branches parse.
        if (remoteMessage.data.isNotEmpty()) {
            val remoteData = remoteMessage.data
            showPushNotification(remoteData["event"], remoteData["json_encoded"])
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Only sets a flag in NotificationPrefs; the token itself is neither stored nor sent by
        // this method.
        notificationPrefs?.setNeedToUpdateFirebase(true)
    }

    /**
     * FLAG_IMMUTABLE exists from API 23 and Android 12 requires each PendingIntent to declare
     * mutability; FLAG_UPDATE_CURRENT makes a PendingIntent with a matching request code take the
     * newest extras.
     */
    private fun getPendingIntentFlags(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else
            PendingIntent.FLAG_UPDATE_CURRENT

    private fun createPushActivityIntent(
        pushId: Int,
        event: String?,
        jsonEncoded: String?,
        statUuid: String
    ): PendingIntent {
        // Every push type opens the same activity; push_id and push_data are what it receives to
        // tell the types apart.
        val intent = Intent(this, PushHandlerActivity::class.java)
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TOP brings an
        // existing instance forward by clearing the activities above it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("push_id", pushId)
        intent.putExtra("push_data", jsonEncoded)
        // The request code is statUuid.hashCode(), so pushes with different statUuids get separate
        // PendingIntents and an older notification keeps its own push_data; two pushes sharing a
        // statUuid share one, and the later extras win.
        return PendingIntent.getActivity(this, statUuid.hashCode(), intent, getPendingIntentFlags())
    }

    private fun createPushBroadcastIntent(jsonEncoded: String?, statUuid: String): PendingIntent {
        // Fired when the user dismisses the notification; push_id is 100 for every dismissal,
        // whatever the event.
        val intent = Intent(this, PushNotificationReceiver::class.java)
        intent.putExtra("push_id", 100)
        intent.putExtra("push_data", jsonEncoded)

        var pendingIntentFlags = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntentFlags = pendingIntentFlags or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            pendingIntentFlags = pendingIntentFlags or PendingIntent.FLAG_UPDATE_CURRENT
        }
        // The request code is statUuid.hashCode() + 100, so it differs from the activity request
        // code built from the same statUuid.
        return PendingIntent.getBroadcast(this, statUuid.hashCode() + 100, intent, pendingIntentFlags)
    }

    private fun showPushNotification(event: String?, jsonEncoded: String?) {
        // Read once per push; the badge, level and reminder branches use it to choose between an
        // in-app broadcast, a notification or nothing.
        val isAppInForeground = RWApplication.isAppResumed()

        // Reset on every push because the chat and custom branches replace the title on the shared
        // builder; without it a later task push would keep the previous sender's title.
        notificationBuilder.setContentTitle(getString(R.string.app_name))

        // Gson returns null for a null json_encoded string, so the safe call falls back to a
        // random UUID, which gives this push its own PendingIntent request codes.
        val remoteConfigEntity = gson.fromJson(jsonEncoded, CommonFirebaseResponse::class.java)
        val statUuid = remoteConfigEntity?.statUuid ?: UUID.randomUUID().toString()

        // Set before the branch, so every branch, including the ones that post nothing, leaves the
        // builder holding this push's delete intent.
        notificationBuilder.setDeleteIntent(createPushBroadcastIntent(jsonEncoded, statUuid))

        when (event) {
            "ext.task.available" -> {
                // A new-task push turns the notifications preference back on before anything is
                // shown.
                notificationPrefs?.setNotificationsEnabled(true)
                // The broadcast goes out before the notification is built, so open screens can
                // refresh right away.
                sendBroadcast(taskAvailableIntent)
                val task = gson.fromJson(jsonEncoded, FirebaseUserTask::class.java)
                notificationBuilder.setContentText(task.title)
                notificationBuilder.setStyle(bigTextStyle.bigText(task.title))
                notificationBuilder.setContentIntent(
                    createPushActivityIntent(
                        1,
                        "ext.task.available",
                        jsonEncoded,
                        statUuid
                    )
                )
                // Fixed ids per type mean a newer push of the same type replaces the visible one;
                // two task-available pushes leave a single notification with id 1.
                notificationManager?.notify(1, notificationBuilder.build())
            }
            "ext.task.unit_result.approved" -> {
                // Status pushes like this show fixed translated text from TranslationsManager
                // rather than payload text; the payload travels only inside the tap intent.
                val title = translationsManager.getTranslationValueByKey(R.string.label_task_report_approved)
                notificationBuilder.setContentText(title)
                notificationBuilder.setStyle(bigTextStyle.bigText(title))
                notificationBuilder.setContentIntent(
                    createPushActivityIntent(
                        2,
                        "ext.task.unit_result.approved",
                        jsonEncoded,
                        statUuid
                    )
                )
                notificationManager?.notify(2, notificationBuilder.build())
            }
            "ext.task.unit_result.rejected" -> {
                val title = translationsManager.getTranslationValueByKey(R.string.label_your_task_submission_is_on_hold)
                notificationBuilder.setContentText(title)
                notificationBuilder.setStyle(bigTextStyle.bigText(title))
                notificationBuilder.setContentIntent(
                    createPushActivityIntent(
                        3,
                        "ext.task.unit_result.rejected",
                        jsonEncoded,
                        statUuid

                    )
                )
                notificationManager?.notify(3, notificationBuilder.build())
            }
            "ext.post_comment.new" -> {
                val title = translationsManager.getTranslationValueByKey(R.string.label_new_reply_to_your_post)
                notificationBuilder.setContentText(title)
                notificationBuilder.setStyle(bigTextStyle.bigText(title))
                notificationBuilder.setContentIntent(
                    createPushActivityIntent(4,
                        "ext.post_comment.new", jsonEncoded, statUuid)
                )
                notificationManager?.notify(4, notificationBuilder.build())
            }
            "ext.flag.new" -> {
                val title = translationsManager.getTranslationValueByKey(R.string.label_new_flagged_content)
                notificationBuilder.setContentText(title)
                notificationBuilder.setStyle(bigTextStyle.bigText(title))
                notificationBuilder.setContentIntent(
                    createPushActivityIntent(5,
                        "ext.flag.new", jsonEncoded, statUuid)
                )
                notificationManager?.notify(5, notificationBuilder.build())
            }
            "ext.post.new" -> {
                val title = translationsManager.getTranslationValueByKey(R.string.ext_post_title_new_discussion)
                notificationBuilder.setContentText(title)
                notificationBuilder.setStyle(bigTextStyle.bigText(title))
                notificationBuilder.setContentIntent(
                    createPushActivityIntent(6,
                        "ext.post.new", jsonEncoded, statUuid)
                )
                notificationManager?.notify(6, notificationBuilder.build())
            }
            "ext.message.new" -> {
                val message = gson.fromJson(jsonEncoded, FirebaseMessage::class.java)

                // The parsed FirebaseMessage rides on the shared intent as an extra, and the
                // intent is limited to this app's package before sending.
                chatMessageIntent?.putExtra("broadcast_event_chat_new_message", message)
                chatMessageIntent?.setPackage(packageName)
                sendBroadcast(chatMessageIntent)
                notificationBuilder.setContentTitle(message.title)
                // Jsoup strips HTML markup from the body, so "<b>Hi</b>" shows as "Hi"; a missing
                // body becomes an empty string, giving empty text rather than null.
                notificationBuilder.setContentText(Jsoup.parse(message.data?.body ?: "").text())
                notificationBuilder.setStyle(bigTextStyle.bigText(Jsoup.parse(message.data?.body ?: "").text()))
                notificationBuilder.setContentIntent(
                    createPushActivityIntent(7,
                        "ext.message.new", jsonEncoded, statUuid)
                )
                // Using the message id as notification id lets chat pushes with different ids
                // stack; with no id the fixed 7 is used and each such push replaces the last.
                notificationManager?.notify(message.data?.id ?: 7, notificationBuilder.build())
            }
            "ext.task.completed" -> {
                sendBroadcast(taskCompletedIntent)
                val title = translationsManager.getTranslationValueByKey(R.string.label_task_completed)
                notificationBuilder.setContentText(title)
                notificationBuilder.setStyle(bigTextStyle.bigText(title))
                notificationBuilder.setContentIntent(
                    createPushActivityIntent(8,
                        "ext.task.completed", jsonEncoded, statUuid)
                )
                notificationManager?.notify(8, notificationBuilder.build())
            }
            "ext.task.failed" -> {
                val title = translationsManager.getTranslationValueByKey(R.string.task_failed_ext_task_failed)
                notificationBuilder.setContentText(title)
                notificationBuilder.setStyle(bigTextStyle.bigText(title))
                notificationBuilder.setContentIntent(
                    createPushActivityIntent(9,
                        "ext.task.failed", jsonEncoded, statUuid)
                )
                notificationManager?.notify(9, notificationBuilder.build())
            }
            "ext.task.unit_result.in_review" -> {

                // Worked example: 'Your "%title%" is pending' becomes 'Your  is pending', because
                // the quoted form is checked first and its quotes go with it. With no placeholder
                // at all, title is null and the notification has no content text.
                val translation = translationsManager.getTranslationValueByKey(R.string.task_notification_status_pending_sub_title)
                // Strip the %title% placeholder, quoted or not
                val title = if (translation.contains("\"%title%\"")) {
                    translation.replace("\"%title%\"".toRegex(), "")
                } else if (translation.contains("%title%")) {
                    translation.replace("%title%".toRegex(), "")
                } else {
                    null
                }
                notificationBuilder.setContentText(title)
                notificationBuilder.setStyle(bigTextStyle.bigText(title))
                notificationBuilder.setContentIntent(
                    createPushActivityIntent(11,
                        "ext.task.unit_result.in_review", jsonEncoded, statUuid)
                )
                notificationManager?.notify(11, notificationBuilder.build())
            }
            "ext.badge.new" -> {
                val badge = gson.fromJson(jsonEncoded, FirebaseBadgeEntity::class.java)
                // In the foreground only the badge id is broadcast and nothing is posted; in the
                // background a notification is posted whose id comes from the parsed entity's
                // hashCode.
                if (isAppInForeground) {
                    badgeUnlockedIntent?.putExtra("broadcast_event_badge_unlocked", badge.badge?.id)
                    sendBroadcast(badgeUnlockedIntent)
                } else {
                    notificationBuilder.setContentText(badge.title)
                    notificationBuilder.setStyle(bigTextStyle.bigText(badge.title))
                    notificationBuilder.setContentIntent(
                        createPushActivityIntent(15,
                            "ext.badge.new", jsonEncoded, statUuid)
                    )
                    notificationManager?.notify(badge.hashCode(), notificationBuilder.build())
                }
            }
            "ext.level.achieved" -> {
                val level = gson.fromJson(jsonEncoded, FirebaseLevelEntity::class.java)
                // Same foreground split as badges, but the whole parsed level entity is put on the
                // intent; in the background the notification id is 12 whatever the level, so a
                // newer level push replaces the older one.
                if (isAppInForeground) {
                    levelAchievedIntent?.putExtra("broadcast_event_level_achieved", level)
                    sendBroadcast(levelAchievedIntent)
                } else {
                    notificationBuilder.setContentText(level.title)
                    notificationBuilder.setStyle(bigTextStyle.bigText(level.title))
                    notificationBuilder.setContentIntent(
                        createPushActivityIntent(16,
                            "ext.level.achieved", jsonEncoded, statUuid)
                    )
                    notificationManager?.notify(12, notificationBuilder.build())
                }
            }
            "ext.comment.reply" -> {
                val title = translationsManager.getTranslationValueByKey(R.string.label_new_reply_to_your_comment)
                notificationBuilder.setContentText(title)
                notificationBuilder.setStyle(bigTextStyle.bigText(title))
                notificationBuilder.setContentIntent(
                    createPushActivityIntent(13,
                        "ext.comment.reply", jsonEncoded, statUuid)
                )
                notificationManager?.notify(13, notificationBuilder.build())
            }
            "ext.task.reminder" -> {
                // Reminders are dropped entirely while the app is resumed: no broadcast and no
                // notification.
                if (!isAppInForeground) {
                    val task = gson.fromJson(jsonEncoded, FirebaseUserTask::class.java)
                    notificationBuilder.setContentText(task.title)
                    notificationBuilder.setStyle(
                        bigTextStyle.bigText(task.title)
                    )
                    notificationBuilder.setContentIntent(
                        createPushActivityIntent(17,
                            "ext.task.reminder", jsonEncoded, statUuid)
                    )
                    notificationManager?.notify(task.hashCode(), notificationBuilder.build())
                }
            }
            "core.notification.custom" -> {
                // Title and message both come from the payload, replacing the app name set at the
                // top of showPushNotification.
                val customPush = gson.fromJson(jsonEncoded, CustomPushNotification::class.java)
                notificationBuilder.setContentTitle(customPush.title)
                notificationBuilder.setContentText(customPush.message)
                notificationBuilder.setStyle(bigTextStyle.bigText(customPush.message))
                notificationBuilder.setContentIntent(createPushActivityIntent(14, "core.notification.custom", jsonEncoded, statUuid))
                // The id comes from the parsed object's hashCode, so different payloads usually
                // post separate notifications rather than replacing each other.
                notificationManager?.notify(customPush.hashCode(), notificationBuilder.build())
            }
            "yan_peru.management",
            "yan_peru.loyalty",
            "yan_peru.transactional",
            "yan_peru.informative",
            "yan_mexico.management",
            "yan_mexico.loyalty",
            "yan_mexico.informative",
            "yan_ecuador.management",
            "yan_ecuador.loyalty",
            "yan_ecuador.informative",
            "yan_guatemala.management",
            "yan_guatemala.loyalty",
            "yan_guatemala.informative",
            "yan_bolivia.management",
            "yan_bolivia.loyalty",
            "yan_bolivia.informative",
            "yan_colombia.management",
            "yan_colombia.loyalty",
            "yan_colombia.informative",
            "yan_colombia.recognition",
            "yan_colombia.transactional",
            "yan_eu.notification.recognition",
            "yan_eu.notification.management",
            "yan_eu.notification.loyalty",
            "yan_eu.notification.informative",
            "yan_eu.notification.transactional",
            "yan_italy.management",
            "yan_italy.loyalty",
            "yan_italy.informative",
            "yan_italy.recognition",
            "yan_italy.transactional",
            "yan.follow_up",
            "yan.productivity",
            "rr.onboarding",
            "rr.mentoring",
            "rr.new_level",
            "rr.new_recruit",
            "rr.booster_kit",
            "rr.sales_goal",
            "rr.remain_active",
            "rr.step_into_success",
            "rr.goal_setting",
            "yan.hybris.custom",
            "avcn.new_team_member_joined",
            "avcn.happy_birthday",
            "avcn.new_team_member_first_order",
            "avcn.leader_status_achieved",
            "avcn.new_leader_tier_achieved",
            "avcn.new_representative_tier_achieved",
            "avcn.first_year_anniversary_with_avon",
            "avcn.go_for_gold_achieved" -> {
                // Every event string listed above shares this handling: the same parsing and push
                // id 14 as core.notification.custom, with the received event string passed to
                // createPushActivityIntent.
                val customPush = gson.fromJson(jsonEncoded, CustomPushNotification::class.java)
                notificationBuilder.setContentTitle(customPush.title)
                notificationBuilder.setContentText(customPush.message)
                notificationBuilder.setStyle(bigTextStyle.bigText(customPush.message))
                notificationBuilder.setContentIntent(createPushActivityIntent(14, event, jsonEncoded, statUuid))
                notificationManager?.notify(customPush.hashCode(), notificationBuilder.build())
            }
            else -> {
                // An unrecognised event still posts a notification; content text and style are
                // cleared so nothing from the previous push leaks in, leaving only the app name
                // title.
                notificationBuilder.setContentText(null)
                notificationBuilder.setStyle(null)
                // statUuid is fixed to "99", so every unknown push reuses one PendingIntent
                // (request code "99".hashCode() = 1824) and notification id 99, each replacing the
                // last.
                notificationBuilder.setContentIntent(
                    createPushActivityIntent(
                        99,
                        "unknown_type",
                        jsonEncoded,
                        "99"
                    )
                )
                notificationManager?.notify(99, notificationBuilder.build())
            }
        }
    }
}
