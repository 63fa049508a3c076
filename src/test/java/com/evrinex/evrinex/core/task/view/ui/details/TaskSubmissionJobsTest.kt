/*
 * Drives the task details screen through the app's own views under Robolectric, with one test for
 * each kind of unit: a report form, a quiz, file, video and image uploads, a cancelled upload, a
 * SCORM course in a WebView and an email unit linked to a Google account. Each test signs in
 * through open, then taps views found by their text with JobTest's tap, find and check. After each
 * tap, Launcher.follow runs the main looper and picks up any activity the app starts. Results are
 * checked twice: on screen through texts, and on the server by reading the user task's JSON
 * through api, which gets a fresh token with a password grant. Pickers and sign-in screens started
 * for a result are answered with Robolectric's receiveResult.
 */
package com.evrinex.evrinex.core.task.view.ui.details

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.appyvet.materialrangebar.RangeBar
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import start.JobTest
import start.Launcher

/** Job 13: doing a task's units and submitting them; the task's state on the stand-in follows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskSubmissionJobsTest : JobTest("task-submission") {

    /** Signs in as Ana (or [login]), opens the [program] from the home page's programs and then its task [title]. */
    private fun open(title: String, program: String = "Field skills", login: String = "ana@example.com", password: String = "secret-ana"): Activity {
        val home = Launcher.signIn(login, password, screens).last()
        home.view<View>("see_all_text").performClick()
        // Each tap returns the screens Launcher.follow saw, and the last of them is the one just
        // opened, so the chain goes from the list of programs to the program and then to the
        // task's details.
        return tap(tap(Launcher.follow(home, screens).last(), program).last(), title).last()
    }

    /**
     * Sets the text directly, with no focus or key events; setText still fires the field's
     * TextWatchers as typing would.
     */
    private fun Activity.type(id: String, text: String) = view<EditText>(id).setText(text)

    /** Ticks the check box labelled [label] (its label is a link-aware text, so the box's row takes the tap). */
    private fun check(root: View, label: String) {
        (find(root, label)!!.parent as View).performClick()
        // check does not call Launcher.follow, so it runs the main looper itself to let the row's
        // click take effect before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads, as the default user, the user task record for the task id; the tests look for raw
     * JSON fragments in the returned text.
     */
    private fun userTask(task: Int) = api("api/users/me/user_tasks?task.id=$task")

    @Test
    fun aReportsFieldsAreFilledAndSubmittedForReview() {
        val details = open("Store visit report")
        val form = details.view<ViewGroup>("current_unit_root")
        // Submits the empty form first to show the required-field message. Passing the form as
        // root keeps tap from hitting a "Submit" elsewhere on the screen.
        tap(details, "Submit", form)
        assertTrue(texts(form).contains("This field is required"))

        details.type("value_text", "Harbor Pharmacy")
        details.type("value_number", "12")
        details.type("value_phone_number", "+1 555 0100")
        details.type("value_email", "manager@example.com")
        details.type("value_url", "https://example.com/harbor")
        check(form, "Counter")
        check(form, "Every price tag was in place")
        // Moves the slider's right pin; the RangeBar in stubs reports a whole value such as 7 as
        // the string "7", which is the form the expected answer below takes.
        form.view<RangeBar>("seekBar").setSeekPinByValue(7f)
        tap(details, "Submit", form)
        val task = userTask(2)
        // The answers are matched as exact JSON text, so they rely on no spaces after colons and
        // on the number and slider values being sent as strings.
        for (answer in listOf("\"f-21-store\":\"Harbor Pharmacy\"", "\"f-21-visitors\":\"12\"", "\"f-21-phone\":\"+1 555 0100\"",
                "\"f-21-email\":\"manager@example.com\"", "\"f-21-site\":\"https://example.com/harbor\"",
                "\"f-21-displays\":[1]", "\"f-21-tags\":true", "\"f-21-mood\":\"7\"", "\"status\":\"in_review\"")) {
            // The fragment itself is the failure message, so a failing run names the answer that
            // is missing.
            assertTrue(answer, task.contains(answer))
        }
        assertTrue(texts(form).any { it.startsWith("Pending") })
    }

    @Test
    fun aQuizIsFailedThenRetriedPassedAndTheTaskCompleted() {
        val details = open("Product knowledge quiz")
        val quiz = details.view<ViewGroup>("current_unit_root")
        tap(details, "Check answers", quiz)
        assertTrue(texts(quiz).contains("This field is required"))

        // The answer's own text view is clicked directly, unlike check, which taps the label's
        // parent row.
        find(quiz, "1 l bottle")!!.performClick()
        check(quiz, "Dry skin")
        tap(details, "Check answers", quiz)
        // Wrong answers end the user task as rejected, and the unit shows a "Withheld" result.
        assertTrue(userTask(7).contains("\"status\":\"rejected\""))
        assertTrue(texts(quiz).any { it.startsWith("Withheld") })

        find(quiz, "50 ml tube")!!.performClick()
        check(quiz, "Sensitive skin")
        // Retry resubmits with the corrected choices, and the unit then shows a "Successful"
        // result.
        tap(details, "Retry", quiz)
        assertTrue(texts(quiz).any { it.startsWith("Successful") })

        // With no root, tap searches the whole window, since the complete button is not inside the
        // unit card.
        tap(details, "Complete the task")
        assertEquals("Completed", details.view<TextView>("task_status_text").text.toString())
        assertTrue(userTask(7).contains("\"status\":\"completed\""))
    }

    @Test
    fun aFileAndAVideoAreUploadedAndTheReportSavedAsADraft() {
        val details = open("Product photo")
        // The permission is granted before the tap, so the test expects a chooser started for a
        // result rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        details.view<View>("add_file_button").performClick()
        val chooser = shadowOf(details).nextStartedActivityForResult
        // Takes the same start off the application's queue. Otherwise Launcher.follow, which polls
        // that queue, would build the chooser as the next screen.
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val plan = File.createTempFile("planogram", ".txt").apply { writeText("Shelf end: hand cream") }
        // Hands the details screen a RESULT_OK carrying a file Uri, as the chooser would.
        shadowOf(details).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(plan)))
        // Lets the upload run: settle waits up to 100 rounds of 50 ms, about 5 s, for background
        // work when no activity starts.
        Launcher.follow(details, screens)

        // A video and a photo: the field's button, the media sheet's option, then the picker's answer.
        fromSheet(details, "add_video_button", "Select video", File.createTempFile("display", ".mp4").apply { writeBytes(ByteArray(2048)) })
        // The video's 2048 bytes are never checked; only a non-empty file id for its field is. The
        // photo below is a real encoded PNG, so the server can later report its type.
        val png = File.createTempFile("shelf", ".png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        fromSheet(details, "add_image_button", "Select image", png)

        // The unit card's header ends with its save icon.
        (find(details.view("current_unit_root"), "Your files")!!.parent as ViewGroup).run { getChildAt(childCount - 1) }.performClick()
        Launcher.follow(details, screens)
        assertEquals("Draft saved", ShadowToast.getTextOfLatestToast())
        val task = userTask(3)
        // Each file id is unknown in advance, so the regex accepts any non-empty string value for
        // the document and video fields.
        assertTrue(task, task.contains("\"status\":\"draft\"") && Regex("\"f-31-doc\":\"[^\"]+\"").containsMatchIn(task)
            && Regex("\"f-31-video\":\"[^\"]+\"").containsMatchIn(task))
        // The photo's id is taken from the first group and looked up on the files endpoint, whose
        // answer must name image/png.
        val photo = Regex("\"f-31-photo\":\"([^\"]+)\"").find(task)!!.groupValues[1]
        assertTrue(api("api/files/$photo").contains("image/png"))
    }

    @Test
    fun aFileCancelledWhileUploadingIsNotSavedWithTheDraft() {
        // Runs as a second user. The server lives for the whole class, so this draft of the same
        // task stays apart from any draft the other upload test saved.
        val details = open("Product photo", login = "ben@example.com", password = "secret-ben")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        details.view<View>("add_file_button").performClick()
        // Runs the main looper so the chooser's start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(details).nextStartedActivityForResult
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val plan = File.createTempFile("planogram", ".txt").apply { writeText("Shelf end: hand cream") }
        shadowOf(details).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(plan)))
        // The user taps the upload's progress to cancel it before the upload finishes.
        details.view<View>("root_file").view<View>("progress_view").performClick()
        Launcher.follow(details, screens)

        (find(details.view("current_unit_root"), "Your files")!!.parent as ViewGroup).run { getChildAt(childCount - 1) }.performClick()
        Launcher.follow(details, screens)
        // The second user's credentials are passed explicitly, since api defaults to the first
        // user.
        val task = api("api/users/me/user_tasks?task.id=3", "ben@example.com", "secret-ben")
        // The draft is saved but holds no document id, because the cancelled upload never produced
        // one.
        assertTrue(task, task.contains("\"status\":\"draft\"") && !Regex("\"f-31-doc\":\"[^\"]+\"").containsMatchIn(task))
    }

    /** Taps the field's [button], the media sheet's [option], and answers the picker with [file] as Android does. */
    private fun fromSheet(details: Activity, button: String, option: String, file: File) {
        details.view<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The media sheet is a DialogFragment, so its views live in the dialog's own window. The
        // search must start from that decor view, not the activity's.
        val sheet = (details as FragmentActivity).supportFragmentManager.findFragmentByTag("media_selector_fragment") as DialogFragment
        var row: View? = find(sheet.dialog!!.window!!.decorView, option)
        // Climbs from the option's label to its first clickable ancestor, which takes the tap.
        while (!row!!.isClickable) row = row.parent as View
        row.performClick()
        // Runs the main looper so the picker's start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(details).nextStartedActivityForResult
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        shadowOf(details).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Launcher.follow(details, screens)
    }

    @Test
    fun aScormCourseOpensInItsWebViewSignedInByTheTokenAndIsFinished() {
        // The course lives in a different program from the other tasks, hence the second argument.
        val details = open("Safety basics course", "Getting started")
        val player = tap(details, "Start course", details.view("current_unit_root")).last()
        // Robolectric's WebView shadow records the URL passed to loadUrl without loading anything.
        val url = shadowOf(player.view<WebView>("video_view")).lastLoadedUrl
        // The base URL is joined directly to the path, so it ends with a slash, and the token must
        // be the only query parameter, made of word characters.
        assertTrue(url, Regex("^${server.baseUrl()}task/\\d+/unit/41/scorm/player\\?access_token=\\w+$").matches(url))

        // What the WebView shows: the course, signed in by the URL's token; its button finishes it.
        val finish = Regex("action='/([^']+)'").find(URL(url).readText())!!.groupValues[1]
        (URL(server.baseUrl() + finish).openConnection() as HttpURLConnection).apply { requestMethod = "POST"; doOutput = true }.inputStream.close()
        player.onBackPressed()
        // Robolectric does not resume the previous activity on its own, so onResume of the details
        // screen is run by hand, as it would be when the player closes.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(details)
        Launcher.follow(details, screens)
        assertTrue(texts(details.view("current_unit_root")).any { it.startsWith("Successful") })
        // The record now offers "complete" as its first workflow transition, which the complete
        // button below uses.
        assertTrue(userTask(4).contains("\"@workflow_transitions\":[\"complete\""))
        tap(details, "Complete the task")
        assertEquals("Completed", details.view<TextView>("task_status_text").text.toString())
    }

    @Test
    fun theEmailUnitIsSentFromTheGoogleAccountLinkedOnTheWay() {
        val details = open("Invite a colleague")
        val unit = details.view<ViewGroup>("current_unit_root")
        details.view<View>("google_button_root").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val signIn = shadowOf(details).nextStartedActivityForResult
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Google's side is the host's: its sign-in screen answers with the chosen account, as Android hands it back.
        val account = GoogleSignInAccount.zaa("g-ana", "google-id-token-ana", "ana@example.com", "Ana Lopez", "Ana", "Lopez",
            null, 4102444800L, "g-ana", setOf(Scope("https://www.googleapis.com/auth/gmail.send")))
        // The account travels as an intent extra on RESULT_OK, the shape in which the app reads
        // the sign-in answer.
        shadowOf(details).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        Launcher.follow(details, screens)
        // The account's email is copied into the unit's email field.
        assertEquals("ana@example.com", details.view<EditText>("value_email").text.toString())

        tap(details, "Send", unit)
        assertTrue(userTask(5).contains("\"status\":\"approved\""))
        // Reads the server's outbox for the colleague's address and expects the invitation's text
        // there.
        assertTrue(api("stub/outbox?to=colleague@example.com").contains("Join our field community"))
        assertTrue(texts(unit).any { it.startsWith("Successful") })
        tap(details, "Complete the task")
        assertEquals("Completed", details.view<TextView>("task_status_text").text.toString())
    }
}
