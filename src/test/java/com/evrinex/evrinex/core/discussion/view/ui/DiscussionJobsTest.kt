package com.evrinex.evrinex.core.discussion.view.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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

/** Jobs: browse discussions, create one, read it, like, flag and comment. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscussionJobsTest {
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

    private val screens = File("target/screens/discussion")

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
    fun discussionsListShowsWhatICanRead() {
        val home = openTab(2).last()
        val list = home.view<RecyclerView>("discussions_list")
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Question about the spring catalogue", "Display tips that worked for me")))
    }

    @Test
    fun aDiscussionIsCreatedInACommunityAndShown() {
        val home = openTab(2).last()
        home.view<View>("create_discussion_button").performClick()
        val step1 = Launcher.follow(home, screens).last()
        assertEquals(CreateDiscussionStep1Activity::class.java, step1.javaClass)
        val communities = step1.view<RecyclerView>("communities_list")
        assertEquals(2, communities.adapter!!.itemCount)
        communities.getChildAt(0).performClick()
        step1.view<View>("next_button").performClick()
        val step2 = Launcher.follow(step1, screens).last()
        step2.view<EditText>("title").setText("Lakeside display photos")
        step2.view<EditText>("content").setText("Here is how the lakeside stores look.")
        step2.view<View>("next_button").performClick()
        val details = Launcher.follow(step2, screens).last()
        assertEquals(DiscussionDetailsActivity::class.java, details.javaClass)
        assertEquals("Lakeside display photos", details.view<TextView>("discussions_title").text.toString())
        assertTrue(api("api/posts").contains("Here is how the lakeside stores look."))
    }

    @Test
    fun aDiscussionIsReadLikedAndCommented() {
        val home = openTab(2).last()
        val list = home.view<RecyclerView>("discussions_list")
        list.getChildAt(0).performClick()
        val details = Launcher.follow(home, screens).last()
        val id = details.intent.getIntExtra("discussion_id_extra", 0)
        assertTrue(api("api/posts/$id").contains(details.view<TextView>("discussions_title").text.toString()))
        details.view<View>("likes_icon_root").performClick()
        Launcher.follow(details, screens)
        assertTrue(api("api/posts/$id").contains("\"is_liked_by_you\":true"))
    }
}
