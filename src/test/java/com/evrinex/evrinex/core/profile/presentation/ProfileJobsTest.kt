/*
 * Runs profile and settings flows end to end under Robolectric: viewing profiles, editing names
 * and custom attributes, uploading an avatar and cover through the cropper, language, password,
 * push preferences, Google identities, and the terms and privacy pages. Most tests sign in, reach
 * Settings through openSettings, press a row, then check both the screen and the server's record
 * through api. Screens that return a result are driven by hand: answer and pickAndCropAPicture
 * pass each opened screen's result code and intent back to its host, as Android does when a
 * started activity finishes. openPage temporarily switches the base-URL system property to an
 * https address, so that the app's links resolve to its own web view screen.
 */
package com.evrinex.evrinex.core.profile.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.evrinex.bundleChat.view.MessagingActivity
import com.evrinex.evrinex.core.common.view.ui.WebViewActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import java.net.URL
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import start.JobTest
import start.Launcher

/** Jobs: a profile, editing it, the password, notification settings, social identities, terms and policy. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest : JobTest("profile") {
    init {
        // A spinner reports a selection as Android does, from its layout and only when it changed.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    /**
     * Callers take the last screen in the returned list as the one the click opened.
     */
    private fun press(activity: Activity, id: String): List<Activity> {
        activity.view<View>(id).performClick()
        return Launcher.follow(activity, screens)
    }

    /** Signs in, taps More and the menu's Settings item; returns the home screen showing the settings. */
    private fun openSettings(login: String, password: String): Activity {
        val home = Launcher.signIn(login, password, screens).last()
        // Position 4 of the bottom bar is the More tab, and its parent_container is the view that
        // takes the click.
        home.view<RecyclerView>("bottom_bar").findViewHolderForAdapterPosition(4)!!.itemView
            .view<View>("parent_container").performClick()
        Launcher.follow(home, screens)
        // The menu is laid out at full height first so that rows below the fold get view holders.
        // Positions that still have none are skipped before searching for the Settings text.
        val menu = layOutAll(home.view("menu_list"))
        (0 until menu.adapter!!.itemCount).mapNotNull { menu.findViewHolderForAdapterPosition(it)?.itemView }
            .first { texts(it).contains("Settings") }.performClick()
        Launcher.follow(home, screens)
        return home
    }

    /**
     * In the media selector that [host] shows: "Select image", the gallery's answer (a picture, as Android
     * hands it back), then the cropper's done button, its result handed back to [host].
     */
    private fun pickAndCropAPicture(host: Activity) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(Looper.getMainLooper()).idle()
        val selector = (host as FragmentActivity).supportFragmentManager.findFragmentByTag("media_selector_fragment") as DialogFragment
        var item = find(selector.requireView(), "Select image")
        // The text found is the label, and the click listener sits on a container above it, so the
        // loop climbs parents until it reaches a clickable view.
        while (!item!!.isClickable) item = item.parent as View
        item.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picture = File(app.cacheDir, "picture.png")
        // A real 600 by 400 PNG is written to the cache, so the cropper has a decodable image to
        // open.
        picture.outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Answers the gallery intent the selector started with the file's URI. The cropper is then
        // the next activity started, and it is built from that intent.
        shadowOf(host).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The done button is reached by position: the second child of the content root's first
        // child is taken as the bar, and its last child is clicked. Any change to the cropper's
        // layout changes this path.
        val bar = (crop.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup
        bar.getChildAt(bar.childCount - 1).performClick()
        // The crop result goes back to host together with the cropper's own intent, the intent the
        // host started.
        shadowOf(host).receiveResult(crop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    /** Hands what the screen [opened] from [host] answered back to [host], as Android does when it finishes. */
    private fun answer(host: Activity, opened: Activity): List<Activity> {
        shadowOf(host).receiveResult(opened.intent, shadowOf(opened).resultCode, shadowOf(opened).resultIntent)
        // Following afterwards lets the host handle the result and show whatever it opens next.
        return Launcher.follow(host, screens)
    }

    /** Lays out every row of [list], as if the screen were tall enough to show them all. */
    private fun layOutAll(list: RecyclerView): RecyclerView {
        // Measures at the list's current width and an exact 5000 px height, then lays out to the
        // same size. Every row of the lists used here fits within that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, list.width, 5000)
        return list
    }

    @Test
    fun myProfileShowsWithItsCustomAttributes() {
        val home = Launcher.signIn("ana@example.com", "secret-ana", screens).last()
        val profile = press(home, "user_profile_container").last()
        // Compares the exact class, so a subclass or any other screen fails.
        assertEquals(ProfileScreen::class.java, profile.javaClass)
        val shown = texts(layOutAll(profile.view("list")))
        assertTrue(shown.toString(), shown.containsAll(listOf("Phone", "555-0101", "About me", "Field rep, north route.")))
    }

    @Test
    fun anotherUsersProfileShowsAndMessageOpensAConversation() {
        val home = Launcher.signIn("ana@example.com", "secret-ana", screens).last()
        // Opened straight by intent with user id 2, not through navigation, to show another user's
        // profile.
        val profile = Robolectric.buildActivity(ProfileScreen::class.java,
            Intent(home, ProfileScreen::class.java).putExtra("user_id_extra", 2)).setup().get()
        Launcher.follow(profile, screens)
        val list = layOutAll(profile.view("list"))
        assertTrue(texts(list).toString(), texts(list).contains("Ben Okafor"))
        // His activity lists his feed items, not the signed-in user's.
        assertTrue(texts(list).toString(), texts(list).contains("Ben Okafor started the discussion Question about the spring catalogue")
            && texts(list).none { it.contains("Display tips that worked for me") })
        list.view<View>("send_message_button").performClick()
        val chat = Launcher.follow(profile, screens).last()
        assertEquals(MessagingActivity::class.java, chat.javaClass)
        // The message button is expected to open conversation 3.
        assertEquals(3, chat.intent.getIntExtra("intent_extra_conversation_id", 0))
    }

    @Test
    fun editingMyNameSavesItAndAnEmptyNameIsRefused() {
        val edit = press(openSettings("ana@example.com", "secret-ana"), "edit_user_option").last()
        // An empty first name must be refused with the toast text asserted below.
        edit.view<EditText>("first_name").setText("")
        press(edit, "save_button")
        assertEquals("This value should not be blank.", ShadowToast.getTextOfLatestToast())
        edit.view<EditText>("first_name").setText("Anabel")
        press(edit, "save_button")
        // Only the second save, with a non-empty name, must reach the server's user record.
        assertTrue(api("api/users/me").contains("\"first_name\":\"Anabel\""))
    }

    @Test
    fun eachAttributeKindShowsAndTheEditedOnesAndPickedDatesAreSaved() {
        // The default time zone is JVM-wide, so it is saved here and restored in finally to keep
        // it from leaking into later tests.
        val zone = TimeZone.getDefault()
        // On a device outside UTC (+0200 in June), a picked 14:05 is 12:05 UTC, the zone in which
        // date-times are shown and saved.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            val edit = press(openSettings("ana@example.com", "secret-ana"), "edit_user_option").last()
            // The rows are addressed by adapter position below: 4 and 7 are the date fields, 5 is
            // text and 6 is the link.
            val list = layOutAll(edit.view("list"))
            assertTrue(texts(list).toString(), texts(list).containsAll(listOf("555-0101", "Field rep, north route.",
                "1990-04-12", "Annie", "https://example.com/ana", "2024-05-01 09:30", "5", "4.5", "North")))
            // Lays the list out again on every call and fetches the view holder fresh, because
            // edits, saves and returned results can rebind the rows.
            fun row(position: Int) = layOutAll(list).findViewHolderForAdapterPosition(position)!!.itemView
            row(6).view<EditText>("custom_field_url_editor").setText("not a link")
            press(edit, "save_button")
            // A malformed link stops the save and puts the error on that row's input layout.
            assertEquals("Enter a valid link.", row(6).view<TextInputLayout>("custom_field_url_hint").error.toString())
            row(6).view<EditText>("custom_field_url_editor").setText("https://example.com/ana")
            row(5).view<EditText>("custom_field_text_editor").setText("Ann")
            row(4).view<View>("custom_field_date_root").performClick()
            val date = Launcher.follow(edit, screens).last()
            // DatePicker months count from zero, so month 0 is January and this date is saved as
            // midnight UTC on the 31st.
            date.view<DatePicker>("calendar_view").updateDate(1991, 0, 31)
            date.view<View>("icon_save_root").performClick()
            // Each picker's result is handed back before the next row is opened.
            answer(edit, date)
            row(7).view<View>("custom_field_date_root").performClick()
            val time = Launcher.follow(edit, screens).last()
            time.view<DatePicker>("calendar_view").updateDate(2025, 5, 2)
            time.view<TimePicker>("time_view").apply { hour = 14; minute = 5 }
            time.view<View>("icon_save_root").performClick()
            answer(edit, time)
            press(edit, "save_button")
            var me = api("api/users/me")
            // Polls up to 40 times, 250 ms apart (about 10 seconds), until the saved text value
            // appears, since the save completes in the background.
            for (i in 0 until 40) {
                if (me.contains("\"Ann\"")) break
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
                Thread.sleep(250)
                me = api("api/users/me")
            }
            // The date alone is stored as midnight UTC and the date-time in UTC, both with a +0000
            // offset.
            assertTrue(me, listOf("\"Ann\"", "1991-01-31T00:00:00+0000", "2025-06-02T12:05:00+0000").all { me.contains(it) })
            assertTrue(texts(layOutAll(list)).toString(), texts(list).containsAll(listOf("Ann", "1991-01-31", "2025-06-02 12:05")))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun avatarAndCoverAreUploadedThroughTheCropper() {
        val home = Launcher.signIn("ana@example.com", "secret-ana", screens).last()
        val profile = press(home, "user_profile_container").last()
        // A var because it is reassigned later to a second edit screen, opened for the cover.
        var edit = press(profile, "edit_profile_button").last()
        edit.view<View>("user_avatar_root").performClick()
        pickAndCropAPicture(edit)
        Launcher.follow(edit, screens)
        // The edit screen's result carries the uploaded avatar URL, which must equal the one the
        // server now holds.
        val avatar = shadowOf(edit).resultIntent.getStringExtra("avatar_url_extra")!!
        assertTrue(api("api/users/me").contains("\"avatar\":\"$avatar\""))
        // Back on the profile, the new avatar opens the avatar screen, which uploads another one.
        answer(profile, edit)
        // Closes the edit screen once its result has been passed on, so the profile is on top
        // again.
        edit.onBackPressed()
        layOutAll(profile.view("list"))
        val avatarScreen = press(profile, "user_avatar").last()
        assertEquals(AvatarScreen::class.java, avatarScreen.javaClass)
        avatarScreen.view<View>("change_photo_fab").performClick()
        pickAndCropAPicture(avatarScreen)
        Launcher.follow(avatarScreen, screens)
        // The second upload replaces the avatar, so the URL the server holds now differs from the
        // first.
        assertNotEquals(avatar, Regex("\"avatar\":\"([^\"]+)\"").find(api("api/users/me"))!!.groupValues[1])
        avatarScreen.onBackPressed()
        Launcher.follow(profile, screens)
        edit = press(profile, "edit_profile_button").last()
        edit.view<View>("update_cover_button").performClick()
        pickAndCropAPicture(edit)
        Launcher.follow(edit, screens)
        val cover = shadowOf(edit).resultIntent.getStringExtra("cover_url_extra")!!
        assertTrue(api("api/users/me").contains("\"cover\":\"$cover\""))
    }

    @Test
    fun choosingALanguageSavesItAndTheEditScreenShowsIt() {
        val edit = press(openSettings("carla@example.com", "secret-carla"), "edit_user_option").last()
        // This account starts in English.
        assertEquals("English", edit.view<TextView>("language_option_value").text.toString())
        val selector = press(edit, "language_root").last()
        // Picks the option by its label. The save icon then sets the result that answer passes
        // back to the edit screen.
        tap(selector, "Français")
        press(selector, "icon_save_root")
        answer(edit, selector)
        assertEquals("Français", edit.view<TextView>("language_option_value").text.toString())
        // The server stores the language under its code, fr.
        assertTrue(api("api/users/me", "carla@example.com", "secret-carla").contains("\"lang_code\":\"fr\""))
    }

    @Test
    fun changingThePasswordLetsMeSignInWithTheNewOne() {
        val screen = press(openSettings("ben@example.com", "secret-ben"), "change_password_option").last()
        screen.view<EditText>("old_password").setText("secret-ben")
        screen.view<EditText>("new_password").setText("new-secret")
        // A mismatched confirmation is tried first; only the second save, with matching fields, is
        // expected to show the success toast.
        screen.view<EditText>("confirm_password").setText("other")
        press(screen, "save_button")
        screen.view<EditText>("confirm_password").setText("new-secret")
        press(screen, "save_button")
        assertEquals("Your password was changed", ShadowToast.getTextOfLatestToast())
        // The result is not asserted; the test relies on this call made with the new password.
        api("api/users/me", "ben@example.com", "new-secret")
    }

    @Test
    fun turningOffAPushNotificationIsSaved() {
        val menu = press(openSettings("ana@example.com", "secret-ana"), "edit_notifications_option").last()
        val push = press(menu, "push_menu_root").last() as FragmentActivity
        val list = push.view<RecyclerView>("settings_options_list")
        // The row opens its frequency dialog, where "Disabled" is picked and confirmed.
        tap(push, "New tasks", list)
        // The frequency dialog is found by its fragment tag. Inside it, an option is located by
        // its text, and its check box sits in the option's parent row.
        val dialog = (push.supportFragmentManager.findFragmentByTag("frequency_option_selector") as DialogFragment).requireView()
        (find(dialog, "Disabled")!!.parent as View).view<View>("check_box").performClick()
        Launcher.follow(push, screens) // the option shows as checked once the list's background diff is done
        dialog.view<View>("button_ok").performClick()
        // Saving sends the preferences, which are then read back from the server.
        press(push, "icon_save")
        // Walks the saved preferences to the push transport, then to its config for notification
        // type ext.task.available, the type behind the New tasks row.
        val saved = JsonParser.parseString(api("api/users/me/notification_preferences")).asJsonObject["preferences"].asJsonArray
            .map { it.asJsonObject }.first { it["transportType"].asJsonObject["type"].asString == "notification.transport.push" }
            .getAsJsonArray("notificationConfigs").map { it.asJsonObject }
            .first { it["notificationType"].asJsonObject["type"].asString == "ext.task.available" }
        assertEquals(false, saved["enabled"].asBoolean)
    }

    @Test
    fun linkingGoogleAddsTheIdentity() {
        val social = press(openSettings("ana@example.com", "secret-ana"), "social_account_option").last()
        val list = social.view<RecyclerView>("social_options_list")
        assertEquals(1, list.adapter!!.itemCount) // the row to connect Google
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Google's sign-in screen is the host's part: it answers as Android hands its result back.
        val signIn = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Builds the signed-in account from JSON through the library's zab factory and passes it
        // back under the googleSignInAccount extra.
        val account = GoogleSignInAccount.zab("{\"id\":\"g-1\",\"tokenId\":\"id-token-of-ana\",\"email\":\"ana@example.com\"," +
            "\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\"ana\",\"grantedScopes\":[\"email\"]}")
        shadowOf(social).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        Launcher.follow(social, screens)
        // A linked identity adds a second row.
        assertEquals(2, list.adapter!!.itemCount)
        // The server must now list the identity google-1.
        assertTrue(api("api/users/me/identities").contains("google-1"))
    }

    @Test
    fun unlinkingGoogleRemovesTheIdentity() {
        val social = press(openSettings("carla@example.com", "secret-carla"), "social_account_option").last()
        val list = social.view<RecyclerView>("social_options_list")
        assertEquals(2, list.adapter!!.itemCount) // a row to connect Google, then Carla's Google account
        // Row 1 is the linked account, and clicking it unlinks the account.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Launcher.follow(social, screens)
        assertEquals(1, list.adapter!!.itemCount)
        // google-3 must no longer appear in the server's identity list.
        assertTrue(!api("api/users/me/identities", "carla@example.com", "secret-carla").contains("google-3"))
    }

    /** The web pages' address as the company serves it, over https (the app's scheme stands for https only). */
    private val pages get() = server.baseUrl().replace("http:", "https:")

    /** Runs [open] with the pages' address set to [pages]; returns the web view screen that the app's link opens. */
    private fun openPage(open: () -> Unit): Activity {
        // The property is restored in finally even if open throws. The URLs asserted later show
        // that the address was already fixed in the started link's intent.
        System.setProperty("evrinex.base.url", pages)
        try {
            open()
        } finally {
            System.setProperty("evrinex.base.url", server.baseUrl())
        }
        val link = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Resolving through the package manager checks that the app's manifest routes this https
        // link to its own WebViewActivity.
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!
        assertEquals(WebViewActivity::class.java.name, resolved.activityInfo.name)
        return Robolectric.buildActivity(WebViewActivity::class.java, link).setup().get()
    }

    @Test
    fun theTermsOpenInTheWebView() {
        val home = openSettings("ana@example.com", "secret-ana")
        val web = openPage { home.view<View>("terms_of_service_option").performClick() }
        val url = shadowOf(web.view<WebView>("web_view")).lastLoadedUrl
        assertEquals(pages + "terms?_locale=en", url)
        // What the web view shows: the stand-in's page at that address.
        assertTrue(URL(url.replace("https:", "http:")).readText().contains("Terms of use"))
    }

    @Test
    fun thePrivacyPolicyOpensFromTheSignInScreen() {
        val access = Launcher.run(Class.forName("com.evrinex.evrinex.core.config.presentation.InitialActivity")
            .asSubclass(Activity::class.java), screens).last()
        val label = access.view<TextView>("privacy_policy_label")
        val web = openPage {
            (label.text as android.text.Spanned).getSpans(0, label.text.length, android.text.style.ClickableSpan::class.java)[0].onClick(label)
        }
        val url = shadowOf(web.view<WebView>("web_view")).lastLoadedUrl
        assertEquals(pages + "privacy-policy?_locale=en", url)
        // What the web view shows: the stand-in's page at that address.
        assertTrue(URL(url.replace("https:", "http:")).readText().contains("Privacy"))
    }
}
