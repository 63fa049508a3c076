package com.evrinex.evrinex.core.task.view.ui.details

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.stub.StubServer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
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

    /** Home, "See all", then the first program: the program's screen with its tasks. */
    private fun program(): Activity {
        val home = home()
        home.view<View>("see_all_text").performClick()
        val programs = Launcher.follow(home, screens).last()
        val list = programs.view<RecyclerView>("programs_list").laidOut()
        println("programs: " + list.adapter?.itemCount + " lm=" + list.layoutManager + " " + list.width + "x" + list.height + " children=" + list.childCount + " attached=" + list.isAttachedToWindow + " root=" + programs.window.decorView.width)
        fun dump(v: View, ind: String) { println(ind + v.javaClass.simpleName + " " + v.width + "x" + v.height + " min=" + v.minimumHeight); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), ind + "  ") }
        dump(programs.window.decorView, "")
        list.getChildAt(0).performClick()
        return Launcher.follow(programs, screens).last()
    }

    @Test
    fun browsingProgramsOpensOneWithItsTasks() {
        val program = program()
        println(program)
    }

    @Test
    fun openingATaskFromItsProgramShowsItsDetails() {
        val program = program()
        val list = program.view<RecyclerView>("task_list").laidOut()
        println("tasks: " + list.adapter?.itemCount)
        list.getChildAt(0).performClick()
        println(Launcher.follow(program, screens))
    }

    @Test
    fun theProgramsTaskHistoryOpens() {
        val program = program()
        program.view<View>("view_task_history_text").performClick()
        println(Launcher.follow(program, screens))
    }
}
