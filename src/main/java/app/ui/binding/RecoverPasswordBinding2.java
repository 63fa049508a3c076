/*
 * Binds the recover-password screen: a close icon, the email field and its input layout, the
 * recover button root and title, an inner container, and two text labels. inflate creates the
 * layout and hands it to bind. bind checks the eight children in order and throws with the
 * resource name of the first one missing. The outer LinearLayout is held privately and returned by
 * getRoot, and every child is a public final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class RecoverPasswordBinding2 {
  /**
   * The view passed to bind. It is distinct from rootContainer, which is a child found by id.
   */
  private final LinearLayout rootView;

  public final ImageView closeIcon;

  /**
   * The editable field itself. It is looked up separately from emailTextInput, so both ids must
   * exist in the layout.
   */
  public final TextInputEditText email;

  public final RWTextInputLayout emailTextInput;

  public final RelativeLayout recoverButtonRoot;

  public final TranslatableTextView recoverButtonTitle;

  public final LinearLayout rootContainer;

  public final TranslatableTextView screenTitle;

  public final TranslatableTextView subtitle;

  private RecoverPasswordBinding2(LinearLayout rootView, ImageView closeIcon,
      TextInputEditText email, RWTextInputLayout emailTextInput,
      RelativeLayout recoverButtonRoot, TranslatableTextView recoverButtonTitle,
      LinearLayout rootContainer, TranslatableTextView screenTitle,
      TranslatableTextView subtitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.email = email;
    this.emailTextInput = emailTextInput;
    this.recoverButtonRoot = recoverButtonRoot;
    this.recoverButtonTitle = recoverButtonTitle;
    this.rootContainer = rootContainer;
    this.screenTitle = screenTitle;
    this.subtitle = subtitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks ids in the order listed. If several are missing, only the first, for example close_icon
   * before email, appears in the message.
   */
  public static RecoverPasswordBinding2 bind(View view) {
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(view, R.id.close_icon);
      if (closeIcon == null) {
        break missingId;
      }

      // The TextInputEditText type is enforced by the assignment, so a plain EditText with this id
      // would throw ClassCastException.
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(view, R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_text_input;
      RWTextInputLayout emailTextInput = ViewBindings.findChildViewById(view, R.id.email_text_input);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.recover_button_root;
      RelativeLayout recoverButtonRoot = ViewBindings.findChildViewById(view, R.id.recover_button_root);
      if (recoverButtonRoot == null) {
        break missingId;
      }

      id = R.id.recover_button_title;
      TranslatableTextView recoverButtonTitle = ViewBindings.findChildViewById(view, R.id.recover_button_title);
      if (recoverButtonTitle == null) {
        break missingId;
      }

      // root_container is searched among the root's children, so the outer LinearLayout itself
      // cannot satisfy this lookup.
      id = R.id.root_container;
      LinearLayout rootContainer = ViewBindings.findChildViewById(view, R.id.root_container);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TranslatableTextView screenTitle = ViewBindings.findChildViewById(view, R.id.screen_title);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TranslatableTextView subtitle = ViewBindings.findChildViewById(view, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all eight lookups. A root of another type fails here
      // with ClassCastException.
      return new RecoverPasswordBinding2((LinearLayout) view, closeIcon, email, emailTextInput,
          recoverButtonRoot, recoverButtonTitle, rootContainer, screenTitle, subtitle);
    }
    // id still holds the value set before the failing lookup, and getResourceName gives its
    // package:type/entry name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * attachToRoot true needs a non-null root, because root.addView is called directly.
   */
  public static RecoverPasswordBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false still uses root for layout params but leaves attaching to
    // the step below.
    View view = inflater.inflate(R.layout.layout_fragment_recover_password, root, false);
    if (attachToRoot) {
      // The view is added before bind runs. If a required id is missing, the exception is thrown
      // with the view already in root.
      root.addView(view);
    }
    return bind(view);
  }
}
