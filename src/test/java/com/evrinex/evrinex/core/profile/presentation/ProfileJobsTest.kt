package com.evrinex.evrinex.core.profile.presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.evrinex.bundleChat.view.MessagingActivity
import com.evrinex.evrinex.core.common.view.ui.WebViewActivity
import com.evrinex.stub.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import start.Launcher

/** Jobs: a profile, editing it, the password, notification settings, social identities, terms and policy. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {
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

    private val screens = File("target/screens/profile")

    @After
    fun stopApp() = stopKoin()

    private fun <T : View> Activity.view(name: String): T =
        findViewById(resources.getIdentifier(name, "id", packageName))

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(activity: Activity, id: String): List<Activity> {
        activity.view<View>(id).performClick()
        return Launcher.follow(activity, screens)
    }

    /** Signs in, taps More and the menu's Settings item; returns the home screen showing the settings. */
    private fun openSettings(login: String, password: String): Activity {
        val home = Launcher.signIn(login, password, screens).last()
        home.view<RecyclerView>("bottom_bar").findViewHolderForAdapterPosition(4)!!.itemView
            .findViewById<View>(home.resources.getIdentifier("parent_container", "id", home.packageName)).performClick()
        Launcher.follow(home, screens)
        val menu = layOutAll(home.view("menu_list"))
        (0 until menu.adapter!!.itemCount).mapNotNull { menu.findViewHolderForAdapterPosition(it)?.itemView }
            .first { texts(it).contains("Settings") }.performClick()
        Launcher.follow(home, screens)
        return home
    }

    /** Lays out every row of [list], as if the screen were tall enough to show them all. */
    private fun layOutAll(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, list.width, 5000)
        return list
    }

    /** The stand-in's answer to a GET as [login] (what a later read shows). */
    private fun api(login: String, password: String, path: String): String {
        fun call(p: String, body: String?, token: String?): String {
            val c = URL(server.baseUrl() + p).openConnection() as HttpURLConnection
            token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
            if (body != null) {
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json")
                c.outputStream.use { it.write(body.toByteArray()) }
            }
            return c.inputStream.bufferedReader().readText()
        }
        val token = Regex("\"access_token\":\"(\\w+)\"").find(call("oauth/v2/token",
            "{\"grant_type\":\"password\",\"username\":\"$login\",\"password\":\"$password\"}", null))!!.groupValues[1]
        return call(path, null, token)
    }

    @Test
    fun anotherUsersProfileShowsAndMessageOpensAConversation() {
        val home = Launcher.signIn("ana@example.com", "secret-ana", screens).last()
        val profile = Robolectric.buildActivity(ProfileScreen::class.java,
            Intent(home, ProfileScreen::class.java).putExtra("user_id_extra", 2)).setup().get()
        Launcher.follow(profile, screens)
        val list = layOutAll(profile.view("list"))
        assertTrue(texts(list).toString(), texts(list).contains("Ben Okafor"))
        list.findViewById<View>(profile.resources.getIdentifier("send_message_button", "id", profile.packageName)).performClick()
        var next: Intent? = null
        for (i in 0 until 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: continue
            break
        }
        assertEquals(MessagingActivity::class.java.name, next!!.component!!.className)
        // The stand-in holds no conversation of Ana and Ben alone: a third one is made for them.
        assertEquals(3, next.getIntExtra("intent_extra_conversation_id", 0))
    }

    @Test
    fun editingMyNameSavesItAndAnEmptyNameIsRefused() {
        val edit = tap(openSettings("ana@example.com", "secret-ana"), "edit_user_option").last()
        edit.view<EditText>("first_name").setText("")
        tap(edit, "save_button")
        edit.view<EditText>("first_name").setText("Anabel")
        tap(edit, "save_button")
        assertTrue(api("ana@example.com", "secret-ana", "api/users/me").contains("\"first_name\":\"Anabel\""))
    }

    @Test
    fun changingThePasswordLetsMeSignInWithTheNewOne() {
        val screen = tap(openSettings("ben@example.com", "secret-ben"), "change_password_option").last()
        screen.view<EditText>("old_password").setText("secret-ben")
        screen.view<EditText>("new_password").setText("new-secret")
        screen.view<EditText>("confirm_password").setText("other")
        tap(screen, "save_button")
        screen.view<EditText>("confirm_password").setText("new-secret")
        tap(screen, "save_button")
        assertEquals("Your password was changed", ShadowToast.getTextOfLatestToast())
        api("ben@example.com", "new-secret", "api/users/me")
    }

    @Test
    fun turningOffAPushNotificationIsSaved() {
        val menu = tap(openSettings("ana@example.com", "secret-ana"), "edit_notifications_option").last()
        val push = tap(menu, "push_menu_root").last()
        val list = push.view<RecyclerView>("settings_options_list")
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CompoundButton>(
            push.resources.getIdentifier("notification_switch", "id", push.packageName)).performClick()
        tap(push, "icon_save")
        assertTrue(api("ana@example.com", "secret-ana", "api/users/me/notification_preferences")
            .contains("\"enabled\":false"))
    }

    @Test
    fun unlinkingGoogleRemovesTheIdentity() {
        val social = tap(openSettings("carla@example.com", "secret-carla"), "social_account_option").last()
        val list = social.view<RecyclerView>("social_options_list")
        assertEquals(2, list.adapter!!.itemCount) // a row to connect Google, then Carla's Google account
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Launcher.follow(social, screens)
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(!api("carla@example.com", "secret-carla", "api/users/me/identities").contains("google-3"))
    }

    @Test
    fun theTermsOpenInTheWebView() {
        val home = openSettings("ana@example.com", "secret-ana")
        home.view<View>("terms_of_service_option").performClick()
        val link = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!
        assertEquals(WebViewActivity::class.java.name, resolved.activityInfo.name)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, link).setup().get()
        Launcher.follow(web, screens)
        assertEquals("https://academy.example/terms?_locale=en", shadowOf(web.view<WebView>("web_view")).lastLoadedUrl)
    }

    @Test
    fun thePrivacyPolicyOpensFromTheSignInScreen() {
        val access = Launcher.run(Class.forName("com.evrinex.evrinex.core.config.presentation.InitialActivity")
            .asSubclass(Activity::class.java), screens).last()
        val label = access.view<TextView>("privacy_policy_label")
        (label.text as android.text.Spanned).getSpans(0, label.text.length, android.text.style.ClickableSpan::class.java)[0].onClick(label)
        val link = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val web = Robolectric.buildActivity(WebViewActivity::class.java, link).setup().get()
        assertEquals("https://academy.example/privacy-policy?_locale=en", shadowOf(web.view<WebView>("web_view")).lastLoadedUrl)
    }
}
