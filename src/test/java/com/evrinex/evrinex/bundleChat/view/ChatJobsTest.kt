package com.evrinex.evrinex.bundleChat.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.app.AppCompatActivity
import java.net.HttpURLConnection
import java.net.URL
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.stub.StubServer
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.Launcher

/** Jobs: chat with a user: conversations, a new conversation, read, send and like messages. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatJobsTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("evrinex.base.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val screens = File("target/screens/chat")

    @After
    fun stopApp() = stopKoin()

    private fun <T : View> Activity.view(name: String): T =
        findViewById(resources.getIdentifier(name, "id", packageName))

    /** Signs in as Ana and taps the bottom bar's item at [index]; returns the activities then shown. */
    private fun openTab(index: Int): List<AppCompatActivity> {
        val home = Launcher.signIn("ana@example.com", "secret-ana", screens).last()
        val bar = home.view<RecyclerView>("bottom_bar")
        bar.findViewHolderForAdapterPosition(index)!!.itemView
            .findViewById<View>(home.resources.getIdentifier("parent_container", "id", home.packageName)).performClick()
        return Launcher.follow(home, screens).map { it as AppCompatActivity }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The stand-in's answer to a GET as Ana (what a later read shows). */
    private fun api(path: String): String {
        fun call(p: String, body: String?, token: String?): String {
            val c = URL(server.baseUrl() + p).openConnection() as HttpURLConnection
            token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
            if (body != null) {
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json")
                c.outputStream.use { it.write(body.toByteArray()) }
            }
            return c.inputStream.bufferedReader().readText()
        }
        val token = Regex("\"access_token\":\"(\\w+)\"").find(call("oauth/v2/token",
            "{\"grant_type\":\"password\",\"username\":\"ana@example.com\",\"password\":\"secret-ana\"}", null))!!.groupValues[1]
        return call(path, null, token)
    }

    @Test
    fun conversationsListAndAMessageIsSent() {
        val home = openTab(3).last()
        val list = home.view<RecyclerView>("chats_list")
        assertEquals(2, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        val chat = Launcher.follow(home, screens).last()
        assertEquals(MessagingActivity::class.java, chat.javaClass)
        assertTrue(texts(chat.window.decorView).contains("Can you check the lakeside displays on Friday?"))
        chat.view<View>("send_button_root").performClick()
        assertEquals("The message is empty.", chat.view<TextInputLayout>("text_input_layout").error.toString())
        chat.view<EditText>("text_editor").setText("Yes, on Friday morning.")
        chat.view<View>("send_button_root").performClick()
        Launcher.follow(chat, screens)
        assertTrue(api("api/users/me/conversations/1/messages").contains("Yes, on Friday morning."))
        assertTrue(texts(chat.window.decorView).contains("Yes, on Friday morning."))
    }
}
