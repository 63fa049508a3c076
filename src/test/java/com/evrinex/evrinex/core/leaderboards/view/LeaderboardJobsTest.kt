/*
 * Robolectric tests of leaderboards, badges and participants lists. The screen is set to 1400dp
 * tall, so more rows are laid out at once. Each test starts from sign-in or a tab and walks screen
 * to screen: tap or performClick, then Launcher.follow, whose last entry is the screen in front.
 * The tests check the class of each screen reached and the names it shows, and search the
 * participants lists. Searching is done by setting the search bar's text and firing the keyboard's
 * search action.
 */
package com.evrinex.evrinex.core.leaderboards.view

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.evrinex.bundleBadge.ui.BadgeListScreen
import com.evrinex.evrinex.core.common.view.refactor.ParticipantsListScreen
import com.evrinex.evrinex.core.common.view.ui.WidgetParticipantsListScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import start.JobTest
import start.Launcher

/** Jobs: leaderboards with their ranks and positions, badges and their holders, participants lists. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1400dp")
class LeaderboardJobsTest : JobTest("leaderboards") {
    @Test
    fun leaderboardsTabShowsTheBoardsThenRanksThenPositions() {
        val home = Launcher.signIn("ana@example.com", "secret-ana", screens).last()
        tap(home, "More")
        tap(home, "Leaderboards")
        // The whole window is searched, so the name may be in any part of the tab.
        assertNotNull(find(home.window.decorView, "Ana Rivera"))
        // Another tab and back: the tab's view is built again and shows the same boards, each once.
        val boards = texts(home.view("leaderboards_list"))
        tap(home, "Home")
        // Back from Home returns to the Leaderboards tab, whose view is then built again.
        home.onBackPressed()
        Launcher.follow(home, screens)
        assertEquals(boards, texts(home.view("leaderboards_list")))
        val details = tap(home, "Points").last()
        assertEquals(LeaderboardDetailsScreen::class.java, details.javaClass)
        // getChildAt counts attached views, not adapter positions. Index 1 is the second row
        // currently laid out.
        details.view<RecyclerView>("leaderboards_list").getChildAt(1).performClick()
        val rank = Launcher.follow(details, screens).last()
        assertEquals(RankDetailsScreen::class.java, rank.javaClass)
        assertNotNull(find(rank.window.decorView, "Carla Mendes"))
    }

    @Test
    fun badgesListOpensADetailsCardAndItsHolders() {
        val home = Launcher.signIn("ana@example.com", "secret-ana", screens).last()
        tap(home, "More")
        tap(home, "My progress")
        home.view<View>("achievements_navigation").performClick()
        val list = Launcher.follow(home, screens).last()
        assertEquals(BadgeListScreen::class.java, list.javaClass)
        tap(list, "First steps")
        // The latest dialog is the badge's details card; its bottom_view opens the badge's
        // holders.
        ShadowDialog.getLatestDialog().window!!.decorView.view<View>("bottom_view").performClick()
        val holders = Launcher.follow(list, screens).last()
        assertEquals(ParticipantsListScreen::class.java, holders.javaClass)
        val rows = holders.view<RecyclerView>("participants_list")
        assertTrue(texts(rows).containsAll(listOf("Ana Rivera", "Ben Okafor")))
        val search = holders.view<EditText>("search_bar")
        search.setText("ben")
        // Firing IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(0, rows.adapter!!.itemCount) // the old rows go at once, before the new page can arrive
        Launcher.follow(holders, screens)
        // The lower-case query "ben" is expected to keep "Ben Okafor", so this check relies on the
        // search ignoring case. The message prints the rows when it fails.
        assertTrue(texts(rows).toString(), texts(rows).contains("Ben Okafor") && !texts(rows).contains("Ana Rivera"))
    }

    @Test
    fun aCommunitysParticipantsList() {
        val home = openTab(1).last()
        // Opens the first community listed on the tab.
        home.view<RecyclerView>("list").getChildAt(0).performClick()
        val details = Launcher.follow(home, screens).last()
        val list = tap(details, "See all").last()
        assertEquals(ParticipantsListScreen::class.java, list.javaClass)
        val rows = list.view<RecyclerView>("participants_list")
        assertTrue(texts(rows).containsAll(listOf("Ana Rivera", "Ben Okafor", "Carla Mendes")))
        val search = list.view<EditText>("search_bar")
        // A query that matches nobody must show the empty state rather than an empty list.
        search.setText("zzz")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Launcher.follow(list, screens)
        assertEquals(View.VISIBLE, list.view<View>("empty_content_root").visibility)
        assertEquals("No results", list.view<TextView>("empty_content_title").text.toString())
    }

    @Test
    fun aLeadersWidgetOpensItsWholeParticipantsList() {
        val home = Launcher.signIn("ana@example.com", "secret-ana", screens).last()
        tap(home, "More")
        tap(home, "My progress")
        val widgets = home.view<RecyclerView>("widget_list")
        // Scrolling to the last widget makes it laid out, and following lets it finish loading
        // before its text is tapped.
        widgets.scrollToPosition(widgets.adapter!!.itemCount - 1)
        Launcher.follow(home, screens)
        tap(home, "Show participants")
        // The widget shows five of the stand-in's seven users by points; the rest open in the full list.
        val list = tap(home, "and 2 more").last()
        assertEquals(WidgetParticipantsListScreen::class.java, list.javaClass)
        val rows = list.view<RecyclerView>("participants_list")
        // The full list has all 7 rows. The names checked are six of them, so the seventh name is
        // not asserted.
        assertEquals(7, rows.adapter!!.itemCount)
        assertTrue(texts(rows).containsAll(listOf("Carla Mendes", "Eva Lind", "Ana Rivera", "Ben Okafor", "Finn Berg", "Gia Costa")))
    }
}
