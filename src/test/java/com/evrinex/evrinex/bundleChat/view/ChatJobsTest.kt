/*
 * Walks the chat flows: listing conversations on home tab index 3, opening one, sending, liking,
 * receiving a pushed message, and starting a new conversation with a picked recipient. Each step
 * clicks a view found by resource name through JobTest's view helper, then calls Launcher.follow
 * before asserting, and takes the last activity returned as the screen on top. Most effects are
 * checked twice: in the screen's views, and in the server's JSON read through api.
 */
package com.evrinex.evrinex.bundleChat.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.evrinex.core.common.firebase.FirebasePushNotificationService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import start.JobTest
import start.Launcher

/** Jobs: chat with a user: conversations, a new conversation, read, send and like messages, a pushed message. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatJobsTest : JobTest("chat") {
    @Test
    fun conversationsListAndAMessageIsSentLikedAndPushed() {
        val home = openTab(3).last()
        // The expected row count is the server's hydra:totalItems for the signed-in user's
        // conversations. The assertion therefore fails if the adapter holds fewer items than that
        // total, for example only a first page.
        val count = JsonParser.parseString(api("api/users/me/conversations")).asJsonObject["hydra:totalItems"].asInt
        assertEquals(count, home.view<RecyclerView>("chats_list").adapter!!.itemCount)
        val chat = tap(home, "Carla Mendes").last()
        assertEquals(MessagingActivity::class.java, chat.javaClass)
        assertTrue(texts(chat.window.decorView).contains("Can you check the lakeside displays on Friday?"))
        // A send tap while the editor is still empty is expected to set this error on the input
        // layout instead of posting anything visible.
        chat.view<View>("send_button_root").performClick()
        assertEquals("The message is empty.", chat.view<TextInputLayout>("text_input_layout").error.toString())
        chat.view<EditText>("text_editor").setText("Yes, on Friday morning.")
        chat.view<View>("send_button_root").performClick()
        // follow runs after the send and before both checks, so the message is looked for on the
        // server and in the open chat only once that work has run.
        Launcher.follow(chat, screens)
        assertTrue(api("api/users/me/conversations/1/messages").contains("Yes, on Friday morning."))
        assertTrue(texts(chat.window.decorView).contains("Yes, on Friday morning."))

        // Like Carla's question: the stand-in counts it and the row shows one like.
        fun row() = find(chat.window.decorView, "Can you check the lakeside displays on Friday?")!!.parent as View
        // row is a local function rather than a value, so each call finds whichever view currently
        // shows the question's text. This holds even if the list rebinds its rows after the like.
        row().view<View>("like").performClick()
        Launcher.follow(chat, screens)
        // Message id 3 is the liked one. single throws if hydra:member has no message with that id
        // or has it more than once.
        val liked = JsonParser.parseString(api("api/users/me/conversations/1/messages")).asJsonObject
            .getAsJsonArray("hydra:member").map { it.asJsonObject }.single { it["id"].asInt == 3 }
        assertTrue(liked["is_liked_by_you"].asBoolean)
        assertEquals("1", row().view<TextView>("likes_count").text.toString())

        // Carla answers while the chat is open: the push's broadcast puts her message in the list.
        Robolectric.buildService(FirebasePushNotificationService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("event" to "ext.message.new", "json_encoded" to
                """{"statUuid":"push-9","title":"Carla","data":{"id":9,"body":"Thank you!","sender":{"id":3,"fullName":"Carla Mendes"},"conversation":{"id":1}}}""")).build())
        // The push service is built and created by Robolectric in the test process, and
        // onMessageReceived is called directly with a message assembled above. follow then gives
        // the open chat its turn to show the new text.
        Launcher.follow(chat, screens)
        assertTrue(texts(chat.window.decorView).contains("Thank you!"))
    }

    @Test
    fun aNewConversationStartsWithTheChosenRecipient() {
        val home = openTab(3).last()
        home.view<View>("create_chat_button").performClick()
        val picker = Launcher.follow(home, screens).last()
        assertEquals(RecipientSelectorScreen::class.java, picker.javaClass)
        picker.view<View>("next_button").performClick()
        // Tapping Next before choosing anyone must leave the picker open and toast a count of zero
        // members.
        assertEquals("0 members", ShadowToast.getTextOfLatestToast())
        // The tap only selects the recipient row; no new screen is expected, so its returned list
        // is ignored.
        tap(picker, "Ben Okafor")
        picker.view<View>("next_button").performClick()
        val chat = Launcher.follow(picker, screens).last()
        assertEquals(MessagingActivity::class.java, chat.javaClass)
        chat.view<EditText>("text_editor").setText("Hello Ben, welcome to the team.")
        chat.view<View>("send_button_root").performClick()
        Launcher.follow(chat, screens)
        assertTrue(texts(chat.window.decorView).contains("Hello Ben, welcome to the team."))
        // The conversations are read back with the recipient's own login. This shows the message
        // reached that user, not only the sender's screen.
        assertTrue(api("api/users/me/conversations", "ben@example.com", "secret-ben").contains("Hello Ben, welcome to the team."))
    }
}
