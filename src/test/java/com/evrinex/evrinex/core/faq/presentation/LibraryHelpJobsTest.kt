package com.evrinex.evrinex.core.faq.presentation

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.ui.DlLayoutPrefs
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFileScreen
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFolderScreen
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import com.google.android.material.textfield.TextInputLayout
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evrinex.stub.StubServer
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.Launcher

/** Jobs: the digital library, help pages, contact us, report pages and the global search. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryHelpJobsTest {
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

    private val screens = File("target/screens/library-help")

    @After
    fun stopApp() = stopKoin()

    private fun find(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun tap(activity: Activity, text: String): List<Activity> {
        var v: View? = find(activity.window.decorView, text)
        assertNotNull("no view shows \"$text\"", v)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        return Launcher.follow(activity, screens)
    }

    private fun view(a: Activity, id: String): View =
        a.findViewById(a.resources.getIdentifier(id, "id", a.packageName))

    private fun openMore(item: String): Activity {
        val home = Launcher.signIn("ana@example.com", "secret-ana", screens).last()
        tap(home, "More")
        return tap(home, item).last()
    }

    private fun dialogTap(text: String) {
        var v: View? = find(ShadowDialog.getLatestDialog().window!!.decorView, text)
        assertNotNull("no dialog view shows \"$text\"", v)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        idle()
    }

    private fun idle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    @Test
    fun libraryKeepsGridModeOpensFolderAndSharesAPublicLink() {
        val home = openMore("Library")
        view(home, "view_type").performClick()
        assertEquals(1, GlobalContext.get().get<DlLayoutPrefs>().getLayoutMode())
        val folder = tap(home, "Guides").last()
        assertEquals(ViewFolderScreen::class.java, folder.javaClass)
        (find(folder.window.decorView, "Display guide")!!.parent as View)
            .findViewById<View>(folder.resources.getIdentifier("icon_menu_more", "id", folder.packageName)).performClick()
        idle()
        dialogTap("Share")
        val clip = (folder.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(clip.toString(), clip.startsWith(server.baseUrl() + "s/"))
    }

    @Test
    fun helpListOpensAPageWithItsTopics() {
        val home = openMore("Help")
        tap(home, "How do I complete a task?")
        assertEquals("How do I complete a task?", (view(home, "item_title") as TextView).text.toString())
    }

    @Test
    fun contactUsRefusesAShortMessageThenSendsTheEmail() {
        val home = openMore("Contact us")
        val message = view(home, "your_message_input") as EditText
        message.setText("Hi")
        view(home, "send_button").performClick()
        idle()
        assertEquals("This value is too short.", (view(home, "subject_input") as TextInputLayout).error.toString())
        tap(home, "Support team")
        message.setText("Please send the spring price list.")
        view(home, "send_button").performClick()
        idle()
        assertNotNull(find(home.window.decorView, "Message sent"))
        val outbox = URL(server.baseUrl() + "stub/outbox?to=recipient-1").readText()
        assertTrue(outbox, outbox.contains("spring price list"))
    }

    @Test
    fun reportPageShowsItsTabsWidgets() {
        val home = openMore("Performance")
        assertNotNull(find(home.window.decorView, "Badges"))
        assertNotNull(find(home.window.decorView, "Getting started"))
    }

    @Test
    fun searchFromTheLibraryFindsADocumentAndOpensIt() {
        val home = openMore("Library")
        view(home, "search_icon").performClick()
        val search = Launcher.follow(home, screens).last()
        assertEquals(GlobalSearchScreen::class.java, search.javaClass)
        val bar = view(search, "search_bar") as EditText
        bar.setText("price")
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Launcher.follow(search, screens)
        assertNotNull(find(search.window.decorView, "Price list"))
        assertEquals(ViewFileScreen::class.java, tap(search, "Price list").last().javaClass)
    }
}
