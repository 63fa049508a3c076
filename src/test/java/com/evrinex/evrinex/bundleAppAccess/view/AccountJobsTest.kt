/*
 * Robolectric tests of account flows that drive the real screens and check the results on the
 * server. The server's records are read through server.data(), its mails through the outbox
 * endpoint, and raw requests go out through http. Screens are reached and followed with Launcher.
 * Asynchronous work is waited out with settle, which idles the main looper between short sleeps.
 * The web sign-in test switches off a config flag in the shared server data and restores it in
 * finally, so the other tests still get the app's own form.
 */
package com.evrinex.evrinex.bundleAppAccess.view

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.evrinex.evrinex.core.home.view.HomeScreen
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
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

/** Account jobs (web sign-in, sign-up, password recovery, activation, rules, sign-out) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest : JobTest("account") {

    /** Starts the program; returns the sign-in screen it opens. */
    private fun start(): Activity = Launcher.run(Class.forName("com.evrinex.evrinex.core.config.presentation.InitialActivity")
        .asSubclass(Activity::class.java), screens).last()

    /** Runs the main looper (and waits for the stand-in) until [done] holds or 5 s pass. */
    private fun settle(done: () -> Boolean = { false }) {
        // 100 rounds of idling plus a 50 ms sleep make the 5 s limit. With the default condition,
        // which never holds, every round runs, and that gives background replies time to arrive.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun http(path: String, form: String? = null): HttpURLConnection =
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).apply {
            // Redirects are not followed, so a redirect's Location header can be read, as the web
            // sign-in test does with the auth form.
            instanceFollowRedirects = false
            // Writing a body makes HttpURLConnection send a POST of URL-encoded fields; without a
            // form, the request stays a GET.
            if (form != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                outputStream.use { it.write(form.toByteArray()) }
            }
        }

    /**
     * Returns the hydra:member array of the outbox query for one address; the address goes into
     * the query as given, without encoding.
     */
    private fun outbox(to: String) =
        JsonParser.parseString(http("stub/outbox?to=$to").inputStream.reader().readText()).asJsonObject
            .getAsJsonArray("hydra:member")

    /**
     * Finds the user record by exact e-mail in the server's current data; first throws
     * NoSuchElementException if no user has that e-mail.
     */
    private fun user(email: String): JsonObject =
        server.data().getAsJsonArray("users").map { it.asJsonObject }.first { it["email"].asString == email }

    @Test
    fun signingInOnTheWebPageOpensHome() {
        // The company's configuration turns the app's own form off: the web page signs in.
        val formEnabled = server.data().getAsJsonObject("config").getAsJsonObject("config").getAsJsonObject("parameters")
            .getAsJsonObject("mobile.rw_login_and_signup.ios")
        // The flag lives in the shared server data, so it is switched back in finally even when an
        // assertion fails.
        formEnabled.addProperty("value", false)
        try {
            val access = start()
            val webView = access.view<WebView>("oauth_root")
            val page = shadowOf(webView).lastLoadedUrl
            // Only the prefix is compared, because the redirect_uri query follows the auth path.
            assertTrue(page, page.startsWith(server.baseUrl() + "oauth/v2/auth"))
            // A refused code shows the server's message.
            assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "evrinex://oauth?refresh_token=stale"))
            // The refused sign-in is reported asynchronously, so the looper is idled until the
            // server's message shows as a toast.
            settle { ShadowToast.showedToast("Invalid refresh token") }
            assertTrue(ShadowToast.showedToast("Invalid refresh token"))
            // The page is the host's part: its form posts the credentials and the server redirects to the app.
            val redirect = http("oauth/v2/auth", "username=ana%40example.com&password=secret-ana&redirect_uri=evrinex%3A%2F%2Foauth")
                .getHeaderField("Location")
            // The client handles the server's Location header just as it handled the refused token
            // above, and this time home opens.
            assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect))
            assertEquals(HomeScreen::class.java, Launcher.follow(access, screens).last().javaClass)
        } finally {
            formEnabled.addProperty("value", true)
        }
    }

    /**
     * The very tall screen qualifier keeps the sign-up form's rows laid out, so they exist as
     * child views to fill and tap.
     */
    @Test @Config(qualifiers = "h2000dp")
    fun signingUpSendsTheFormAndAsksToConfirmTheEmail() {
        val access = start()
        // A clickable span has to be clicked through its own onClick; the last span in the label
        // opens sign-up.
        val link = access.view<TextView>("no_account_label")
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.last().onClick(link)
        // The form appears after a screen change, so settle polls by resource id until the sign-up
        // list exists.
        settle { access.findViewById<View>(access.resources.getIdentifier("sign_up_rv", "id", access.packageName)) != null }
        val form = access.view<RecyclerView>("sign_up_rv")
        // The loop waits for both the adapter's items and the laid-out rows, because the editors
        // below are found among the list's child views.
        settle { form.adapter!!.itemCount > 3 && form.childCount > 3 }
        val send = access.view<View>("sign_up_button")
        // A harmless mistake: sending the empty form marks the required fields.
        send.performClick()
        settle()
        assertEquals("This field is required", access.view<TextInputLayout>("text_hint").error.toString())
        assertEquals("No offensive, discriminatory or violent content. No spam or advertising. No personal data of others.",
            access.view<TextView>("rules_content_list").text.toString())
        // Collects EditTexts depth-first, in layout order. zip pairs them with the five values in
        // that order and stops at the shorter list.
        fun editors(v: View): List<EditText> = if (v is EditText) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { editors(g.getChildAt(it)) } }.orEmpty()
        // Each editor gets focus before its text is set, as it would under a finger.
        editors(form).zip(listOf("Nora", "Lind", "nora@example.com", "secret-nora", "secret-nora")).forEach { (editor, text) ->
            editor.requestFocus()
            editor.setText(text)
        }
        // The drop-down opens a dialog sheet; the code is picked inside it and confirmed with
        // btn_done.
        access.view<View>("drop_down").performClick()
        settle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        tap(access, "CA", sheet)
        sheet.view<View>("btn_done").performClick()
        settle()
        // Sent again before the rules box is ticked, then with it ticked.
        access.view<View>("sign_up_button").performClick()
        settle()
        access.view<CheckBox>("check_box").performClick()
        access.view<View>("sign_up_button").performClick()
        // Success is seen on the server side, once a mail to the new address reaches the outbox.
        settle { outbox("nora@example.com").size() > 0 }
        assertTrue(api("api/users/me", "nora@example.com", "secret-nora").contains("\"first_name\":\"Nora\""))
        settle()
        Launcher.follow(access, screens)
        assertEquals("We sent you an e-mail. Open the link in it to activate your account.",
            access.view<TextView>("additional_text").text.toString())
        // The code picked in the sheet is the one stored on the server's user record.
        assertEquals("CA", user("nora@example.com")["country_code"].asString)
    }

    @Test
    fun recoveringAForgottenPasswordMailsTheLink() {
        val access = start()
        access.view<View>("forgot_password_label").performClick()
        settle()
        val email = access.view<EditText>("email_editor")
        // A bare name fails the e-mail pattern, so the field shows its error and no mail goes out.
        email.setText("ana")
        access.view<View>("recover_button_root").performClick()
        settle()
        assertEquals("Enter a valid e-mail address.", access.view<TextInputLayout>("email_hint").error.toString())
        email.setText("ana@example.com")
        access.view<View>("recover_button_root").performClick()
        val sent = access.view<TextView>("message_sent_title")
        // The sent message becomes visible only after the request completes, so settle waits until
        // it is shown.
        settle { sent.isShown }
        Launcher.follow(access, screens)
        assertEquals("An e-mail with instructions was sent to ana@example.com.", sent.text.toString())
        // Exactly one mail proves the invalid first attempt sent nothing.
        assertEquals(1, outbox("ana@example.com").size())
    }

    @Test
    fun aNewAccountVerifiesItsEmailAndThenOpensHome() {
        // This account lands on a status screen rather than home until its e-mail is verified.
        val access = Launcher.signIn("dan@example.com", "secret-dan", screens).last()
        val status = access.view<TextView>("user_status_label")
        settle { status.text.isNotEmpty() }
        // The count before the resend lets the wait below notice the new mail.
        val before = outbox("dan@example.com").size()
        access.view<View>("resend_email_label").performClick()
        settle { outbox("dan@example.com").size() > before }
        settle()
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        val mail = outbox("dan@example.com").last().asJsonObject.toString()
        // The activation path is taken from the last mail's JSON and opened with a plain GET, as a
        // browser would.
        val link = Regex("activate/[\\w-]+").find(mail)!!.value
        assertEquals(200, http(link).responseCode)
        // Back in the app: the screen refreshes the statuses as it resumes.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // The pause and resume are driven by hand. onPostResume is protected, so reflection calls
        // it to finish the resume the way the framework would.
        instrumentation.callActivityOnPause(access)
        instrumentation.callActivityOnResume(access)
        androidx.fragment.app.FragmentActivity::class.java.getDeclaredMethod("onPostResume")
            .apply { isAccessible = true }.invoke(access)
        assertEquals(HomeScreen::class.java, Launcher.follow(access, screens).last().javaClass)
    }

    @Test
    fun acceptingTheRulesOpensHome() {
        val rules = Launcher.signIn("eva@example.com", "secret-eva", screens).last()
        // This account has not agreed to the rules, so sign-in ends on AcceptRulesActivity instead
        // of home.
        assertEquals(AcceptRulesActivity::class.java, rules.javaClass)
        rules.view<View>("accept_button").performClick()
        assertEquals(HomeScreen::class.java, Launcher.follow(rules, screens).last().javaClass)
        // The agreement must be stored on the server's user record, not only reflected on screen.
        assertTrue(user("eva@example.com")["is_rules_agreed"].asBoolean)
    }

    @Test
    fun signingOutReturnsToTheSignInForm() {
        val home = Launcher.signIn("ben@example.com", "secret-ben", screens).last()
        // Sign-in registers one device for the account, and sign-out must remove it again.
        assertEquals(1, user("ben@example.com").getAsJsonArray("devices").size())
        clickText(home.window.decorView, "More")
        settle()
        Launcher.follow(home, screens)
        // Scrolling to the last row lays out the log-out entry so clickText can find it.
        home.view<RecyclerView>("menu_list").let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        settle()
        clickText(home.window.decorView, "Log out")
        assertEquals(AccessAppActivity::class.java, Launcher.follow(home, screens).last().javaClass)
        assertEquals(0, user("ben@example.com").getAsJsonArray("devices").size())
    }

    /** Taps the view that shows [text], as a finger would: the nearest clickable ancestor takes it. */
    private fun clickText(root: View, text: String) {
        // Returns the first shown TextView whose text equals the argument exactly, searching
        // depth-first.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v: View? = find(root) ?: throw AssertionError("no \"$text\" on screen")
        // Climbs the parents until one has a click listener; if none has one, v ends up null and
        // the !! throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }
}
