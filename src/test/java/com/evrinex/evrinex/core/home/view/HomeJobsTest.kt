package com.evrinex.evrinex.core.home.view

import android.app.Activity
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.stub.StubServer
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.Launcher

/** Jobs: the menu, the home page, progress widgets and commission statements, from the program's start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {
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

    private val screens = File("target/screens/home")

    @After
    fun stopApp() = stopKoin()

    private fun <T : View> Activity.view(name: String): T = findViewById(resources.getIdentifier(name, "id", packageName))

    private fun home(): HomeScreen = Launcher.signIn("ana@example.com", "secret-ana", screens).last() as HomeScreen

    /** The first view under this one that shows the text, or null. */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Taps the row of a list that shows the text, on its clickable part (the row itself when none). */
    private fun Activity.tapRow(list: String, text: String, part: String? = null) {
        val rv = view<RecyclerView>(list)
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.withText(text) != null }
        (part?.let { row.findViewById<View>(resources.getIdentifier(it, "id", packageName)) } ?: row).performClick()
        Launcher.follow(this, screens)
    }

    /** Home, then More, then an item of the server's menu. */
    private fun openFromMore(title: String): HomeScreen = home().apply {
        tapRow("bottom_bar", "More", "parent_container")
        tapRow("menu_list", title)
    }

    @Test
    fun theHomePageShowsTheGreetingFeaturedTasksAndProgramGroups() {
        val home = home()
        assertEquals("Ana", home.view<TextView>("hello_text").text.toString())
        assertNotNull(home.view<View>("featured_tasks_recycler").withText("Store visit report"))
        // Two program groups and the task-history row, laid out on screen.
        assertEquals(3, home.view<RecyclerView>("tasks_list").childCount)
        assertNotNull(home.view<View>("tasks_list").withText("Safety basics course"))
    }

    @Test
    fun theMoreMenuListsTheServersOtherItemsAndOpensThem() {
        val home = openFromMore("Leaderboards")
        assertNotNull(home.view<View>("leaderboards_list").withText("Points"))
    }

    @Test
    fun myProgressShowsTheSidebarWidgets() {
        val home = openFromMore("My progress")
        assertNotNull(home.view<View>("widget_list").withText("Badges"))
        assertNotNull(home.view<View>("widget_list").withText("Commission statements"))
    }

    @Test
    fun commissionStatementsAreDownloadedSharedAndListed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A new process starts with no cached FileProvider roots; this JVM kept an earlier test's data folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val home = openFromMore("My progress")
        // A statement's row in the widget downloads it; the file is kept and shared through the FileProvider.
        home.tapRow("rv_files", "statement-2024-03.txt")
        assertTrue(File(home.cacheDir, "statement-2024-03.txt").readText().startsWith("Commission statement, March 2024"))
        val sheet = home.supportFragmentManager.findFragmentByTag("download_file_bottom_sheet")!!
        sheet.requireView().findViewById<View>(home.resources.getIdentifier("share_button", "id", home.packageName)).performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", shared.scheme)
        // "See all" opens the statements screen with the server's list.
        home.tapRow("widget_list", "Commission statements", "tv_see_all")
        assertNotNull(home.view<View>("rv_files").withText("TXT • 48 B • 2024-04-01"))
    }

    @Test
    fun withoutStorageAccessADownloadAsksForItFirst() {
        val home = openFromMore("My progress")
        home.view<RecyclerView>("rv_files").getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(home.supportFragmentManager.findFragmentByTag("download_file_bottom_sheet"))
        val asked = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }
}
