/*
 * Robolectric tests of the activity feed, reached by signing in and choosing "Activity" from the
 * More menu through the shared openFeed helper. The first test counts the feed's rows and checks
 * that the last row is the blank paging row. It then applies the first filter in the
 * ListFilterSelector and expects fewer rows, and clearing the filters must restore the label and
 * the full count. The second test finds rows by their text and taps a part of each. It checks
 * which screen opens and the id that screen receives in its intent. After every tap,
 * Launcher.follow runs before the next check, and its last entry is taken as the screen now in
 * front.
 */
package com.evrinex.evrinex.core.feed.presentation

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evrinex.evrinex.core.discussion.view.ui.DiscussionDetailsActivity
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen
import org.junit.Assert.assertEquals
import com.evrinex.evrinex.core.common.view.ui.ListFilterSelector
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.JobTest
import start.Launcher

/** Jobs: the activity feed with its filters. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedJobsTest : JobTest("feed") {
    /** Signs in and opens the feed from the More menu; returns the home screen showing it. */
    private fun openFeed(): AppCompatActivity {
        val home = openTab(4).last()
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so
        // mapNotNull skips them. If no laid-out row shows "Activity", first throws
        // NoSuchElementException.
        val menu = home.view<RecyclerView>("menu_list")
        (0 until menu.adapter!!.itemCount).mapNotNull { menu.findViewHolderForAdapterPosition(it)?.itemView }
            .first { texts(it).contains("Activity") }.performClick()
        Launcher.follow(home, screens)
        return home
    }

    @Test
    fun feedShowsWhatHappened() {
        val home = openFeed()
        val list = home.view<RecyclerView>("feed_list")
        val all = list.adapter!!.itemCount
        // At least four rows are needed so that a filtered count can fall strictly between 0 and
        // the full count.
        assertTrue(all > 3)
        // The feed's toolbar is the screen's action bar, so it shows the app's title.
        assertTrue(texts(home.view<View>("toolbar")).toString(), texts(home.view<View>("toolbar")).contains("Field Community"))
        // The first page ends in the row that loads the next one (it shows no text); laid out at once, before that page arrives.
        list.scrollToPosition(all - 1)
        // Measuring and laying out at the list's current size makes scrollToPosition take effect
        // now. Without it, the last position has no view holder and the !! on the next line
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        // An empty text list is what marks the last row as the loader rather than a post.
        assertEquals(emptyList<String>(), texts(list.findViewHolderForAdapterPosition(all - 1)!!.itemView))
        home.view<View>("feed_filter_root").performClick()
        Launcher.follow(home, screens)
        // Flattens the fragment tree, each level's fragments before their children. For example, A
        // hosting B, which hosts C, gives [A, B, C]. The selector may sit in a child manager
        // rather than the activity's own manager.
        fun fragments(f: List<Fragment>): List<Fragment> = f + f.flatMap { fragments(it.childFragmentManager.fragments) }
        val selector = fragments(home.supportFragmentManager.fragments).first { it is ListFilterSelector }.requireView()
        // The ids are looked up by name and searched under the selector's own view, not the
        // activity's.
        val filters = selector.findViewById<RecyclerView>(home.resources.getIdentifier("filters_list", "id", home.packageName))
        // The first filter row is used, whatever type it stands for.
        filters.getChildAt(0).performClick()
        Launcher.follow(home, screens)
        selector.findViewById<View>(home.resources.getIdentifier("button_done", "id", home.packageName)).performClick()
        Launcher.follow(home, screens)
        val posts = list.adapter!!.itemCount
        // The message reads like "2 of 10". The range excludes both 0 and the full count.
        assertTrue("$posts of $all", posts in 1 until all)
        tap(home, "Clear filters")
        assertEquals("All event types", home.view<TextView>("feed_filter").text.toString())
        assertEquals(all, list.adapter!!.itemCount)
    }

    @Test
    fun aFeedItemOpensItsDiscussionTaskOrProfile() {
        val home = openFeed()
        val list = home.view<RecyclerView>("feed_list")
        // Walks positions from 0, scrolling to each and idling the main looper 50 ms so the row is
        // bound before its texts are read. firstNotNullOf throws if no row contains the text.
        fun open(text: String, view: String): Activity {
            val row = (0 until list.adapter!!.itemCount).firstNotNullOf { p ->
                list.scrollToPosition(p)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                list.findViewHolderForAdapterPosition(p)?.itemView?.takeIf { r -> texts(r).any { it.contains(text) } }
            }
            row.view<View>(view).performClick()
            return Launcher.follow(home, screens).last()
        }
        val discussion = open("Display tips that worked for me", "content_root")
        assertEquals(DiscussionDetailsActivity::class.java, discussion.javaClass)
        assertEquals("Display tips that worked for me", discussion.view<TextView>("discussions_title").text.toString())
        discussion.onBackPressed()
        Launcher.follow(home, screens)
        val task = open("Welcome quiz", "content_root")
        assertEquals(UserTaskDetailsScreen::class.java, task.javaClass)
        // The extra defaults to 0, so a missing id fails the check instead of passing.
        assertEquals(1, task.intent.getIntExtra("selected_task_extra_id", 0))
        task.onBackPressed()
        Launcher.follow(home, screens)
        // On a person's row, the avatar is what opens the profile, not content_root.
        val profile = open("Ben", "feed_avatar")
        assertEquals(ProfileScreen::class.java, profile.javaClass)
        assertEquals(2, profile.intent.getIntExtra("user_id_extra", 0))
    }
}
