/*
 * Covers the More menu's screens: the digital library (layout mode, folders, sharing and copying
 * links, sorting, creating, uploading, downloading, web documents), help and FAQ pages, the
 * contact form, a report page opened by deep link, and global and typed search. openMore signs in
 * and taps through More to an item. Dialogs are driven through ShadowDialog's latest dialog. idle
 * pumps the paused main looper with real sleeps so work on other threads can post its results.
 * Effects are checked on screen, in the clipboard, through api, in Koin-held preferences, or at
 * the test server's outbox and file URLs.
 */
package com.evrinex.evrinex.core.faq.presentation

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.torvovia.ui2.TorvoViaAdapter
import app.ui.BaseUrlProvider
import app.ui.DeepLinkHandler
import app.ui.DlLayoutPrefs
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.CreateWebdocScreen
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFileScreen
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewIRallydocScreen
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFolderScreen
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewPDFFileScreen
import com.evrinex.evrinex.core.community.view.CommunityDetailsScreen
import com.evrinex.evrinex.core.discussion.view.ui.DiscussionDetailsActivity
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen
import com.evrinex.evrinex.core.search.ui.BadgeSearchScreen
import com.evrinex.evrinex.core.search.ui.CommunitySearchScreen
import com.evrinex.evrinex.core.search.ui.DiscussionSearchScreen
import com.evrinex.evrinex.core.search.ui.DocumentSearchScreen
import com.evrinex.evrinex.core.search.ui.FAQSearchScreen
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import com.evrinex.evrinex.core.search.ui.TaskSearchScreen
import com.evrinex.evrinex.core.search.ui.UserSearchScreen
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import start.JobTest
import start.Launcher

/** Jobs: the digital library, help pages, contact us, report pages and the global search. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryHelpJobsTest : JobTest("library-help") {

    /**
     * Signs in with the given account (the first test account by default), taps More on home, then
     * taps the named item. It returns the last screen after that tap, which callers use as the
     * screen holding the item's content.
     */
    private fun openMore(item: String, login: String = "ana@example.com", password: String = "secret-ana"): Activity {
        val home = Launcher.signIn(login, password, screens).last()
        tap(home, "More")
        return tap(home, item).last()
    }

    /**
     * Taps text inside the newest dialog's window, which is outside the activity's own view tree.
     * If no dialog has been shown, getLatestDialog gives null and the window access throws.
     */
    private fun dialogTap(screen: Activity, text: String) = tap(screen, text, ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * Runs forty rounds of advancing the main looper by 50 ms and sleeping 50 ms of real time,
     * about two seconds of each. The sleeps let work on other threads post its results, which the
     * next idleFor then runs.
     */
    private fun idle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }

    /**
     * Takes the parent of the view showing the row's text as the row, clicks its more icon to open
     * the item menu as a dialog, then idles so dialogTap can find the menu.
     */
    private fun menuOf(screen: Activity, row: String) {
        (find(screen.window.decorView, row)!!.parent as View).view<View>("icon_menu_more").performClick()
        idle()
    }

    /**
     * Depth-first search for the first EditText in a view tree. It returns null when none exists,
     * so callers use !! to fail on a missing field.
     */
    private fun editIn(v: View): EditText? = v as? EditText
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editIn(g.getChildAt(it)) } }

    @Test
    fun libraryKeepsGridModeOpensFolderAndSharesAPublicLink() {
        val home = openMore("Library")
        home.view<View>("view_type").performClick()
        // The stored layout mode, read from Koin's DlLayoutPrefs, must be 1 after one toggle. This
        // checks the choice was saved, not only drawn.
        assertEquals(1, GlobalContext.get().get<DlLayoutPrefs>().getLayoutMode())
        val folder = tap(home, "Guides").last()
        assertEquals(ViewFolderScreen::class.java, folder.javaClass)
        menuOf(folder, "Display guide")
        dialogTap(folder, "Share")
        val clip = (folder.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        // A public share link must start with the server's base URL followed by s/. The clip text
        // is the failure message.
        assertTrue(clip.toString(), clip.startsWith(server.baseUrl() + "s/"))
        // The PDF opens in its viewer, which reads the file and hands it to the platform's PdfRenderer on the main looper.
        val pdf = tap(folder, "Display guide").last()
        assertEquals(ViewPDFFileScreen::class.java, pdf.javaClass)
        // Two idle rounds, about four seconds of real time, pass before the PDF viewer is expected
        // to be shown.
        repeat(2) { idle() }
        assertTrue(pdf.view<View>("pdf_viewer").isShown)
    }

    @Test
    fun libraryCreatesAFolderSortsCopiesAnInternalLinkAndDownloads() {
        // This test signs in with the third account's credentials and uses the same ones for every
        // api check below.
        val home = openMore("Library", "carla@example.com", "secret-carla")
        home.view<View>("create_icon").performClick()
        idle()
        dialogTap(home, "Create folder")
        // editIn finds the name field inside the newest dialog, the create-folder prompt.
        editIn(ShadowDialog.getLatestDialog().window!!.decorView)!!.setText("Archive")
        dialogTap(home, "OK")
        assertTrue(api("api/users/me/digital_library/items", "carla@example.com", "secret-carla").contains("\"Archive\""))
        val list = home.view<RecyclerView>("digital_item_list").adapter as TorvoViaAdapter
        // Right after creation the new folder must head the adapter's current list. After sorting
        // by creation date it must move to the end, so that sort puts the newest item last.
        assertEquals("Archive", list.currentList.first().name)

        home.view<View>("sort_by_text").performClick()
        idle()
        dialogTap(home, "Creation date")
        assertEquals("Creation date", home.view<TextView>("sort_by_text").text.toString())
        assertEquals("Archive", list.currentList.last().name)

        menuOf(home, "Welcome")
        dialogTap(home, "Copy internal link")
        val clip = (home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        // The internal link copied for the Welcome row must end with the library file path for
        // item 5.
        assertTrue(clip.toString(), clip.endsWith("digital-library/file/5"))

        // The storage permission is granted on the application's shadow before the download is
        // started. A dialog reading Download completed is expected afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        menuOf(home, "Welcome")
        dialogTap(home, "Download")
        idle()
        assertNotNull(find(ShadowDialog.getLatestDialog().window!!.decorView, "Download completed"))
    }

    @Test
    fun aLayoutToggledWhileTheLibraryLoadsLeavesNoShimmerShown() {
        val home = openMore("Library")
        home.view<View>("sort_by_text").performClick()
        idle()
        // The user picks a sort, then taps the layout button before the server has answered.
        var sort = find(ShadowDialog.getLatestDialog().window!!.decorView, "Creation date")!!
        // Climbs from the option's text to the first clickable ancestor, the row that takes the
        // click. At the decor view, the parent is no longer a View, so the cast fails if nothing
        // is clickable.
        while (!sort.isClickable) sort = sort.parent as View
        sort.performClick()
        // The layout toggle follows the sort with no idle in between, so both changes are pending
        // together. After idling, neither shimmer placeholder may still be shown.
        home.view<View>("view_type").performClick()
        idle()
        assertFalse(home.view<View>("shimmer_view_container_grid").isShown)
        assertFalse(home.view<View>("shimmer_view_container").isShown)
    }

    @Test
    fun libraryUploadsAFileAndCreatesAWebDocument() {
        val home = openMore("Library", "carla@example.com", "secret-carla")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        home.view<View>("create_icon").performClick()
        idle()
        dialogTap(home, "Upload file")
        // The picker answers with the picked file's URI, as Android does.
        var option: View? = find(ShadowDialog.getLatestDialog().window!!.decorView, "Upload file")
        while (!option!!.isClickable) option = option.parent as View
        // Clicking the option starts the file picker. receiveResult then answers that started
        // intent with RESULT_OK and a file URI for a file written into the cache dir.
        option.performClick()
        val picked = File(home.cacheDir, "planogram.txt").apply { writeText("Spring shelf planogram") }
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivity, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(picked)))
        idle()
        val list = home.view<RecyclerView>("digital_item_list").adapter as TorvoViaAdapter
        val uploaded = list.currentList.first { it.name == "planogram.txt" }
        // The uploaded item's file URL is fetched over HTTP, so the server must return exactly the
        // text that was written.
        assertEquals("Spring shelf planogram", URL(uploaded.file!!.url).readText())

        home.view<View>("create_icon").performClick()
        idle()
        val compose = dialogTap(home, "Create web document").last()
        assertEquals(CreateWebdocScreen::class.java, compose.javaClass)
        compose.view<EditText>("webdoc_title").setText("Shelf tips")
        compose.view<EditText>("webdoc_description").setText("Face every label forward.")
        tap(compose, "Next")
        // Next must finish the compose screen. Its request intent, result code and result intent
        // are then passed to the library by receiveResult below.
        assertTrue(compose.isFinishing)
        // Android hands the finished screen's result back to the library.
        shadowOf(home).receiveResult(compose.intent, shadowOf(compose).resultCode, shadowOf(compose).resultIntent)
        idle()
        // The new web document is found by its title and must open in ViewIRallydocScreen. Its
        // description is then looked for in the server's item list.
        val doc = tap(home, "Shelf tips").last()
        assertEquals(ViewIRallydocScreen::class.java, doc.javaClass)
        assertEquals("Shelf tips", doc.view<TextView>("navigation_title").text.toString())
        assertTrue(api("api/users/me/digital_library/items", "carla@example.com", "secret-carla").contains("Face every label forward."))
    }

    @Test
    fun helpGroupAndQuestionsListsOpenTheirPages() {
        val home = openMore("Help")
        // Tapping a question shows it on the same screen's item_title, with another question still
        // listed, before More is used to go on to Questions.
        tap(home, "How do I complete a task?")
        assertEquals("How do I complete a task?", home.view<TextView>("item_title").text.toString())
        assertNotNull(find(home.window.decorView, "What is a report?"))
        tap(home, "More")
        // The menu is scrolled to its last entry and idled so the Questions row is bound before it
        // is tapped.
        home.view<RecyclerView>("menu_list").run { scrollToPosition(adapter!!.itemCount - 1) }
        idle()
        tap(home, "Questions")
        val page = tap(home, "How do I change my password?").last()
        assertEquals(FAQDetailsScreen::class.java, page.javaClass)
        assertEquals("How do I change my password?", page.view<TextView>("item_title").text.toString())
    }

    @Test
    fun contactUsRefusesAShortMessageThenSendsTheEmail() {
        val home = openMore("Contact us")
        val message = home.view<EditText>("your_message_input")
        message.setText("Hi")
        home.view<View>("send_button").performClick()
        idle()
        // After sending only Hi, the too-short error is read from subject_input. A subject is then
        // chosen by tapping Support team and a longer message is entered.
        assertEquals("This value is too short.", home.view<TextInputLayout>("subject_input").error.toString())
        tap(home, "Support team")
        message.setText("Please send the spring price list.")

        // Attach a file: the picker answers with the picked file's URI, as Android does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        home.view<View>("contact_us_attachment").performClick()
        idle()
        var option: View? = find(ShadowDialog.getLatestDialog().window!!.decorView, "Upload file")
        while (!option!!.isClickable) option = option.parent as View
        option.performClick()
        val picked = File(home.cacheDir, "shelf.txt").apply { writeText("Shelf photo notes") }
        // Here the picker intent is taken from nextStartedActivityForResult, and the result goes
        // back to the intent that was started for a result.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(picked)))
        idle()
        // Exactly one attachment row must be listed before sending.
        assertEquals(1, home.view<RecyclerView>("attachments_list").adapter!!.itemCount)

        home.view<View>("send_button").performClick()
        idle()
        assertNotNull(find(home.window.decorView, "Message sent"))
        // The test server's outbox for recipient-1 is read over HTTP. It must hold the message
        // text and a line naming the attachment.
        val outbox = URL(server.baseUrl() + "stub/outbox?to=recipient-1").readText()
        assertTrue(outbox, outbox.contains("spring price list") && outbox.contains("Attachment: shelf.txt"))
    }

    @Test
    fun aSecondTapOnSendWhileTheEmailGoesOutSendsNoSecondEmail() {
        val home = openMore("Contact us")
        home.view<EditText>("your_message_input").setText("Please call me about the autumn order.")
        val send = home.view<View>("send_button")
        send.performClick()
        // The finger taps Send again before the server has answered.
        val t = SystemClock.uptimeMillis()
        // The second tap is sent as down and up touch events with the same timestamp, so it goes
        // through the button's touch handling rather than performClick.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { send.dispatchTouchEvent(MotionEvent.obtain(t, t, it, 1f, 1f, 0)) }
        idle()
        // Only one outbox entry may contain the order text, whatever the number of taps.
        assertEquals(1, Regex("autumn order").findAll(URL(server.baseUrl() + "stub/outbox").readText()).count())
    }

    @Test
    fun reportPageShowsItsTabsWidgets() {
        val home = openMore("Performance")
        assertNotNull(find(home.window.decorView, "Badges"))
        assertNotNull(find(home.window.decorView, "Getting started"))
        // A report link, opened from outside the app, names the page by its slug.
        DeepLinkHandler(home).openDeepLinkWithBackStack(BaseUrlProvider().getBaseUrl(home.applicationContext) + "reports/performance")
        val linked = Launcher.follow(home, screens).last() as AppCompatActivity
        // The report is the primary navigation child of the fragment in evrinex_navigation_parent.
        // Its arguments must carry the slug taken from the link.
        val report = linked.supportFragmentManager.findFragmentById(linked.view<View>("evrinex_navigation_parent").id)!!
            .childFragmentManager.primaryNavigationFragment!!
        assertEquals("performance", report.arguments?.getString("custom_report_slug_extra"))
        assertTrue(texts(report.requireView()).containsAll(listOf("Performance", "Badges")))
    }

    @Test
    fun searchFindsADocumentAndEachTypedSearchOpensAResult() {
        val home = openMore("Library")
        home.view<View>("search_icon").performClick()
        val search = Launcher.follow(home, screens).last()
        assertEquals(GlobalSearchScreen::class.java, search.javaClass)
        val bar = search.view<EditText>("search_bar")
        bar.setText("price")
        // IME_ACTION_SEARCH runs the search as the keyboard's search key does.
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Launcher.follow(search, screens)
        assertNotNull(find(search.window.decorView, "Price list"))
        val file = tap(search, "Price list").last()
        assertEquals(ViewFileScreen::class.java, file.javaClass)
        file.onBackPressed()

        // The one-letter query must match items of every type listed in results, so each type's
        // chip is offered.
        bar.setText("e")
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Launcher.follow(search, screens)
        // Each type's chip opens its typed search with the query; a result there opens its screen (a badge, its dialog).
        val results = mapOf<Class<*>, Pair<String, Class<*>?>>(
            UserSearchScreen::class.java to ("Ben Okafor" to ProfileScreen::class.java),
            DiscussionSearchScreen::class.java to ("Welcome to the North Region" to DiscussionDetailsActivity::class.java),
            DocumentSearchScreen::class.java to ("Price list" to ViewFileScreen::class.java),
            TaskSearchScreen::class.java to ("Welcome quiz" to UserTaskDetailsScreen::class.java),
            CommunitySearchScreen::class.java to ("North Region" to CommunityDetailsScreen::class.java),
            FAQSearchScreen::class.java to ("How do I complete a task?" to FAQDetailsScreen::class.java),
            BadgeSearchScreen::class.java to ("Team player" to null),
        )
        val chips = search.view<RecyclerView>("chips_list")
        // Chips start at adapter position 1, so position 0 is never clicked. Each chip is scrolled
        // to and idled so findViewHolderForAdapterPosition returns a holder rather than null.
        val typedScreens = (1 until chips.adapter!!.itemCount).map { i ->
            chips.scrollToPosition(i)
            idle()
            chips.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            val typed = Launcher.follow(search, screens).last()
            // getValue throws for a typed screen missing from results. A null expected class means
            // the result opens a dialog instead of a screen.
            val (result, screen) = results.getValue(typed.javaClass)
            val opened = tap(typed, result).last()
            if (screen != null) assertEquals(result, screen, opened.javaClass)
            else assertNotNull(find(ShadowDialog.getLatestDialog().window!!.decorView, result))
            // Backs out of the opened result unless the tap stayed on the typed screen, then out
            // of the typed search to the global one.
            if (opened != typed) opened.onBackPressed()
            typed.onBackPressed()
            typed
        }
        // The typed screens reached must be exactly the keys of results: none missing and none
        // extra.
        assertEquals(results.keys, typedScreens.map { it.javaClass }.toSet())
        // A new query on a typed search shows its own rows only, and "No results" when nothing matches.
        val chip = typedScreens.indexOfFirst { it is DocumentSearchScreen } + 1
        chips.scrollToPosition(chip)
        idle()
        chips.findViewHolderForAdapterPosition(chip)!!.itemView.performClick()
        val documents = Launcher.follow(search, screens).last()
        val typedBar = documents.view<EditText>("search_bar")
        typedBar.setText("price")
        typedBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Launcher.follow(documents, screens)
        val rows = texts(documents.view("search_results"))
        // The typed document search, given price, must list Price list and no row containing
        // Welcome. A query with no matches must then show No results.
        assertTrue(rows.toString(), rows.contains("Price list") && !rows.contains("Welcome"))
        typedBar.setText("zzz")
        typedBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Launcher.follow(documents, screens)
        assertNotNull(find(documents.window.decorView, "No results"))
    }
}
