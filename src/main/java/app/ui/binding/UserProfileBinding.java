/*
 * Binds a user profile card with a ConstraintLayout root. bind checks nine child ids in order and
 * takes the root itself by cast. The resulting binding exposes the avatar, name, rank, three
 * attribute text views and the root. attribute_values_container, community and text_container are
 * required by bind but have no field, so a layout lacking any of them still fails to bind. Any
 * missing id raises a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class UserProfileBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView firstAttribute;

  @NonNull
  public final TextView name;

  /**
   * Public and holding the same root passed to bind, so callers reach the root through this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView secondAttribute;

  @NonNull
  public final TextView thirdAttribute;

  @NonNull
  public final TextView userRank;

  /**
   * rootView and rootView_ both receive the same cast root from bind; the constructor stores
   * rootView_. attributeValuesContainer, community and textContainer are dropped.
   */
  private UserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attributeValuesContainer, @NonNull CircleImageView avatar,
      @NonNull TextView community, @NonNull TextView firstAttribute, @NonNull TextView name,
      @NonNull ConstraintLayout rootView_, @NonNull TextView secondAttribute,
      @NonNull LinearLayout textContainer, @NonNull TextView thirdAttribute,
      @NonNull TextView userRank) {
    this.avatar = avatar;
    this.firstAttribute = firstAttribute;
    this.name = name;
    this.rootView = rootView_;
    this.secondAttribute = secondAttribute;
    this.thirdAttribute = thirdAttribute;
    this.userRank = userRank;
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path reports the first one that returned
    // null.
    int id;
    // A missing child view leaves this block with its id set.
    missingId: {
      id = R.id.attribute_values_container;
      LinearLayout attributeValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (attributeValuesContainer == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.community;
      TextView community = ViewBindings.findChildViewById(rootView, id);
      if (community == null) {
        break missingId;
      }

      id = R.id.first_attribute;
      TextView firstAttribute = ViewBindings.findChildViewById(rootView, id);
      if (firstAttribute == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This cast sits between the name and second_attribute lookups. A non-ConstraintLayout root
      // therefore throws ClassCastException before the remaining four ids are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.second_attribute;
      TextView secondAttribute = ViewBindings.findChildViewById(rootView, id);
      if (secondAttribute == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.third_attribute;
      TextView thirdAttribute = ViewBindings.findChildViewById(rootView, id);
      if (thirdAttribute == null) {
        break missingId;
      }

      id = R.id.user_rank;
      TextView userRank = ViewBindings.findChildViewById(rootView, id);
      if (userRank == null) {
        break missingId;
      }

      // The first argument is the same object as rootView_, cast a second time.
      return new UserProfileBinding((ConstraintLayout) rootView, attributeValuesContainer, avatar,
          community, firstAttribute, name, rootView_, secondAttribute, textContainer,
          thirdAttribute, userRank);
    }
    // Resolves the failing id to its resource name for the message, e.g. one ending in
    // "id/user_rank" when only the rank view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
