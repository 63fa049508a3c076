package com.evrinex.evrinex.core.home.view

import android.app.Activity
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.evrinex.evrinex.bundleChat.view.FragmentMenuConversations
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.FragmentDigitalLibrary
import com.evrinex.evrinex.core.community.view.FragmentMenuCommunity
import com.evrinex.evrinex.core.contact.view.ui.FragmentContactUs
import com.evrinex.evrinex.core.discussion.view.ui.DiscussionsFragment
import com.evrinex.evrinex.core.faq.presentation.FragmentCustomFAQ
import com.evrinex.evrinex.core.faq.presentation.FragmentFAQ
import com.evrinex.evrinex.core.feed.presentation.FragmentMenuFeed
import com.evrinex.evrinex.core.leaderboards.view.FragmentMenuLeaderboards
import com.evrinex.evrinex.core.leaderboards.view.LeaderboardDetailsScreen
import com.evrinex.evrinex.core.navigation.custom.FragmentMenuCustomContent
import com.evrinex.evrinex.core.reports.FragmentMenuReport
import com.evrinex.evrinex.core.reports.FragmentMenuReports
import com.evrinex.evrinex.core.settings.ui.FragmentMenuSettings
import com.evrinex.evrinex.core.task.view.ui.list.FragmentMenuTask
import com.evrinex.evrinex.core.widget.view.CommissionsStatementsFragment
import com.evrinex.evrinex.core.widget.view.FragmentMenuProgress
import com.evrinex.evrinex.core.widget.view.FragmentPrizesFullscreen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.JobTest
import start.Launcher

/** Jobs: the menu, the home page, progress widgets and commission statements, from the program's start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest : JobTest("home") {

    private fun home(): HomeScreen = Launcher.signIn("ana@example.com", "secret-ana", screens).last() as HomeScreen

    /** Lays out every row of [list], as if the screen were tall enough to show them all. */
    private fun layOutAll(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, 30000)
    }

    /** Taps the row of a list that shows the text, on its clickable part (the row itself when none). */
    private fun Activity.tapRow(list: String, text: String, part: String? = null) {
        val rv = layOutAll(view(list))
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { find(it, text) != null }
        (part?.let { row.view<View>(it) } ?: row).performClick()
        Launcher.follow(this, screens)
    }

    /** Home, then More, then an item of the server's menu. */
    private fun openFromMore(title: String): HomeScreen = home().apply {
        tapRow("bottom_bar", "More", "parent_container")
        tapRow("menu_list", title)
    }

    /** The screen shown in the home screen's navigation host. */
    private fun HomeScreen.shown(): Fragment =
        supportFragmentManager.findFragmentById(resources.getIdentifier("evrinex_navigation_parent", "id", packageName))!!
            .childFragmentManager.fragments.last()

    @Test
    fun eachKindOfMenuItemOpensItsScreen() {
        val home = home()
        // The bottom bar holds the server's first four items; the More menu the others: screens of
        // the app, a report page, a help group, and a web page last.
        val bar = listOf("Home" to FragmentMenuTask::class.java, "Communities" to FragmentMenuCommunity::class.java,
            "Discussions" to DiscussionsFragment::class.java, "Messages" to FragmentMenuConversations::class.java)
        for ((title, screen) in bar) {
            home.tapRow("bottom_bar", title, "parent_container")
            assertEquals(title, screen, home.shown().javaClass)
        }
        val more = listOf("My progress" to FragmentMenuProgress::class.java, "Leaderboards" to FragmentMenuLeaderboards::class.java,
            "Activity" to FragmentMenuFeed::class.java, "Library" to FragmentDigitalLibrary::class.java,
            "Performance" to FragmentMenuReport::class.java, "Help" to FragmentCustomFAQ::class.java,
            "Contact us" to FragmentContactUs::class.java, "Settings" to FragmentMenuSettings::class.java,
            "Questions" to FragmentFAQ::class.java, "Reports" to FragmentMenuReports::class.java,
            "Company news" to FragmentMenuCustomContent::class.java)
        for ((title, screen) in more) {
            home.tapRow("bottom_bar", "More", "parent_container")
            home.tapRow("menu_list", title)
            assertEquals(title, screen, home.shown().javaClass)
        }
        assertEquals(server.baseUrl() + "pages/news", shadowOf(home.view<WebView>("web_view")).lastLoadedUrl)
    }

    @Test
    fun reportsListsTheReportPagesAndOpensOneWithItsTabs() {
        val home = openFromMore("Reports")
        assertTrue(texts(home.shown().requireView()).contains("Reports"))
        assertFalse(home.shown().requireView().view<View>("shimmer_view_container").isShown)
        home.tapRow("reports_list", "Performance")
        assertEquals(FragmentMenuReport::class.java, home.shown().javaClass)
        assertTrue(texts(home.shown().requireView()).containsAll(listOf("Tasks", "Badges")))
    }

    @Test
    fun theHomePageShowsTheGreetingFeaturedTasksAndProgramGroups() {
        val home = home()
        assertEquals("Ana", home.view<TextView>("hello_text").text.toString())
        // The header's points, tasks and badges are those the stand-in counts for Ana.
        val kpi = JsonParser.parseString(api("api/users/me/profile")).asJsonObject.getAsJsonArray("kpi").map { it.asJsonObject["value"].asString }
        assertTrue(home.view<View>("user_progress_layout").isShown)
        assertEquals(kpi, listOf("first_count", "second_count", "third_count").map { home.view<TextView>(it).text.toString() })
        assertNotNull(find(home.view("featured_tasks_recycler"), "Store visit report"))
        // Two program groups and the task-history row, laid out on screen.
        assertEquals(3, home.view<RecyclerView>("tasks_list").childCount)
        assertNotNull(find(home.view("tasks_list"), "Safety basics course"))
    }

    @Test
    fun theMoreMenuListsTheServersOtherItemsAndOpensThem() {
        val home = openFromMore("Leaderboards")
        assertNotNull(find(home.view("leaderboards_list"), "Points"))
    }

    @Test
    fun myProgressShowsTheSidebarWidgets() {
        val home = openFromMore("My progress")
        assertNotNull(find(home.view("widget_list"), "Badges"))
        assertNotNull(find(home.view("widget_list"), "Commission statements"))
        // Every kind of widget the server sends shows, with what the stand-in computed for Ana.
        val list = layOutAll(home.view("widget_list"))
        val kinds = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)).javaClass.simpleName }
        assertTrue(kinds.toString(), kinds.containsAll(listOf("LevelWidgetHolder", "ProgressWidgetHolder", "LeadersWidgetHolder",
            "BadgeWidgetHolder", "LinksWidgetViewHolder", "GalleryViewHolder", "VideoWidgetViewHolder", "HtmlViewHolder",
            "HeadcountWidgetViewHolder", "YanRewardsQualifyingViewHolder")))
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Level", "Silver", "Gold", "40/100 %", "Season goal", "Top performers", "Carla Mendes", "Useful links",
            "Company news", "Store displays", "Display how-to", "Tip of the week", "Team goal", "3", "Bronze rewards", "Travel bag")))
        // The level bar (one level, 40 % done) draws the same on a second pass: the rest of its track still shows.
        val bar = list.view<View>("segmented_progress_bar")
        val drawn = List(2) { Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888).also { bar.draw(Canvas(it)) } }
        assertNotEquals(0, Color.alpha(drawn[1].getPixel(bar.width * 9 / 10, bar.height / 2)))
        // A prize opens the prize screen; the leaders widget opens its leaderboard.
        home.view<RecyclerView>("prize_list").getChildAt(0).view<View>("prize_icon").performClick()
        Launcher.follow(home, screens)
        assertEquals(FragmentPrizesFullscreen::class.java, home.shown().javaClass)
        home.onBackPressed()
        Launcher.follow(home, screens)
        val leaders = layOutAll(home.view("widget_list")).let { l -> (0 until l.childCount).map { l.getChildAt(it) }.first { find(it, "Top performers") != null } }
        leaders.view<View>("leaderboard_navigation").also { assertTrue(it.isShown) }.performClick()
        assertTrue(Launcher.follow(home, screens).last() is LeaderboardDetailsScreen)
    }

    @Test
    fun thePrizeWidgetShowsAgainAfterScrollingAwayAndBack() {
        val home = openFromMore("My progress")
        val list = home.view<RecyclerView>("widget_list")
        // Down to the end, back to the top and down again, half a screen at a time as a finger scrolls: the
        // prize widgets are shown again by their recycled rows.
        for (dy in listOf(1, -1, 1)) while (list.canScrollVertically(dy)) {
            list.scrollBy(0, dy * list.height / 2)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(find(list, "Earned rewards"))
    }

    @Test
    fun commissionStatementsAreDownloadedSharedAndListed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A new process starts with no cached FileProvider roots; this JVM kept an earlier test's data folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val home = openFromMore("My progress")
        // A statement's row in the widget downloads it; the file is kept and shared through the FileProvider.
        home.tapRow("rv_files", "statement-2024-03.txt")
        val kept = File(home.cacheDir, "statement-2024-03.txt")
        assertTrue(kept.readText().startsWith("Commission statement, March 2024"))
        val sheet = home.supportFragmentManager.findFragmentByTag("download_file_bottom_sheet")!!
        sheet.requireView().view<View>("share_button").performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", shared.scheme)
        // "See all" opens the statements screen with the server's list; its Download button fetches the file again.
        home.tapRow("widget_list", "Commission statements", "tv_see_all")
        assertNotNull(find(home.view("rv_files"), "TXT • 48 B • 2024-04-01"))
        kept.delete()
        home.tapRow("rv_files", "statement-2024-03.txt", "btn_download")
        val statements = home.shown() as CommissionsStatementsFragment
        assertNotNull(statements.childFragmentManager.findFragmentByTag("download_file_bottom_sheet"))
        assertTrue(kept.readText().startsWith("Commission statement, March 2024"))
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
