package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.res.Resources;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of the program's start under Robolectric, and no more: launches the launcher
 * activity as Android does, lets the main looper run, follows each activity that the app starts,
 * and shows each screen: its views (class, id name, text) on the console and a PNG under
 * target/screens. The Application itself is created by Robolectric from the manifest.
 */
public final class Launcher {
  private Launcher() {}

  /** Runs from the launcher activity on; returns the activities shown, in order. */
  public static List<Activity> run(Class<? extends Activity> launcher, File screens) throws Exception {
    startProviders();
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(RuntimeEnvironment.getApplication(), launcher);
    return follow(Robolectric.buildActivity(launcher, intent).setup().get(), screens);
  }

  /** Runs from an intent that the host delivers to one of the app's activities (a link's VIEW intent, say). */
  public static List<Activity> open(Intent intent, File screens) throws Exception {
    startProviders();
    return follow(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
        .asSubclass(Activity.class), intent).setup().get(), screens);
  }

  /** From an activity on screen (after a tap, say): lets the app run and follows each activity it starts. */
  public static List<Activity> follow(Activity current, File screens) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    List<Activity> shown = new ArrayList<>();
    while (current != null && shown.size() < 10) {
      Intent next = settle(app);
      shown.add(current);
      show(current, ++count, screens);
      current = next == null ? null
          : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
              .setup().get();
    }
    return shown;
  }

  /** Starts the program, signs in through its sign-in form as a user would, and follows to the screen it opens. */
  public static List<Activity> signIn(String login, String password, File screens) throws Exception {
    List<Activity> shown = run(Class.forName("com.evrinex.evrinex.core.config.presentation.InitialActivity")
        .asSubclass(Activity.class), screens);
    Activity access = shown.get(shown.size() - 1);
    Resources res = access.getResources();
    ((EditText) access.findViewById(res.getIdentifier("email_editor", "id", access.getPackageName()))).setText(login);
    ((EditText) access.findViewById(res.getIdentifier("password_editor", "id", access.getPackageName()))).setText(password);
    access.findViewById(res.getIdentifier("sign_in_button", "id", access.getPackageName())).performClick();
    return follow(access, screens);
  }

  private static int count;

  /** Android creates the manifest's content providers as the process starts; Robolectric leaves that to the host. */
  private static void startProviders() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
    for (ProviderInfo provider : info.providers) {
      Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
    }
  }

  /** Runs the main looper, its clock moving with the time waited for background work, until an activity is started or 5 s pass. */
  private static Intent settle(Application app) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next != null) {
        return next;
      }
      Thread.sleep(50);
    }
    return null;
  }

  private static void show(Activity activity, int index, File screens) throws IOException {
    View root = activity.getWindow().getDecorView();
    System.out.println("== Screen " + index + ": " + activity.getClass().getName());
    print(root, "  ");
    screens.mkdirs();
    if (root.getWidth() > 0 && root.getHeight() > 0) {
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File png = new File(screens, index + "-" + activity.getClass().getSimpleName() + ".png");
      try (FileOutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("  (screenshot: " + png.getPath() + ")");
    }
  }

  private static void print(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    if (view.getId() != View.NO_ID) {
      try {
        line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
      } catch (RuntimeException unnamed) {
        line.append(" #").append(view.getId());
      }
    }
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      line.append(" \"").append(text.getText()).append('"');
      if (text.getHint() != null) {
        line.append(" hint=\"").append(text.getHint()).append('"');
      }
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
