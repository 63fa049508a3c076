/*
 * Signs in from a cold start through Launcher and checks which screen ends up on top. Both tests
 * go through the private signIn helper, which passes JobTest's screens to Launcher.signIn and
 * keeps only the last activity returned. A correct login expects the home screen. A wrong password
 * expects the access form to stay on top and the latest toast to carry the server's error text.
 */
package com.evrinex.evrinex.bundleAppAccess.view

import android.app.Activity
import com.evrinex.evrinex.core.home.view.HomeScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.junit.runner.RunWith
import start.JobTest
import start.Launcher

/** Job: sign in with e-mail and password, from the program's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInJobTest : JobTest("sign-in") {

    private fun signIn(login: String, password: String): List<Activity> = Launcher.signIn(login, password, screens)

    @Test
    fun signingInWithEmailAndPasswordOpensHome() {
        assertEquals(HomeScreen::class.java, signIn("ana@example.com", "secret-ana").last().javaClass)
    }

    @Test
    fun aWrongPasswordStaysOnTheFormWithTheServersMessage() {
        assertEquals(AccessAppActivity::class.java, signIn("ana@example.com", "wrong").last().javaClass)
        assertEquals("Invalid username and password combination", ShadowToast.getTextOfLatestToast())
    }
}
