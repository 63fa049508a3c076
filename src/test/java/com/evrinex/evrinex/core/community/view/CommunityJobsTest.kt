/*
 * Exercises the community screens: joined communities on home tab index 1, a second ViewPager2
 * page of communities to join, a community's details with its membership toggle, and the
 * communities of a user given by id. Views are found by resource name and every action is followed
 * by Launcher.follow before asserting. Membership changes are checked both through the
 * participation endpoint and through the toggle's title.
 */
package com.evrinex.evrinex.core.community.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.evrinex.evrinex.core.discussion.view.ui.FilteredDiscussionsActivity
import community.fragment.AvailableCommunityFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.JobTest
import start.Launcher

/** Jobs: my communities and the ones I can join, a community's details, joining and leaving; a user's communities. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunityJobsTest : JobTest("community") {
    @Test
    fun myCommunitiesAndOnesToJoinListAndOneIsJoinedAndLeft() {
        val home = openTab(1).last()
        val mine = home.view<RecyclerView>("list")
        // Only attached row views are read, through getChildAt, so both names must be laid out at
        // once and in this order. The id is resolved by name with getIdentifier against the
        // activity's package.
        assertEquals(listOf("North Region", "Product Champions"), (0 until mine.childCount).map {
            mine.getChildAt(it).findViewById<TextView>(home.resources.getIdentifier("community_name", "id", home.packageName)).text.toString() })
        home.view<ViewPager2>("view_pager").currentItem = 1
        Launcher.follow(home, screens)
        // all flattens the fragment tree, adding each fragment's child fragments recursively. The
        // available-communities page is then found even when it is nested inside another fragment,
        // such as a pager host.
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        val page = all(home.supportFragmentManager.fragments).first { it is AvailableCommunityFragment }
        val available = page.requireView().findViewById<RecyclerView>(home.resources.getIdentifier("list", "id", home.packageName))
        assertEquals(2, available.adapter!!.itemCount)
        // Two communities are offered to join; the click goes to the second attached row.
        available.getChildAt(1).performClick()
        val details = Launcher.follow(home, screens).last()
        assertEquals(CommunityDetailsScreen::class.java, details.javaClass)
        assertEquals("New Joiners", details.view<TextView>("community_name").text.toString())
        // After the first tap, participation reports "leave":true and the toggle reads Leave. The
        // second tap below flips both back to join.
        details.view<View>("membership_status_root").performClick()
        Launcher.follow(details, screens)
        assertTrue(api("api/communities/4/participation").contains("\"leave\":true"))
        assertEquals("Leave", details.view<TextView>("member_status_title").text.toString())
        details.view<View>("membership_status_root").performClick()
        Launcher.follow(details, screens)
        assertTrue(api("api/communities/4/participation").contains("\"join\":true"))
        assertEquals("Join", details.view<TextView>("member_status_title").text.toString())
        // Going back to home and returning to page 0, with follow after each change, rebinds the
        // joined list before a row in it is tapped.
        details.onBackPressed()
        Launcher.follow(home, screens)
        home.view<ViewPager2>("view_pager").currentItem = 0
        Launcher.follow(home, screens)
        // Passing mine as the scope keeps tap from matching the same name on another page.
        val north = tap(home, "North Region", mine).last()
        val sections = north.view<RecyclerView>("community_details_list")
        // The members section count and the grid both show three. childCount counts only cells
        // that are laid out.
        assertEquals("3", north.view<TextView>("members_section_count").text.toString())
        assertEquals(3, north.view<RecyclerView>("members_grid").childCount)
        assertTrue(texts(sections).contains("Question about the spring catalogue"))
        north.view<View>("discussions_section_navigation").performClick()
        val posts = Launcher.follow(north, screens).last()
        assertEquals(FilteredDiscussionsActivity::class.java, posts.javaClass)
        assertTrue(texts(posts.view("discussions_list")).contains("Question about the spring catalogue"))
        posts.onBackPressed()
        // The toggle on an already joined community makes the user leave it, after which
        // participation offers join again.
        north.view<View>("membership_status_root").performClick()
        Launcher.follow(north, screens)
        assertTrue(api("api/communities/1/participation").contains("\"join\":true"))
        assertEquals("Join", north.view<TextView>("member_status_title").text.toString())
    }

    @Test
    fun aUsersCommunitiesList() {
        val home = Launcher.signIn("ana@example.com", "secret-ana", screens).last()
        // The screen is built directly from an intent with user_id_extra 2, using the signed-in
        // home as its context, instead of being reached by navigation.
        val screen = Robolectric.buildActivity(UsersCommunityScreen::class.java,
            Intent(home, UsersCommunityScreen::class.java).putExtra("user_id_extra", 2)).setup().get()
        Launcher.follow(screen, screens)
        val list = screen.view<RecyclerView>("list")
        // texts(list).toString() is the failure message, so a mismatch prints every text the list
        // shows.
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("North Region", "New Joiners")))
        assertFalse(texts(list).contains("Product Champions"))
    }
}
