/*
 * Gives typed access to a layout whose root is a RelativeLayout: a label, a connect container with
 * its label, two icons and an option label. bind checks seven child ids in order and throws a
 * NullPointerException with the resource name of the first one not found. The root is cast rather
 * than looked up, passed to the constructor twice, and returned by getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class SocialAccountBinding {
  /**
   * This field is set from the rootView parameter, not from the root parameter. Both are the same
   * object when the binding is built through bind.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView socialAccountLabel;

  /**
   * This RelativeLayout is separate from its text, which lives in socialConnectButtonLabel, so
   * text changes go to the label view.
   */
  @NonNull
  public final RelativeLayout socialConnectButton;

  @NonNull
  public final TranslatableTextView socialConnectButtonLabel;

  @NonNull
  public final ImageView socialOptionConnectedIcon;

  @NonNull
  public final ImageView socialOptionIcon;

  @NonNull
  public final TextView socialOptionLabel;

  private SocialAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView socialAccountLabel, @NonNull RelativeLayout socialAccountRoot,
      @NonNull RelativeLayout socialConnectButton,
      @NonNull TranslatableTextView socialConnectButtonLabel, @NonNull RelativeLayout root,
      @NonNull ImageView socialOptionConnectedIcon, @NonNull ImageView socialOptionIcon,
      @NonNull TextView socialOptionLabel) {
    this.root = rootView;
    this.socialAccountLabel = socialAccountLabel;
    this.socialConnectButton = socialConnectButton;
    this.socialConnectButtonLabel = socialConnectButtonLabel;
    this.socialOptionConnectedIcon = socialOptionConnectedIcon;
    this.socialOptionIcon = socialOptionIcon;
    this.socialOptionLabel = socialOptionLabel;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SocialAccountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.social_account_label;
      TextView socialAccountLabel = ViewBindings.findChildViewById(rootView, R.id.social_account_label);
      if (socialAccountLabel == null) {
        break missingId;
      }

      // social_account_root is a child found by id and is distinct from the cast root below. It
      // must be present, but no field keeps it.
      id = R.id.social_account_root;
      RelativeLayout socialAccountRoot = ViewBindings.findChildViewById(rootView, R.id.social_account_root);
      if (socialAccountRoot == null) {
        break missingId;
      }

      id = R.id.social_connect_button;
      RelativeLayout socialConnectButton = ViewBindings.findChildViewById(rootView, R.id.social_connect_button);
      if (socialConnectButton == null) {
        break missingId;
      }

      id = R.id.social_connect_button_label;
      TranslatableTextView socialConnectButtonLabel = ViewBindings.findChildViewById(rootView, R.id.social_connect_button_label);
      if (socialConnectButtonLabel == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id still names social_connect_button_label. A root
      // that is not a RelativeLayout throws ClassCastException here instead of the missing-view
      // error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.social_option_connected_icon;
      ImageView socialOptionConnectedIcon = ViewBindings.findChildViewById(rootView, R.id.social_option_connected_icon);
      if (socialOptionConnectedIcon == null) {
        break missingId;
      }

      id = R.id.social_option_icon;
      ImageView socialOptionIcon = ViewBindings.findChildViewById(rootView, R.id.social_option_icon);
      if (socialOptionIcon == null) {
        break missingId;
      }

      id = R.id.social_option_label;
      TextView socialOptionLabel = ViewBindings.findChildViewById(rootView, R.id.social_option_label);
      if (socialOptionLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. Each call returns a new binding with its
      // own references.
      return new SocialAccountBinding((RelativeLayout) rootView, socialAccountLabel,
          socialAccountRoot, socialConnectButton, socialConnectButtonLabel, root,
          socialOptionConnectedIcon, socialOptionIcon, socialOptionLabel);
    }
    // For example, when only social_option_icon is absent, the lookups through
    // social_option_connected_icon pass and id was last set to R.id.social_option_icon, so the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
