/*
 * Inflates or wraps the change-password layout and holds typed references to its toolbar,
 * navigation title, three password fields with their input layouts, the forgot and recover labels,
 * and the save button. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up every required child and creates the binding through the private constructor, or throws
 * naming the first child it could not find. getRoot returns the LinearLayout root that the caller
 * places in its view hierarchy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout;

public final class ChangePasswordBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts it to LinearLayout,
   * so it is always of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final RWTextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final TranslatableTextView labelForgot;

  @NonNull
  public final TranslatableTextView labelRecover;

  @NonNull
  public final TranslatableTextView navigationTitle;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final RWTextInputLayout newPasswordInputLayout;

  @NonNull
  public final TextInputEditText oldPassword;

  @NonNull
  public final RWTextInputLayout oldPasswordInputLayout;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind; each pair of a TextInputEditText and its
   * RWTextInputLayout is passed next to each other, and swapping two same-typed arguments would
   * still compile.
   */
  private ChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText confirmPassword,
      @NonNull RWTextInputLayout confirmPasswordInputLayout,
      @NonNull TranslatableTextView labelForgot, @NonNull TranslatableTextView labelRecover,
      @NonNull AppBarLayout mainAppbar, @NonNull TranslatableTextView navigationTitle,
      @NonNull TextInputEditText newPassword,
      @NonNull RWTextInputLayout newPasswordInputLayout,
      @NonNull TextInputEditText oldPassword,
      @NonNull RWTextInputLayout oldPasswordInputLayout, @NonNull RelativeLayout recoverRoot,
      @NonNull ImageView saveButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.labelForgot = labelForgot;
    this.labelRecover = labelRecover;
    this.navigationTitle = navigationTitle;
    this.newPassword = newPassword;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.oldPassword = oldPassword;
    this.oldPasswordInputLayout = oldPasswordInputLayout;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached;
   * the caller must attach it before it appears on screen.
   */
  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used for addView.
   */
  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params that
    // suit the parent's type. It still returns the inflated root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.layout_activity_change_password, parent, false);
    if (attachToParent) {
      // Adding the view here gives the same result as inflating with attachToRoot true, while root
      // keeps pointing at the new view instead of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks thirteen child IDs in alphabetical order and then casts rootView to LinearLayout; a
   * root of another type fails with ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves the block with id holding the failed ID; the only normal exit is the return
    // at its end, so the lines after the block run only on failure.
    missingId: {
      id = R.id.confirm_password;
      TextInputEditText confirmPassword = ViewBindings.findChildViewById(rootView, R.id.confirm_password);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_input_layout;
      RWTextInputLayout confirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, R.id.confirm_password_input_layout);
      if (confirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.label_forgot;
      TranslatableTextView labelForgot = ViewBindings.findChildViewById(rootView, R.id.label_forgot);
      if (labelForgot == null) {
        break missingId;
      }

      id = R.id.label_recover;
      TranslatableTextView labelRecover = ViewBindings.findChildViewById(rootView, R.id.label_recover);
      if (labelRecover == null) {
        break missingId;
      }

      // The app bar, and later recover_root, must exist for binding to succeed, just like the
      // children that get fields.
      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, R.id.main_appbar);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      TranslatableTextView navigationTitle = ViewBindings.findChildViewById(rootView, R.id.navigation_title);
      if (navigationTitle == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, R.id.new_password);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_input_layout;
      RWTextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, R.id.new_password_input_layout);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.old_password;
      TextInputEditText oldPassword = ViewBindings.findChildViewById(rootView, R.id.old_password);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.old_password_input_layout;
      RWTextInputLayout oldPasswordInputLayout = ViewBindings.findChildViewById(rootView, R.id.old_password_input_layout);
      if (oldPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.recover_root;
      RelativeLayout recoverRoot = ViewBindings.findChildViewById(rootView, R.id.recover_root);
      if (recoverRoot == null) {
        break missingId;
      }

      id = R.id.save_button;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, R.id.save_button);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ChangePasswordBinding((LinearLayout) rootView, confirmPassword,
          confirmPasswordInputLayout, labelForgot, labelRecover, mainAppbar, navigationTitle,
          newPassword, newPasswordInputLayout, oldPassword, oldPasswordInputLayout, recoverRoot,
          saveButton, toolbar);
    }
    // getResourceName turns the failed numeric ID into its full resource name, such as one ending
    // in id/save_button, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
