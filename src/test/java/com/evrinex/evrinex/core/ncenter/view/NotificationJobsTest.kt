/*
 * Drives the notification centre, push messages and the digest end to end under Robolectric, from
 * sign-in through to what the screens show and what the test server stores. openCentre keeps the
 * signed-in home activity in home, so a second call in the same test only taps the bell again. The
 * items, row and filter helpers then read and drive the centre's RecyclerView. push builds the
 * app's Firebase messaging service and hands it a data message; tests then inspect the shadow
 * notification manager, the sent broadcasts or the latest dialog. settle has to follow any click
 * that starts background loading, because the assertions read the list adapter directly.
 */
package com.evrinex.evrinex.core.ncenter.view

import android.app.Activity
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.bundleChat.view.MessagingActivity
import com.evrinex.evrinex.core.common.firebase.FirebasePushNotificationService
import com.evrinex.evrinex.core.digest.DigestViewScreen
import com.evrinex.evrinex.core.pushhandler.PushHandlerActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import start.JobTest
import start.Launcher

/** Jobs: the notification centre, push notifications and the digest, from the program's start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationJobsTest : JobTest("notifications") {
    /**
     * Set by openCentre or by the push tests. JUnit creates a fresh instance for each test, so
     * every test starts with it uninitialised and signs in again.
     */
    private lateinit var home: Activity


    /** Lets the main looper and the app's background calls run for a while. */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    /** Signs in as Ana (once) and taps the bell on the home tab. */
    private fun openCentre(): NCenterScreen {
        // Signs in only on the first call in a test, so reopening the centre later in the same
        // test reuses the existing home screen.
        if (!::home.isInitialized) home = Launcher.signIn("ana@example.com", "secret-ana", screens).last()
        home.view<View>("icon_notifications_container").performClick()
        // The cast fails if the last screen Launcher.follow reports after the bell tap is anything
        // other than the centre.
        return Launcher.follow(home, screens).last() as NCenterScreen
    }

    /**
     * Drops header and loader rows so that sizes and ids count real notifications only. The
     * adapter's current list is read as it stands, so callers settle first when a load may still
     * be pending.
     */
    private fun NCenterScreen.items(): List<NCenterItem> =
        (view<RecyclerView>("notifications_list").adapter as ListAdapter<*, *>).currentList
            .filterIsInstance<NCenterItem>().filter { it !is NCenterItem.Header && it !is NCenterItem.Loader }

    /** The row of the first item that matches, scrolled into view. */
    private fun NCenterScreen.row(match: (NCenterItem) -> Boolean): View {
        val list = view<RecyclerView>("notifications_list")
        // Searches the adapter's whole list, not just the laid-out rows. Scrolling there and
        // settling is what makes a view holder exist for that position before it is fetched.
        val position = (list.adapter as ListAdapter<*, *>).currentList.indexOfFirst { match(it as NCenterItem) }
        list.scrollToPosition(position)
        settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the type filter, taps the rows at these positions and applies it. */
    private fun NCenterScreen.filter(vararg positions: Int) {
        view<View>("filter_icon").performClick()
        settle()
        // The selector is found by its fragment tag, and its rows are tapped by adapter position,
        // so the positions callers pass follow the dialog's list order.
        val selector = supportFragmentManager.findFragmentByTag("ListFilterSelector") as DialogFragment
        val rows = selector.requireView().view<RecyclerView>("filters_list")
        positions.forEach { rows.findViewHolderForAdapterPosition(it)!!.itemView.view<View>("root").performClick() }
        // Done applies the selection, and settle lets the list reload before callers read it.
        selector.requireView().view<View>("button_done").performClick()
        settle()
    }

    @Test
    fun theCentreListsTheNotificationsAndFiltersThemByType() {
        val centre = openCentre()
        assertTrue(centre.items().size > 1)
        centre.filter(1) // "Completed tasks": Ana has none, and the screen says so
        assertEquals(View.VISIBLE, centre.view<View>("empty_content_root").visibility)
        assertEquals("You currently do not have notifications", centre.view<android.widget.TextView>("empty_content_title").text.toString())
        // Tapping position 1 a second time and then position 0 moves the filter to new tasks, and
        // exactly one notification, id 2, matches.
        centre.filter(1, 0) // "New tasks" instead
        assertEquals(listOf(2), centre.items().map { it.notificationId })
    }

    @Test
    fun markingAllReadAndDeletingAnItemReachTheServer() {
        var centre = openCentre()
        // The expected count after the delete below removes one custom notification.
        val left = centre.items().size - 1
        // Mark-all runs before the delete, so after reopening every remaining item should carry a
        // read time and the button should be hidden.
        centre.view<View>("button_mark_all_as_read").performClick()
        centre.row { it is NCenterItem.CustomNotification }.view<View>("delete_button").performClick()
        settle()
        assertEquals(left, centre.items().size)
        centre.onBackPressed()
        // Leaving and reopening reloads the centre, so the count and read state checked next come
        // from the server rather than the old local list.
        centre = openCentre()
        assertEquals(left, centre.items().size)
        assertTrue(centre.items().all { !it.readAt.isNullOrEmpty() })
        assertEquals(View.GONE, centre.view<View>("button_mark_all_as_read").visibility)
    }

    @Test
    fun aCommentOnMyPostShowsWhenItsAuthorsLevelColourComesWithoutItsHash() {
        // The extra notification is put into the server's data for this test only and is removed
        // in the finally block, so it does not outlive the test.
        val notifications = server.data().getAsJsonArray("notifications")
        val added = JsonParser.parseString("""{"id":90,"user":1,"type":"ext.post_comment.new","created_at":"2024-04-08T10:00:00+0000",
            "read_at":null,"image":null,"targetLink":"/posts/1","notificationLink":"/posts/1","data":{"title":"Nice displays",
            "post":{"title":"Spring displays"},"comment":{"body":"Nice displays","author":{"firstName":"Ben","lastName":"Okafor",
            "fullName":"Ben Okafor"}},"level":{"title":"Bronze","color":"B8733E"}}}""")
        notifications.add(added)
        try {
            val row = openCentre().row { it is NCenterItem.NewPostCommentNotification }
            // The row is expected to show the post title, and the comment as the author's full
            // name, a colon, then the body.
            assertTrue(texts(row).toString(), texts(row).containsAll(listOf("Spring displays", "Ben Okafor: Nice displays")))
        } finally {
            notifications.remove(added)
        }
    }

    @Test
    fun openingItemsShowsTheChatAndTheDigestWithTheToken() {
        val centre = openCentre()
        centre.row { it is NCenterItem.MessageNotification }.view<View>("notification_container").performClick()
        val chat = Launcher.follow(centre, screens).last() as MessagingActivity
        assertTrue(texts(chat.window.decorView).contains("Can you check the lakeside displays on Friday?"))
        chat.onBackPressed()
        // Follows the centre again after leaving the chat so it is the current screen before the
        // digest row is tapped.
        Launcher.follow(centre, screens)

        // A device always has an ANDROID_ID; Robolectric's has none until the host sets one.
        android.provider.Settings.Secure.putString(centre.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device-1")
        centre.row { it is NCenterItem.ActivityDigestNotification }.view<View>("notification_container").performClick()
        val digest = Launcher.follow(centre, screens).last() as DigestViewScreen
        val loaded = shadowOf(digest.view<WebView>("digest_view")).lastLoadedUrl
        // The digest page for id 6 must be requested with the access token in its query string.
        assertTrue(loaded, loaded.startsWith(server.baseUrl() + "digests/6?access_token="))
        // What the WebView shows: the stand-in's page for that address and token.
        assertTrue(URL(loaded).readText().contains("2 new discussions and 1 new task."))
    }

    /** The host's part: Firebase hands a data message to the app's messaging service. */
    private fun push(event: String, json: String) =
        Robolectric.buildService(FirebasePushNotificationService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("event" to event, "json_encoded" to json)).build())

    @Test
    fun aLevelPushWhileTheAppIsOpenShowsThePopupOnTheScreen() {
        // Signs in directly here, so the app is in the foreground when the level push arrives and
        // the push is expected to appear as an on-screen dialog.
        home = Launcher.signIn("ana@example.com", "secret-ana", screens).last()
        push("ext.level.achieved", """{"statUuid":"push-8","title":"You reached a new level","level":{"title":"Silver","color":"#9E9E9E"}}""")
        settle()
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        assertTrue(texts(popup.window!!.decorView).containsAll(listOf("You reached a new level", "Silver")))
    }

    @Test
    fun aChatPushIsShownAndOpeningItReportsItAndOpensTheChat() {
        home = Launcher.signIn("ana@example.com", "secret-ana", screens).last()
        val app = RuntimeEnvironment.getApplication()
        // The body arrives as HTML, and the notification text is expected to be the plain sentence
        // with the p and b tags removed.
        push("ext.message.new", """{"statUuid":"push-7","title":"Carla","data":{"id":3,"body":"<p>Check the <b>lakeside</b> displays</p>","conversation":{"id":1}}}""")
        // single() also checks that exactly one system notification was posted.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Check the lakeside displays", shadowOf(shown).contentText)
        // Besides the system notification, the service is expected to broadcast the new-message
        // event to the running app.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "broadcast_event_chat_new_message" })

        // The user taps it while the app runs.
        val tap = Robolectric.buildActivity(PushHandlerActivity::class.java, shadowOf(shown.contentIntent).savedIntent)
        // Marks the handler as not being the task root, which matches a tap while the app already
        // has screens open.
        shadowOf(tap.get()).setIsTaskRoot(false)
        val opened = Launcher.follow(tap.setup().get(), screens)
        assertTrue(opened.last() is MessagingActivity)
        // Opening the push must report its statUuid, push-7, which the server then lists under
        // stub/push_stats.
        assertTrue(URL(server.baseUrl() + "stub/push_stats").readText().contains("push-7"))
    }
}
