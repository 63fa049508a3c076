package com.evrinex.evrinex.core.community.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import community.fragment.AvailableCommunityFragment
import java.net.HttpURLConnection
import java.net.URL
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.stub.StubServer
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.Launcher

/** Jobs: my communities and the ones I can join, a community's details, joining and leaving; a user's communities. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunityJobsTest {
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

    private val screens = File("target/screens/community")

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
    fun myCommunitiesAndOnesToJoinListAndOneIsJoinedAndLeft() {
        val home = openTab(1).last()
        val mine = home.view<RecyclerView>("list")
        assertEquals(listOf("North Region", "Product Champions"), (0 until mine.childCount).map {
            mine.getChildAt(it).findViewById<TextView>(home.resources.getIdentifier("community_name", "id", home.packageName)).text.toString() })
        home.view<ViewPager2>("view_pager").currentItem = 1
        Launcher.follow(home, screens)
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        val page = all(home.supportFragmentManager.fragments).first { it is AvailableCommunityFragment }
        val available = page.requireView().findViewById<RecyclerView>(home.resources.getIdentifier("list", "id", home.packageName))
        assertEquals(2, available.adapter!!.itemCount)
        available.getChildAt(1).performClick()
        val details = Launcher.follow(home, screens).last()
        assertEquals(CommunityDetailsScreen::class.java, details.javaClass)
        assertEquals("New Joiners", details.view<TextView>("community_name").text.toString())
        details.view<View>("membership_status_root").performClick()
        Launcher.follow(details, screens)
        assertTrue(api("api/communities/4/participation").contains("\"leave\":true"))
        assertEquals("Leave", details.view<TextView>("member_status_title").text.toString())
        details.view<View>("membership_status_root").performClick()
        Launcher.follow(details, screens)
        assertTrue(api("api/communities/4/participation").contains("\"join\":true"))
        assertEquals("Join", details.view<TextView>("member_status_title").text.toString())
    }

    @Test
    fun aUsersCommunitiesList() {
        val home = Launcher.signIn("ana@example.com", "secret-ana", screens).last()
        val screen = Robolectric.buildActivity(UsersCommunityScreen::class.java,
            Intent(home, UsersCommunityScreen::class.java).putExtra("user_id_extra", 2)).setup().get()
        Launcher.follow(screen, screens)
        val list = screen.view<RecyclerView>("list")
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("North Region", "New Joiners")))
        assertFalse(texts(list).contains("Product Champions"))
    }
}
