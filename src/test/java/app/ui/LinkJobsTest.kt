/*
 * Robolectric tests of link handling on the server's base host. The first test opens a link
 * through a VIEW intent aimed at InitialActivity and signs in on the form it lands on. It then
 * checks that the link's screen opened together with home, and that a section link opens home on
 * that section. The second test calls DeepLinkHandler directly from a signed-in home screen. For
 * each path, it checks either the activity that was started or the extra of the broadcast that was
 * sent. The third test clicks the home banner and expects a chooser. Once Robolectric checks
 * activities, the same click shows a toast instead.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFileScreen
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFolderScreen
import com.evrinex.evrinex.core.community.view.CommunityDetailsScreen
import com.evrinex.evrinex.core.config.presentation.InitialActivity
import com.evrinex.evrinex.core.discussion.view.ui.DiscussionDetailsActivity
import com.evrinex.evrinex.core.faq.presentation.FAQDetailsScreen
import com.evrinex.evrinex.core.home.view.HomeScreen
import com.evrinex.evrinex.core.leaderboards.view.LeaderboardDetailsScreen
import com.evrinex.evrinex.core.profile.presentation.EditProfileScreen
import com.evrinex.evrinex.core.program.view.ui.BraraNiaScreen
import com.evrinex.evrinex.core.task.refactor.view.ui.history.TaskHistoryScreen
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.junit.runner.RunWith
import start.JobTest
import start.Launcher

/** Job: links of the base host open their screens in the app, from the launcher's VIEW intent and from inside the app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LinkJobsTest : JobTest("links") {
    /**
     * Read again on each use. Links are built by plain concatenation with paths such as
     * discussions/1, so they rely on the base URL ending with a slash.
     */
    private val host get() = server.baseUrl()


    @Test
    fun aLinkFromTheLauncherOpensItsScreenAfterSigningIn() {
        // setClass aims the VIEW intent at InitialActivity; the last screen that Launcher.open
        // returns is the sign-in form filled in below.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(host + "discussions/1"))
            .setClass(RuntimeEnvironment.getApplication(), InitialActivity::class.java)
        val access = Launcher.open(link, screens).last()
        access.view<EditText>("email_editor").setText("ana@example.com")
        access.view<EditText>("password_editor").setText("secret-ana")
        access.view<View>("sign_in_button").performClick()
        // The first screen of the result is left out of the comparison, and the set ignores the
        // order in which the rest opened.
        val shown = Launcher.follow(access, screens)
        // The link's screen opens over a fresh home screen, so Back leads home.
        assertEquals(setOf(HomeScreen::class.java, DiscussionDetailsActivity::class.java), shown.drop(1).map { it.javaClass }.toSet())
        // The discussion's text from the server data must appear, which shows that id 1 from the
        // link reached the screen.
        assertTrue(shown.first { it is DiscussionDetailsActivity }.window.decorView.allTexts().contains("Welcome to the North Region"))
        // Once signed in, a section's link opens the home screen on that section.
        val section = Launcher.open(Intent(Intent.ACTION_VIEW, Uri.parse(host + "communities"))
            .setClass(RuntimeEnvironment.getApplication(), InitialActivity::class.java), screens).last()
        assertEquals(HomeScreen::class.java, section.javaClass)
        assertTrue(section.window.decorView.allTexts().contains("Product Champions"))
    }

    @Test
    fun linksInsideTheAppOpenTheirScreens() {
        val home = Launcher.signIn("ana@example.com", "secret-ana", screens).last()
        // The shadow application records started activities and sent broadcasts, so each link's
        // effect can be read back after navigateTo.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val screensByLink = mapOf(
            "profile/edit" to EditProfileScreen::class.java,
            "tasks/history?status=completed" to TaskHistoryScreen::class.java,
            "tasks/5" to UserTaskDetailsScreen::class.java,
            "help#item-1" to FAQDetailsScreen::class.java,
            "programs/1" to BraraNiaScreen::class.java,
            "digital-library/file/2" to ViewFileScreen::class.java,
            "digital-library/folder/1" to ViewFolderScreen::class.java,
            "leaderboard/1" to LeaderboardDetailsScreen::class.java,
            "communities/1" to CommunityDetailsScreen::class.java,
        )
        // nextStartedActivity removes one intent per call, so each path checks only the activity
        // its own navigateTo started; the path serves as the assertion message.
        screensByLink.forEach { (path, screen) ->
            assertTrue(DeepLinkHandler(home).navigateTo(host + path))
            assertEquals(path, screen.name, app.nextStartedActivity.component?.className)
        }
        // Sections of the home screen are asked for by a broadcast that HomeScreen answers.
        listOf("contact-us" to "contact_us", "discussions" to "discussions", "communities" to "communities",
            "leaderboards" to "leader_boards", "profile" to "profile_trigger_extra").forEach { (path, extra) ->
            DeepLinkHandler(home).navigateTo(host + path)
            // broadcastIntents keeps every broadcast, so last() is the one this path just sent;
            // navigateTo's return value is not checked for sections.
            assertTrue(path, app.broadcastIntents.last().hasExtra(extra))
        }
    }

    @Test
    fun anotherAddressGoesToTheBrowserAndWithoutOneTheUserIsTold() {
        val home = Launcher.signIn("ana@example.com", "secret-ana", screens).last()
        // The banner's link leaves the app as an ACTION_CHOOSER whose wrapped VIEW intent carries
        // the link as its data.
        home.view<View>("banner_image").performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("/pages/news", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.dataString)

        // checkActivities(true) makes Robolectric resolve started intents against declared
        // activities. No activity can take the link, so the second click ends in the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        home.view<View>("banner_image").performClick()
        assertEquals("No app can open this link.", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Collects, depth-first, the text of every TextView under the view; views that are neither a
     * TextView nor a group add nothing.
     */
    private fun View.allTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else -> emptyList()
    }
}
