package com.evrinex.evrinex.bundleAppAccess.view

import android.app.Activity
import com.evrinex.evrinex.core.home.view.HomeScreen
import com.evrinex.stub.StubServer
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import start.Launcher

/** Job: sign in with e-mail and password, from the program's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInJobTest {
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

    private val screens = File("target/screens/sign-in")

    @After
    fun stopApp() = stopKoin()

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
