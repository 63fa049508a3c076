package com.evrinex.evrinex.core.feed.presentation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evrinex.evrinex.core.common.view.ui.ListFilterSelector
import androidx.fragment.app.Fragment
import java.net.HttpURLConnection
import java.net.URL
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.stub.StubServer
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.Launcher

/** Jobs: the activity feed with its filters. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedJobsTest {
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

    private val screens = File("target/screens/feed")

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
    fun feedShowsWhatHappened() {
        val home = openTab(4).last()
        val menu = home.view<RecyclerView>("menu_list")
        (0 until menu.adapter!!.itemCount).mapNotNull { menu.findViewHolderForAdapterPosition(it)?.itemView }
            .first { texts(it).contains("Activity") }.performClick()
        Launcher.follow(home, screens)
        val list = home.view<RecyclerView>("feed_list")
        val all = list.adapter!!.itemCount
        assertTrue(all > 3)
        home.view<View>("feed_filter_root").performClick()
        Launcher.follow(home, screens)
        fun fragments(f: List<Fragment>): List<Fragment> = f + f.flatMap { fragments(it.childFragmentManager.fragments) }
        val selector = fragments(home.supportFragmentManager.fragments).first { it is ListFilterSelector }.requireView()
        val filters = selector.findViewById<RecyclerView>(home.resources.getIdentifier("filters_list", "id", home.packageName))
        filters.getChildAt(0).performClick()
        Launcher.follow(home, screens)
        selector.findViewById<View>(home.resources.getIdentifier("button_done", "id", home.packageName)).performClick()
        Launcher.follow(home, screens)
        val posts = list.adapter!!.itemCount
        assertTrue("$posts of $all", posts in 1 until all)
    }
}
