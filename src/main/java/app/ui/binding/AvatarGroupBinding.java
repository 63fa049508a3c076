/*
 * Wraps an inflated view tree whose root is a ConstraintLayout and exposes nine of its views as
 * public final fields. bind checks fifteen child ids in order and breaks to a single error path on
 * the first miss, which reports that id's resource name in a NullPointerException. The root itself
 * is not looked up. It is cast and passed as both the rootView argument and the root argument, so
 * the root field always refers to the view given to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarGroupBinding {
  @NonNull
  public final AppCompatImageView arrowNavigate;

  @NonNull
  public final RelativeLayout doubleAvatar;

  /**
   * The circle images inside the double and triple groups, and the attribute and avatar
   * containers, must exist for bind to succeed but have no fields here.
   */
  @NonNull
  public final TextView firstAttribute;

  /**
   * This is the same object as the view passed to bind, not a child found by id, so it is present
   * whenever bind returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView secondAttribute;

  @NonNull
  public final TextView thirdAttribute;

  @NonNull
  public final RelativeLayout tripleAvatar;

  @NonNull
  public final TextView userRank;

  @NonNull
  public final TranslatableTextView usersCount;

  private AvatarGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowNavigate,
      @NonNull LinearLayout attributeValuesContainer, @NonNull ConstraintLayout avatarContainer,
      @NonNull CircleImageView double1, @NonNull CircleImageView double2,
      @NonNull RelativeLayout doubleAvatar, @NonNull TextView firstAttribute,
      @NonNull ConstraintLayout root, @NonNull TextView secondAttribute,
      @NonNull TextView thirdAttribute, @NonNull CircleImageView triple1,
      @NonNull CircleImageView triple2, @NonNull CircleImageView triple3,
      @NonNull RelativeLayout tripleAvatar, @NonNull TextView userRank,
      @NonNull TranslatableTextView usersCount) {
    // The rootView and root arguments are the same object, and only root is kept.
    this.arrowNavigate = arrowNavigate;
    this.doubleAvatar = doubleAvatar;
    this.firstAttribute = firstAttribute;
    this.root = root;
    this.secondAttribute = secondAttribute;
    this.thirdAttribute = thirdAttribute;
    this.tripleAvatar = tripleAvatar;
    this.userRank = userRank;
    this.usersCount = usersCount;
  }

  /**
   * rootView must be a ConstraintLayout, and lookups search its descendants by id. Each call
   * returns a new binding.
   */
  @NonNull
  public static AvatarGroupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below. The block exits normally only
    // through the return inside it.
    missingId: {
      id = R.id.arrow_navigate;
      AppCompatImageView arrowNavigate = ViewBindings.findChildViewById(rootView, R.id.arrow_navigate);
      if (arrowNavigate == null) {
        break missingId;
      }

      id = R.id.attribute_values_container;
      LinearLayout attributeValuesContainer = ViewBindings.findChildViewById(rootView, R.id.attribute_values_container);
      if (attributeValuesContainer == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      ConstraintLayout avatarContainer = ViewBindings.findChildViewById(rootView, R.id.avatar_container);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.double1;
      CircleImageView double1 = ViewBindings.findChildViewById(rootView, R.id.double1);
      if (double1 == null) {
        break missingId;
      }

      id = R.id.double2;
      CircleImageView double2 = ViewBindings.findChildViewById(rootView, R.id.double2);
      if (double2 == null) {
        break missingId;
      }

      id = R.id.double_avatar;
      RelativeLayout doubleAvatar = ViewBindings.findChildViewById(rootView, R.id.double_avatar);
      if (doubleAvatar == null) {
        break missingId;
      }

      id = R.id.first_attribute;
      TextView firstAttribute = ViewBindings.findChildViewById(rootView, R.id.first_attribute);
      if (firstAttribute == null) {
        break missingId;
      }

      // The root is taken from rootView by cast rather than by lookup, so id is not updated here.
      // A root of the wrong type throws ClassCastException instead of the missing-view error.
      // Placing the cast between lookups does not change which id a later failure reports.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.second_attribute;
      TextView secondAttribute = ViewBindings.findChildViewById(rootView, R.id.second_attribute);
      if (secondAttribute == null) {
        break missingId;
      }

      id = R.id.third_attribute;
      TextView thirdAttribute = ViewBindings.findChildViewById(rootView, R.id.third_attribute);
      if (thirdAttribute == null) {
        break missingId;
      }

      id = R.id.triple1;
      CircleImageView triple1 = ViewBindings.findChildViewById(rootView, R.id.triple1);
      if (triple1 == null) {
        break missingId;
      }

      id = R.id.triple2;
      CircleImageView triple2 = ViewBindings.findChildViewById(rootView, R.id.triple2);
      if (triple2 == null) {
        break missingId;
      }

      id = R.id.triple3;
      CircleImageView triple3 = ViewBindings.findChildViewById(rootView, R.id.triple3);
      if (triple3 == null) {
        break missingId;
      }

      id = R.id.triple_avatar;
      RelativeLayout tripleAvatar = ViewBindings.findChildViewById(rootView, R.id.triple_avatar);
      if (tripleAvatar == null) {
        break missingId;
      }

      id = R.id.user_rank;
      TextView userRank = ViewBindings.findChildViewById(rootView, R.id.user_rank);
      if (userRank == null) {
        break missingId;
      }

      id = R.id.users_count;
      TranslatableTextView usersCount = ViewBindings.findChildViewById(rootView, R.id.users_count);
      if (usersCount == null) {
        break missingId;
      }

      // root is passed twice, once as the rootView parameter and once as the root parameter, so
      // both refer to the same ConstraintLayout.
      return new AvatarGroupBinding(root, arrowNavigate, attributeValuesContainer, avatarContainer,
          double1, double2, doubleAvatar, firstAttribute, root, secondAttribute, thirdAttribute,
          triple1, triple2, triple3, tripleAvatar, userRank, usersCount);
    }
    // For example, if users_count is absent, every earlier lookup passed and id was last set to
    // R.id.users_count, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
