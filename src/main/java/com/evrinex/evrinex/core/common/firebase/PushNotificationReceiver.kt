/*
 * Routes a tapped push notification to a screen. onReceive reads a JSON payload string and a
 * numeric type from the intent extras, then hands the payload to one of three private openers.
 * Each opener parses the payload with a shared, lazily created Gson into an entity for that type,
 * then either starts an activity or follows a deep link. Types it does not recognise fall through
 * to a generic navigate broadcast.
 */
package com.evrinex.evrinex.core.common.firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.evrinex.data.chat.entity.FirebaseMessage
import com.evrinex.data.common.entity.CustomPushNotification
import com.evrinex.data.task.entity.FirebaseUserTask
import app.ui.DeepLinkHandler
import com.evrinex.evrinex.bundleChat.view.MessagingActivity
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen

class PushNotificationReceiver : BroadcastReceiver() {

    private val gson by lazy { Gson() }

    private fun openTargetLink(context: Context?, dataString: String?) {
        val targetLink = this.gson.fromJson(dataString, CustomPushNotification::class.java)
            .targetLink
            ?: return

        if (context == null) {
            return
        }

        DeepLinkHandler(context).navigateTo(targetLink)
    }

    private fun openConversation(dataString: String?, context: Context?) {
        val messageJson = gson.fromJson(dataString, FirebaseMessage::class.java)
        val intent = Intent(context, MessagingActivity::class.java)

        // The receiver's context is not an Activity, so NEW_TASK is required to start one from
        // here; CLEAR_TOP closes any activities above an existing MessagingActivity instead of
        // stacking a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        intent.putExtra("intent_extra_conversation_id", messageJson?.data?.conversation?.id)

        context?.startActivity(intent)
    }

    private fun openUserTask(dataString: String?, context: Context?) {
        val userTask = this.gson.fromJson(dataString, FirebaseUserTask::class.java)
        val taskId = userTask.taskData?.id

        val intent = Intent(context, UserTaskDetailsScreen::class.java)
        intent.putExtra("user_task_extra_id", taskId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        context?.startActivity(intent)
    }

    override fun onReceive(c: Context?, intent: Intent?) {
        val dataString = intent?.extras?.getString("push_data")
        // Bundle.getInt returns 0 when the key is absent, so a missing type lands in the else
        // branch; with no extras at all the value is null and goes the same way.
        val idNotification = intent?.extras?.getInt("push_id")

        when (idNotification) {
            1 -> openUserTask(dataString, c)
            7 -> openConversation(dataString, c)
            17 -> openUserTask(dataString, c)
            14 -> openTargetLink(c, dataString)
            // Type 100 is consumed with no navigation and no broadcast, while types 1 and 17 both
            // open the task details screen.
            100 -> Unit
            else -> c?.sendBroadcast(Intent("broadcast_event_navigate"))
        }
    }
}
