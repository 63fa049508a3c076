/*
 * Covers task programs end to end under Robolectric: narrowing a program's tasks by tag and
 * status, opening a task, following a deep link to a completed task, and the task history with its
 * filters. Tests sign in through home and reach a program through See all. They then drive the
 * filter dialogs with the filter helper, which opens a chip, taps items by label in the dialog
 * found under its fragment tag, presses Apply filters and returns the task list's texts for the
 * assertions.
 */
package com.evrinex.evrinex.core.task.view.ui.details

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.DeepLinkHandler
import com.evrinex.evrinex.core.task.refactor.view.ui.history.TaskHistoryScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.JobTest
import start.Launcher

/** Jobs 12-16: task programs and their filters, doing a task, previous completions, suggested tasks, task history. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskJobsTest : JobTest("tasks") {

    private fun home(): Activity = Launcher.signIn("ana@example.com", "secret-ana", screens).last()

    /** Taps the list's item that shows the given title and follows to the screen it opens. */
    private fun Activity.tap(list: String, title: String): Activity = tap(this, title, view(list)).last()

    /** Home, "See all", then a program: the program's screen with its tasks. */
    private fun program(title: String): Activity {
        val home = home()
        home.view<View>("see_all_text").performClick()
        // Opens the full program list first, then taps the program's title in programs_list.
        return Launcher.follow(home, screens).last().tap("programs_list", title)
    }

    /** Opens the filter chip [chip], checks [items] in the dialog shown under [dialog] and applies them. */
    private fun Activity.filter(chip: String, dialog: String, vararg items: String): List<String> {
        view<View>(chip).performClick()
        Launcher.follow(this, screens)
        // Each chip shows its own dialog fragment, so callers pass that dialog's tag alongside the
        // chip's id.
        val root = ((this as FragmentActivity).supportFragmentManager.findFragmentByTag(dialog) as DialogFragment).requireView()
        items.forEach { tap(this, it, root) }
        tap(this, "Apply filters", root)
        return texts(view("task_list"))
    }

    @Test
    fun aProgramsTasksNarrowByTagThenByStatus() {
        val program = program("Field skills")
        val team = program.filter("tags_filter_root", "TagsSelector", "Team")
        assertTrue(team.toString(), "Invite a colleague" in team && "Store visit report" !in team)
        // Keeps only two known titles before comparing, so other tasks in the list do not matter.
        // With the Team tag still applied, Locked keeps Quarterly review and drops Invite a
        // colleague.
        assertEquals(listOf("Quarterly review"), program.filter("statuses_filter_root", "StatusSelector", "Locked")
            .filter { it == "Quarterly review" || it == "Invite a colleague" })
    }

    @Test
    fun openingAnAvailableTaskStartsItAndShowsItsReportForm() {
        val details = program("Field skills").tap("task_list", "Store visit report")
        assertEquals("Store visit report", details.view<TextView>("task_title_text").text.toString())
        val form = details.view<ViewGroup>("current_unit_root")
        // The report form counts as shown when it has a Submit control and a value text.
        assertTrue(find(form, "Submit") != null && details.view<TextView>("value_text") != null)
    }

    @Test
    fun aLinkedCompletedTaskSuggestsOpenTasksAndListsItsPreviousCompletions() {
        val home = home()
        // Navigates to task 1 through DeepLinkHandler with a full server URL, as a tapped link
        // would.
        DeepLinkHandler(home).navigateTo(server.baseUrl() + "tasks/1/view")
        val details = Launcher.follow(home, screens).last()
        val more = details.view<View>("check_out_more_tasks_button")
        assertEquals(View.VISIBLE, more.visibility)
        more.performClick()
        Launcher.follow(details, screens)
        // single fails unless exactly one suggested-tasks sheet is showing. It is dismissed so
        // that the screen beneath can be tapped.
        val sheet = (details as FragmentActivity).supportFragmentManager.fragments.single { it is SuggestedTasksBottomSheet }
        (sheet as DialogFragment).dismiss()
        val previous = tap(details, "Show 2 previous completions").last()
        assertEquals(PreviousCompletionsScreen::class.java, previous.javaClass)
        // The list holds two previous completions, matching the number in the link's label.
        assertEquals(2, previous.view<RecyclerView>("unit_list").adapter?.itemCount)
    }

    @Test
    fun browsingAProgramShowsItsTasksAndItsHistoryFiltersByProgramAndTag() {
        val program = program("Getting started")
        assertEquals("Getting started", program.view<TextView>("program_title").text.toString())
        assertEquals(2, program.view<RecyclerView>("task_list").adapter?.itemCount)
        program.view<View>("view_task_history_text").performClick()
        val history = Launcher.follow(program, screens).last()
        assertEquals(TaskHistoryScreen::class.java, history.javaClass)
        assertTrue(find(history.view("task_list"), "Welcome quiz") != null)
        // Adding Field skills to the program filter keeps Welcome quiz and adds Team meeting
        // recap.
        val both = history.filter("programs_filter_root", "ListFilterSelector", "Field skills")
        assertTrue(both.toString(), "Welcome quiz" in both && "Team meeting recap" in both)
        val team = history.filter("tags_filter_root", "TagsSelector", "Team")
        assertEquals(listOf("Team meeting recap"), team.filter { it == "Welcome quiz" || it == "Team meeting recap" })
        // A new filter empties the list at once, so the next page's first row cannot land above the visible area.
        history.view<View>("successful_filter").performClick()
        // Checked before following, so the empty list comes from the filter change itself and not
        // from a reload.
        assertEquals(0, history.view<RecyclerView>("task_list").adapter?.itemCount)
        Launcher.follow(history, screens)
        // Dropping the last status left is refused: "Unsuccessful" stays on and the failed task stays listed.
        tap(history, "Unsuccessful")
        assertTrue(history.view<View>("unsuccessful_filter").isSelected)
        assertTrue(find(history.view("task_list"), "Team meeting recap") != null)
    }
}
