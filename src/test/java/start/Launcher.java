package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
    Application app = RuntimeEnvironment.getApplication();
    List<Activity> shown = new ArrayList<>();
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, launcher);
    Activity current = Robolectric.buildActivity(launcher, intent).setup().get();
    while (current != null && shown.size() < 10) {
      Intent next = settle(app);
      shown.add(current);
      show(current, shown.size(), screens);
      current = next == null ? null
          : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
              .setup().get();
    }
    return shown;
  }

  /** Runs the main looper (and waits for background work) until an activity is started or 5 s pass. */
  private static Intent settle(Application app) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idle();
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
