/*
 * Looks up the banner controls in a view tree that is already inflated and keeps five of them in
 * final fields: the looping pager, its progress indicator, and the play/pause, next and previous
 * image buttons. bind is the only way to build an instance because the constructor is private. It
 * looks up views in a fixed order and, at the first one it cannot find, throws with that view's
 * resource name instead of returning a partly filled holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.evrinex.evrinex.core.common.customs.views.loop.LoopingViewPager;
import com.evrinex.evrinex.core.common.customs.views.loop.ProgressIndicator;

public final class BannerBinding {
  @NonNull
  public final LoopingViewPager bannerViewPager;

  @NonNull
  public final ImageView buttonPlayPause;

  @NonNull
  public final ProgressIndicator indicator;

  @NonNull
  public final ImageView nextImageButton;

  @NonNull
  public final ImageView previousImageButton;

  /**
   * Only five arguments are stored. The root, the banner container, the root layout and the
   * divider are accepted but not kept, so their lookups in bind serve only to make their absence
   * an error.
   */
  private BannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull LoopingViewPager bannerViewPager, @NonNull ImageView buttonPlayPause,
      @NonNull View divider, @NonNull ProgressIndicator indicator,
      @NonNull ImageView nextImageButton, @NonNull ImageView previousImageButton) {
    this.bannerViewPager = bannerViewPager;
    this.buttonPlayPause = buttonPlayPause;
    this.indicator = indicator;
    this.nextImageButton = nextImageButton;
    this.previousImageButton = previousImageButton;
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and lands on the throw below. At that
    // point id still holds the last id assigned, so the message names the first missing view in
    // lookup order.
    missingId: {
      id = com.avon.android.canada.R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.banner_container);
      if (bannerContainer == null) {
        break missingId;
      }

      // The cast comes after the container lookup, so a root of another type throws
      // ClassCastException only once that lookup has passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = com.avon.android.canada.R.id.banner_view_pager;
      LoopingViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.banner_view_pager);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.button_play_pause;
      ImageView buttonPlayPause = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.button_play_pause);
      if (buttonPlayPause == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.indicator;
      ProgressIndicator indicator = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.next_image_button;
      ImageView nextImageButton = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.next_image_button);
      if (nextImageButton == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.previous_image_button;
      ImageView previousImageButton = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.previous_image_button);
      if (previousImageButton == null) {
        break missingId;
      }

      // The same cast root fills both the rootView and rootLayout parameters.
      return new BannerBinding(rootLayout, bannerContainer, rootLayout, bannerViewPager, buttonPlayPause, divider,
          indicator, nextImageButton, previousImageButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
