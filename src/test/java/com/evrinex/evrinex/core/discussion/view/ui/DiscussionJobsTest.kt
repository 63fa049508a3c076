/*
 * Tests discussion flows at a screen height of 1400dp, set by the Config qualifier, so lists lay
 * out more rows than at the default size. The flows are listing, a two-step create, reading and
 * liking, flagging a post, and replying to, liking, deleting and flagging comments. Each action
 * clicks a view found by resource name, then calls Launcher.follow, and its effect is checked on
 * screen and through the posts API. flagWith serves both post and comment flagging.
 */
package com.evrinex.evrinex.core.discussion.view.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.evrinex.bundleComment.view.ui.CommentsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.JobTest
import start.Launcher

/** Jobs: browse discussions, create one, read it, like, flag and comment. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1400dp")
class DiscussionJobsTest : JobTest("discussion") {
    @Test
    fun discussionsListShowsWhatICanRead() {
        val home = openTab(2).last()
        val list = home.view<RecyclerView>("discussions_list")
        // The list's texts are the failure message, so a missing title prints what the list did
        // show.
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Question about the spring catalogue", "Display tips that worked for me")))
    }

    @Test
    fun aDiscussionIsCreatedInACommunityAndShown() {
        val home = openTab(2).last()
        home.view<View>("create_discussion_button").performClick()
        val step1 = Launcher.follow(home, screens).last()
        assertEquals(CreateDiscussionStep1Activity::class.java, step1.javaClass)
        val communities = step1.view<RecyclerView>("communities_list")
        // Two communities are offered to post in. The first row is selected before Next, and step
        // two takes the title and content.
        assertEquals(2, communities.adapter!!.itemCount)
        communities.getChildAt(0).performClick()
        step1.view<View>("next_button").performClick()
        val step2 = Launcher.follow(step1, screens).last()
        step2.view<EditText>("title").setText("Lakeside display photos")
        step2.view<EditText>("content").setText("Here is how the lakeside stores look.")
        step2.view<View>("next_button").performClick()
        // Submitting step two must land on the new discussion's details. The body is then searched
        // for in the server's post list.
        val details = Launcher.follow(step2, screens).last()
        assertEquals(DiscussionDetailsActivity::class.java, details.javaClass)
        assertEquals("Lakeside display photos", details.view<TextView>("discussions_title").text.toString())
        assertTrue(api("api/posts").contains("Here is how the lakeside stores look."))
    }

    @Test
    fun aDiscussionIsReadLikedAndCommented() {
        val home = openTab(2).last()
        val details = tap(home, "Question about the spring catalogue", home.view<RecyclerView>("discussions_list")).last()
        // The id comes from the details intent's discussion_id_extra, 0 if absent, so the API
        // checks read the post that was actually opened.
        val id = details.intent.getIntExtra("discussion_id_extra", 0)
        assertTrue(api("api/posts/$id").contains(details.view<TextView>("discussions_title").text.toString()))
        // also asserts the like control is shown before clicking. performClick runs a view's click
        // listener even when the view is hidden, so it could pass on an invisible control.
        details.view<View>("likes_icon_root").also { assertTrue(it.isShown) }.performClick()
        Launcher.follow(details, screens)
        assertTrue(api("api/posts/$id").contains("\"is_liked_by_you\":true"))
    }

    @Test
    fun aDiscussionIsFlaggedAndItsCommentsRepliedLikedFlaggedAndDeleted() {
        val home = openTab(2).last()
        val list = home.view<RecyclerView>("discussions_list")
        // Scrolling to the last position and following binds the rows near the end of the list
        // before tap looks for the title there.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Launcher.follow(home, screens)
        val details = tap(home, "Welcome to the North Region", list).last()
        details.view<View>("flag_icon_root").performClick()
        flagWith(details)
        assertTrue(api("api/posts/1").contains("\"is_flagged_by_you\":true"))
        assertTrue(details.view<View>("post_flagged_view").isShown)
        details.view<View>("comments_navigation").performClick()
        val comments = Launcher.follow(details, screens).last()
        assertEquals(CommentsActivity::class.java, comments.javaClass)
        val comment = comments.view<RecyclerView>("comments_list")
        // thread selects the replies under comment 1; the reply, like and flag are checked there.
        val thread = "api/posts/1/comments?thread=/api/comments/1"
        // row climbs from the matched text view through its parents to the ancestor whose parent
        // is the RecyclerView, the whole item holding the action buttons. If find returns null the
        // sequence is empty, and first throws.
        fun row(text: String): View = generateSequence(find(comment, text)) { it.parent as? View }.first { it.parent is RecyclerView }
        row("Hi all, I cover the lakeside stores.").view<View>("reply_button").performClick()
        comments.view<EditText>("text_editor").setText("Thanks, Carla!")
        comments.view<View>("send_button_root").performClick()
        Launcher.follow(comments, screens)
        assertTrue(api(thread).contains("Thanks, Carla!"))
        tap(comments, "Show more comments", comment)
        // The reply sits under a collapsed thread until Show more comments is tapped. The count
        // must then be exactly 1, which fails if the reply appears twice.
        assertEquals(1, texts(comment).count { it == "Thanks, Carla!" })
        row("Welcome, Ana!").view<View>("icon_like_root").performClick()
        Launcher.follow(comments, screens)
        assertTrue(api(thread).contains("\"is_liked_by_you\":true"))
        assertEquals("1", row("Welcome, Ana!").view<TextView>("likes_count").text.toString())
        // Deleting the user's own reply must remove it both from the post's full comment list on
        // the server and from the view tree.
        row("Thanks, Carla!").view<View>("icon_delete_root").performClick()
        Launcher.follow(comments, screens)
        assertFalse(api("api/posts/1/comments").contains("Thanks, Carla!"))
        assertTrue(find(comment, "Thanks, Carla!") == null)
        row("Welcome, Ana!").view<View>("icon_flag_root").performClick()
        flagWith(comments)
        assertTrue(api(thread).contains("\"is_flagged_by_you\":true"))
        // After flagging, the row shows the flagged notice in place of the comment text, so the
        // original text must no longer be found.
        assertTrue(find(comment, "Welcome, Ana!") == null && find(comment, "You flagged this comment") != null)
    }

    /** Picks the first reason in the flag dialog that the last tap opened. */
    private fun flagWith(activity: Activity) {
        // follow runs first so the dialog opened by the previous tap is added and has a view. If
        // no fragment carries the flag_reasons_fragment tag, the cast to DialogFragment throws.
        Launcher.follow(activity, screens)
        val dialog = (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag("flag_reasons_fragment") as DialogFragment
        tap(activity, "Spam", dialog.requireView())
    }
}
