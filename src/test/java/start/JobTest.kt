package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.stub.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.koin.core.context.stopKoin

/**
 * What the job tests share: the stand-in server for the class, the app stopped after each test, signing in
 * as Ana, finding and tapping what a screen shows, and reading the stand-in's state as a later call would.
 */
abstract class JobTest(area: String) {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("evrinex.base.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    protected val screens = File("target/screens/$area")

    @After
    fun stopApp() = stopKoin()

    protected fun <T : View> Activity.view(name: String): T =
        findViewById(resources.getIdentifier(name, "id", packageName))

    protected fun <T : View> View.view(name: String): T =
        findViewById(resources.getIdentifier(name, "id", context.packageName))

    /** Signs in as Ana and taps the bottom bar's item at [index]; returns the activities then shown. */
    protected fun openTab(index: Int): List<AppCompatActivity> {
        val home = Launcher.signIn("ana@example.com", "secret-ana", screens).last()
        val bar = home.view<RecyclerView>("bottom_bar")
        bar.findViewHolderForAdapterPosition(index)!!.itemView.view<View>("parent_container").performClick()
        return Launcher.follow(home, screens).map { it as AppCompatActivity }
    }

    /** Every text shown under [v]. */
    protected fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first shown view whose text is [text]. */
    protected fun find(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view showing [text] (or its first clickable parent) and follows what the app opens. */
    protected fun tap(activity: Activity, text: String, root: View = activity.window.decorView): List<Activity> {
        var v: View? = find(root, text)
        assertNotNull("no view shows \"$text\"", v)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        return Launcher.follow(activity, screens)
    }

    /** The stand-in's answer to a GET as [login] (what a later read shows). */
    protected fun api(path: String, login: String = "ana@example.com", password: String = "secret-ana"): String {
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
}
