/*
 * Inflates or binds a layout holding a back arrow image, a pager indicator and a looping view
 * pager, and keeps them together with the ConstraintLayout root. inflate produces a detached view,
 * optionally attaches it, then calls bind. bind looks up the three children in order and either
 * returns a filled binding or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.loop.CustomShapePagerIndicator;
import com.evrinex.evrinex.core.common.customs.views.loop.LoopingViewPager;

public final class ImagePagerBinding {
  private final ConstraintLayout root;

  public final AppCompatImageView arrowBack;

  public final CustomShapePagerIndicator indicator;

  public final LoopingViewPager viewPager;

  private ImagePagerBinding(ConstraintLayout root, AppCompatImageView arrowBack,
      CustomShapePagerIndicator indicator, LoopingViewPager viewPager) {
    this.root = root;
    this.arrowBack = arrowBack;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Callers choose attachment explicitly. With attachToParent false, the parent only supplies
   * layout params; with true and a null parent, addView throws NullPointerException.
   */
  public static ImagePagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fragment_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImagePagerBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      AppCompatImageView arrowBack = ViewBindings.findChildViewById(rootView, R.id.arrow_back);
      if (arrowBack == null) {
        id = R.id.arrow_back;
        break missingId;
      }
      CustomShapePagerIndicator indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        id = R.id.indicator;
        break missingId;
      }
      LoopingViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }
      // If both indicator and view_pager are absent, the error names indicator because it is
      // checked first; a root that is not a ConstraintLayout passes the checks and fails on this
      // cast.
      return new ImagePagerBinding((ConstraintLayout) rootView, arrowBack, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
