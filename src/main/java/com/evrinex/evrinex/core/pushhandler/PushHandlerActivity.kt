/*
 * Handles a tapped push notification: it reads push_id and push_data, marks the push as read when
 * the payload carries a non-blank statUuid, then either opens a screen or forwards the push, and
 * finishes. When this activity is the task root, push type 14 is parsed as a custom notification
 * whose target link becomes a deep-link intent or the data of the initial screen, and any other
 * type opens the initial screen with no data. Otherwise the same two extras are re-sent to
 * PushNotificationReceiver. onCreate starts NewRelic before handling the intent, and onNewIntent
 * reuses the same path.
 */
package com.evrinex.evrinex.core.pushhandler

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.evrinex.evrinex.core.common.view.ui.BaseActivity
import com.google.gson.Gson
import com.newrelic.agent.android.NewRelic
import com.evrinex.data.common.entity.CustomPushNotification
import com.evrinex.data.firebase.entity.CommonFirebaseResponse
import com.evrinex.evrinex.core.common.firebase.PushNotificationReceiver
import com.evrinex.evrinex.core.config.presentation.InitialActivity
import java.io.BufferedReader
import java.io.InputStreamReader
import com.evrinex.evrinex.core.firebase.viewmodel.MarkPushAsReadViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.BaseUrlProvider
import app.ui.DeepLinkHandler
import app.ui.fromJsonOrNull

class PushHandlerActivity : BaseActivity() {

    private val analytics: MarkPushAsReadViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MarkPushAsReadViewModel>()
    }

    private val gson = Gson()

    private fun handleIntent(intent: Intent?) {
        intent?.let { intentData ->
            if ((intentData.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
                // Bundle.getInt gives 0 when the key is absent, and the result is null only when
                // there are no extras at all.
                val pushId = intentData.extras?.getInt("push_id")
                val pushData = intentData.extras?.getString("push_data")

                val commonResponse = gson.fromJsonOrNull(
                    pushData,
                    CommonFirebaseResponse::class.java
                )
                // A null response, or a null or blank statUuid, skips the mark-as-read call.
                commonResponse?.statUuid?.takeIf { it.isNotBlank() }?.let {
                    analytics.markAsRead(it)
                }

                if (isTaskRoot) {
                    // App is not running
                    routePush(pushId, pushData)
                } else {
                    // App is currently running
                    broadcastPush(pushId, pushData)
                }

                finish()
            }
        }
    }

    private fun broadcastPush(pushId: Int?, pushData: String?) {
        val intent = Intent(this, PushNotificationReceiver::class.java)
        intent.putExtra("push_id", pushId)
        intent.putExtra("push_data", pushData)
        sendBroadcast(intent)
    }

    private fun routePush(pushId: Int?, pushData: String?) {
        // For example, pushId 14 resolves a link from the payload, while 0 (no push_id extra) or
        // any other value opens the initial screen bare.
        val targetIntent = when (pushId) {
            PUSH_TYPE_CUSTOM -> resolveTargetIntent(pushData)
            else -> buildFallbackIntent(null)
        }

        startActivity(targetIntent)
    }

    private fun resolveTargetIntent(pushData: String?): Intent {
        val notification = gson.fromJsonOrNull(pushData, CustomPushNotification::class.java)
        val baseUrl = BaseUrlProvider().getBaseUrl(applicationContext)

        // A null notification or a missing link both become an empty string here.
        val targetLink = notification?.targetLink.orEmpty()

        // Links pointing at the app's own base URL go through the fallback screen
        val deepLinkIntent = DeepLinkHandler(this).createExternalIntent(targetLink)
        // For example, a link that contains the base URL still falls back to the initial screen,
        // carrying that link as its intent data.
        if (deepLinkIntent != null && !targetLink.contains(baseUrl)) {
            return deepLinkIntent
        }

        return buildFallbackIntent(targetLink)
    }

    private fun buildFallbackIntent(targetLink: String?): Intent =
        Intent(this, InitialActivity::class.java).apply {
            // CLEAR_TOP removes any activities above an existing InitialActivity in the task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // A blank link leaves the intent data unset.
            targetLink?.takeIf { it.isNotBlank() }?.let {
                data = Uri.parse(it)
            }
        }

    /**
     * Reads the whole asset, joining its lines with no separators between them.
     */
    private fun readNewRelicToken(): String = assets.open("new_relic.txt").run {
        val stringBuilder = StringBuilder()
        val bufferedReader = BufferedReader(InputStreamReader(this))
        var line: String?

        while (bufferedReader.readLine().also { line = it } != null) {
            stringBuilder.append(line)
        }
        bufferedReader.close()
        stringBuilder.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every create of this activity, before the push is handled.
        NewRelic.withApplicationToken(readNewRelicToken()).start(application)

        handleIntent(intent)
    }

    /**
     * An already existing instance receives later pushes here and sends them through the same
     * handling.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    companion object {
        private const val PUSH_TYPE_CUSTOM = 14
    }
}
