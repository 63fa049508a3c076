/*
 * Checks that a generated view binding inflates its layout into a parent and that its fields are
 * that layout's views. It runs under a plain Application, so the app's own Application class is
 * not started.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.avon.android.canada.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource pipeline: a binding of the app inflates its layout through R and finds its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommunitySearchItemBindingTest {

  @Test
  public void inflatesTheLayoutAndBindsEachView() {
    Application app = RuntimeEnvironment.getApplication();
    FrameLayout parent = new FrameLayout(app);

    // With attachToParent true, the binding's root becomes the parent's first child, which the
    // assertSame below checks.
    CommunitySearchItemBinding binding =
        CommunitySearchItemBinding.inflate(LayoutInflater.from(app), parent, true);

    assertSame(binding.root, parent.getChildAt(0));
    assertEquals(R.id.community_cover, binding.communityCover.getId());
    // The text is set through the binding field and read back by resource id, which proves both
    // point at the same TextView.
    binding.communityName.setText("Runners");
    assertEquals("Runners", ((android.widget.TextView) binding.root.findViewById(R.id.community_name)).getText().toString());
  }
}
