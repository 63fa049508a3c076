package com.evrinex.evrinex.core.leaderboards.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.evrinex.bundleBadge.ui.BadgeListScreen
import com.evrinex.evrinex.core.common.view.refactor.ParticipantsListScreen
import com.evrinex.stub.StubServer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.Launcher

/** Jobs: leaderboards with their ranks and positions, badges and their holders, participants lists. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1400dp")
class LeaderboardJobsTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("evrinex.base.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()

        /** The first shown view whose text is [text]. */
        fun find(root: View, text: String): View? {
            if (root.visibility != View.VISIBLE) return null
            if (root is TextView && root.text.toString() == text) return root
            if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
            return null
        }

        /** Taps the view showing [text] (or its first clickable parent) and follows what the app opens. */
        fun tap(activity: Activity, text: String, screens: File, root: View = activity.window.decorView): List<Activity> {
            var v: View? = find(root, text)
            assertNotNull("no view shows \"$text\"", v)
            while (v != null && !v.isClickable) v = v.parent as? View
            v!!.performClick()
            return Launcher.follow(activity, screens)
        }

        fun view(root: View, id: String): View =
            root.findViewById(root.resources.getIdentifier(id, "id", root.context.packageName))
    }

    private val screens = File("target/screens/leaderboards")

    @After
    fun stopApp() = stopKoin()

    @Test
    fun leaderboardsTabShowsTheBoardsThenRanksThenPositions() {
        val home = Launcher.signIn("ana@example.com", "secret-ana", screens).last()
        tap(home, "More", screens)
        tap(home, "Leaderboards", screens)
        assertNotNull(find(home.window.decorView, "Ana Rivera"))
        val details = tap(home, "Points", screens).last()
        assertEquals(LeaderboardDetailsScreen::class.java, details.javaClass)
        (view(details.window.decorView, "leaderboards_list") as RecyclerView).getChildAt(1).performClick()
        val rank = Launcher.follow(details, screens).last()
        assertEquals(RankDetailsScreen::class.java, rank.javaClass)
        assertNotNull(find(rank.window.decorView, "Carla Mendes"))
    }
}
