/*
 * Robolectric tests of a manager's tools, signed in as carla and opened from "My team" in the More
 * menu. The open helper clicks a view by id and returns the screen then in front. The dashboard
 * test goes from the team dashboard to one unit's details. The review test is one ordered sequence
 * over shared server state: two reports are pending, approving the first leaves one, and
 * withholding the second with a reason leaves none. Its steps cannot be reordered or split into
 * separate tests without changing the counts it expects.
 */
package com.evrinex.evrinex.core.management.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.evrinex.core.dashboard.view.ui.ActivityDashboardScreen
import com.evrinex.evrinex.core.dashboard.view.ui.DashboardDetailsScreen
import com.evrinex.evrinex.core.review.view.ui.ReportReviewDetailsScreen
import com.evrinex.evrinex.core.review.view.ui.ReportReviewScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.runner.RunWith
import start.JobTest
import start.Launcher

/** Jobs of a manager (carla): the team activity dashboard, and the review of pending reports. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1400dp")
class ManagementJobsTest : JobTest("management") {

    /** Signs in as the manager and opens "My team" from the More menu. */
    private fun myTeam(): Activity {
        // Returns the home screen, which then shows the My team page.
        val home = Launcher.signIn("carla@example.com", "secret-carla", screens).last()
        tap(home, "More")
        tap(home, "My team")
        return home
    }

    /**
     * Clicks the view with this id name and follows to whatever screen results.
     */
    private fun open(from: Activity, id: String): Activity {
        from.view<View>(id).performClick()
        return Launcher.follow(from, screens).last()
    }

    private fun list(activity: Activity, id: String) = activity.view<RecyclerView>(id)

    @Test
    fun teamActivityDashboardShowsTheTeamsTasksAndAUnitsDetails() {
        val dashboard = open(myTeam(), "activity_dashboard_option")
        assertEquals(ActivityDashboardScreen::class.java, dashboard.javaClass)
        assertNotNull(find(dashboard.window.decorView, "Ben Okafor"))
        // tap returns the followed screens; the last one is the unit's details.
        val details = tap(dashboard, "Visit details").last()
        assertEquals(DashboardDetailsScreen::class.java, details.javaClass)
        assertNotNull(find(details.window.decorView, "Harbor Pharmacy"))
    }

    @Test
    fun pendingReportsAreApprovedAndRejectedWithAReason() {
        val team = myTeam()
        val reports = open(team, "pending_points_option")
        assertEquals(ReportReviewScreen::class.java, reports.javaClass)
        // Two pending reports at the start; later counts in this test depend on this.
        assertEquals(2, list(reports, "pending_reports_list").adapter!!.itemCount)
        val row = list(reports, "pending_reports_list").getChildAt(0)
        // The row shows the prefix and the title in separate views, so their texts are joined
        // before comparing.
        assertEquals("Task: Store visit report", row.view<TextView>("task_prefix").text.toString() + row.view<TextView>("title").text)

        row.performClick()
        val first = Launcher.follow(reports, screens).last()
        assertEquals(ReportReviewDetailsScreen::class.java, first.javaClass)
        // A hidden shimmer means the report's details have loaded.
        assertFalse(first.view<View>("shimmer_view_container").isShown)
        // The report's ticked displays, as the reporter left them.
        fun ticked(choice: String) = ((find(first.window.decorView, choice)!!.parent as View).view<View>("check_box")
            .background as GradientDrawable).color!!.defaultColor != Color.WHITE
        // A check box counts as ticked when its fill color is not white. The label's parent holds
        // the box, and the !! on find throws if the label is missing.
        assertTrue(ticked("Counter") && !ticked("Shelf end"))
        open(first, "button_approve")
        assertEquals("Approved", (first.window.decorView.view<View>("label_result") as TextView).text.toString())
        // Two backs return to the team page, so the pending list is opened anew and loads the new
        // count.
        first.onBackPressed()
        reports.onBackPressed()

        val rest = open(team, "pending_points_option")
        assertEquals(1, list(rest, "pending_reports_list").adapter!!.itemCount)
        list(rest, "pending_reports_list").getChildAt(0).performClick()
        val second = Launcher.follow(rest, screens).last()
        // Withholding opens a dialog that asks for a reason.
        open(second, "button_withhold")
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.view<View>("button_withhold").performClick()
        // An empty reason is refused with this toast, and nothing is withheld yet.
        assertEquals("Fill in the required fields.", ShadowToast.getTextOfLatestToast())
        (dialog.view<View>("editor") as EditText).setText("The store name is missing")
        // Idling lets the text change reach the dialog before the second press.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.view<View>("button_withhold").performClick()
        Launcher.follow(second, screens)
        // The latest toast's text serves as the failure message for this check.
        assertEquals(ShadowToast.getTextOfLatestToast(), "Withheld",
            (second.window.decorView.view<View>("label_result") as TextView).text.toString())
        assertFalse(second.view<View>("shimmer_view_container").isShown)
        second.onBackPressed()
        rest.onBackPressed()

        val again = open(team, "pending_points_option")
        // Both reports are handled, so the list is now empty.
        assertEquals(0, list(again, "pending_reports_list").adapter!!.itemCount)
    }
}
