package start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.evrinex.evrinex.bundleAppAccess.view.AccessAppActivity;
import com.evrinex.evrinex.core.config.presentation.InitialActivity;
import com.evrinex.stub.StubServer;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start, as the README's start command runs it: the stand-in server on this machine,
 * the app from the manifest, the launcher activity, and each screen that follows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStartTest {
  private static StubServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = StubServer.start(0);
    System.setProperty("evrinex.base.url", server.baseUrl());
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  @After
  public void stopApp() {
    DefaultContextExtKt.stopKoin();
  }

  @Test
  public void startReachesTheSignInScreen() throws Exception {
    List<Activity> shown = Launcher.run(InitialActivity.class, new File("target/screens"));

    assertEquals(AccessAppActivity.class, shown.get(shown.size() - 1).getClass());
  }
}
