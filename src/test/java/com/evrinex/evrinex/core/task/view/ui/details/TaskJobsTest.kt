package com.evrinex.evrinex.core.task.view.ui.details

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.stub.StubServer
import java.io.File
import java.time.Duration
import com.evrinex.evrinex.core.task.refactor.view.ui.history.TaskHistoryScreen
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.Launcher

/** Jobs 12-16: task programs, doing and submitting a task, previous completions, suggested tasks, task history. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskJobsTest {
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

    private val screens = File("target/screens/tasks")

    @After
    fun stopApp() = stopKoin()

    private fun <T : View> Activity.view(name: String): T =
        findViewById(resources.getIdentifier(name, "id", packageName))

    /** Lets the clock run so that lists lay out what the stand-in sent. */
    private fun <T : View> T.laidOut(): T = apply { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    private fun home(): Activity = Launcher.signIn("ana@example.com", "secret-ana", screens).last()

    private fun View.shows(text: String): Boolean = (this is TextView && this.text.toString() == text) ||
        (this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })

    /** Taps the list's item that shows the given title and follows to the screen it opens. */
    private fun Activity.tap(list: String, title: String): Activity {
        val items = view<RecyclerView>(list).laidOut()
        (0 until items.childCount).map { items.getChildAt(it) }.first { it.shows(title) }.performClick()
        return Launcher.follow(this, screens).last()
    }

    /** Home, "See all", then a program: the program's screen with its tasks. */
    private fun program(title: String): Activity {
        val home = home()
        home.view<View>("see_all_text").performClick()
        return Launcher.follow(home, screens).last().tap("programs_list", title)
    }

    @Test
    fun browsingProgramsOpensOneWithItsTasks() {
        val program = program("Getting started")
        assertEquals("Getting started", program.view<TextView>("program_title").text.toString())
        assertEquals(2, program.view<RecyclerView>("task_list").adapter?.itemCount)
    }

    @Test
    fun openingAnAvailableTaskStartsItAndShowsItsReportForm() {
        val details = program("Field skills").tap("task_list", "Store visit report")
        assertEquals("Store visit report", details.view<TextView>("task_title_text").text.toString())
        val form = details.view<ViewGroup>("current_unit_root")
        assertTrue(form.shows("Submit") && details.view<TextView>("value_text") != null)
    }

    @Test
    fun aCompletedTaskSuggestsTheProgramsOpenTasks() {
        val details = program("Getting started").tap("task_list", "Welcome quiz")
        val more = details.view<View>("check_out_more_tasks_button")
        assertEquals(View.VISIBLE, more.visibility)
        more.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val sheets = (details as FragmentActivity).supportFragmentManager.fragments
        assertTrue(sheets.any { it is SuggestedTasksBottomSheet })
    }

    @Test
    fun theProgramsTaskHistoryListsItsFinishedTask() {
        val program = program("Getting started")
        program.view<View>("view_task_history_text").performClick()
        val history = Launcher.follow(program, screens).last()
        assertEquals(TaskHistoryScreen::class.java, history.javaClass)
        assertTrue(history.view<RecyclerView>("task_list").laidOut().shows("Welcome quiz"))
    }
}
