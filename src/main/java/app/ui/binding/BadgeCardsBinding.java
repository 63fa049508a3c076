/*
 * Binds an inflated badge-cards layout: a LinearLayout root holding a ViewPager2, which is exposed
 * as badgeCardsPager. If the pager is absent, bind throws a NullPointerException naming
 * badge_cards_pager.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.avon.android.canada.R;

import androidx.viewbinding.ViewBindings;

public final class BadgeCardsBinding {
  @NonNull
  public final ViewPager2 badgeCardsPager;

  private BadgeCardsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 badgeCardsPager) {
    this.badgeCardsPager = badgeCardsPager;
  }

  @NonNull
  public static BadgeCardsBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view leaves this block with its id set.
    missingId: {
      id = R.id.badge_cards_pager;
      ViewPager2 badgeCardsPager = ViewBindings.findChildViewById(rootView, id);
      if (badgeCardsPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BadgeCardsBinding((LinearLayout) rootView, badgeCardsPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
