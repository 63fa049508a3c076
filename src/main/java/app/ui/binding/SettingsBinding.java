/*
 * Binds the settings screen: an included toolbar, an app bar, and option rows for changing the
 * password, editing notifications, editing the user, the social account, the privacy policy and
 * the terms of service. Each row is a RelativeLayout with a label, and some rows also carry an
 * icon. inflate creates the layout and passes it to bind. bind finds twenty-two children in
 * alphabetical id order and builds the object only when every lookup succeeds. The toolbar is
 * reached through a nested AllTasksToolbarBinding rather than a plain view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.avon.android.canada.R;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import androidx.viewbinding.ViewBindings;

/**
 * Public fields hold the views callers act on, and the outer LinearLayout is read through getRoot.
 */
public final class SettingsBinding {
  /**
   * The view passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * The whole row container for the change-password option, as opposed to its label and icon
   * fields.
   */
  public final RelativeLayout changePasswordOption;

  public final ImageView changePasswordOptionIcon;

  public final TranslatableTextView changePasswordOptionLabel;

  public final RelativeLayout editNotificationsOption;

  public final TranslatableTextView editNotificationsOptionLabel;

  public final RelativeLayout editUserOption;

  public final ImageView editUserOptionIcon;

  public final TranslatableTextView editUserOptionLabel;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own children are reached through
   * its fields.
   */
  public final AllTasksToolbarBinding includedToolbar;

  /**
   * Sits between includedToolbar and privacyPolicyOption because fields follow the alphabetical
   * order of the ids. Its id is notifications_option_icon, not edit_notifications_option_icon.
   */
  public final ImageView notificationsOptionIcon;

  public final RelativeLayout privacyPolicyOption;

  public final TranslatableTextView privacyPolicyOptionLabel;

  public final RelativeLayout socialAccountOption;

  public final ImageView socialAccountOptionIcon;

  public final TranslatableTextView socialAccountOptionLabel;

  public final RelativeLayout termsOfServiceOption;

  public final TranslatableTextView termsOfServiceOptionLabel;

  /**
   * Parameters follow the same alphabetical id order as the lookups in bind. The call at the end
   * of bind passes them by position, and many share a type: swapping two RelativeLayout or
   * ImageView arguments would still compile but wire the wrong views.
   */
  private SettingsBinding(LinearLayout rootView,
      RelativeLayout changePasswordOption, ImageView changePasswordOptionArrow,
      ImageView changePasswordOptionIcon,
      TranslatableTextView changePasswordOptionLabel,
      RelativeLayout editNotificationsOption,
      ImageView editNotificationsOptionArrow,
      TranslatableTextView editNotificationsOptionLabel,
      RelativeLayout editUserOption, ImageView editUserOptionArrow,
      ImageView editUserOptionIcon, TranslatableTextView editUserOptionLabel,
      AllTasksToolbarBinding includedToolbar, AppBarLayout mainAppbar,
      ImageView notificationsOptionIcon, RelativeLayout privacyPolicyOption,
      TranslatableTextView privacyPolicyOptionLabel,
      RelativeLayout socialAccountOption, ImageView socialAccountOptionArrow,
      ImageView socialAccountOptionIcon,
      TranslatableTextView socialAccountOptionLabel,
      RelativeLayout termsOfServiceOption,
      TranslatableTextView termsOfServiceOptionLabel) {
    this.rootView = rootView;
    this.changePasswordOption = changePasswordOption;
    this.changePasswordOptionIcon = changePasswordOptionIcon;
    this.changePasswordOptionLabel = changePasswordOptionLabel;
    this.editNotificationsOption = editNotificationsOption;
    this.editNotificationsOptionLabel = editNotificationsOptionLabel;
    this.editUserOption = editUserOption;
    this.editUserOptionIcon = editUserOptionIcon;
    this.editUserOptionLabel = editUserOptionLabel;
    this.includedToolbar = includedToolbar;
    this.notificationsOptionIcon = notificationsOptionIcon;
    this.privacyPolicyOption = privacyPolicyOption;
    this.privacyPolicyOptionLabel = privacyPolicyOptionLabel;
    this.socialAccountOption = socialAccountOption;
    this.socialAccountOptionIcon = socialAccountOptionIcon;
    this.socialAccountOptionLabel = socialAccountOptionLabel;
    this.termsOfServiceOption = termsOfServiceOption;
    this.termsOfServiceOptionLabel = termsOfServiceOptionLabel;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Ids are checked alphabetically, so when several are missing the message names the earliest.
   * With both terms_of_service_option and change_password_option_arrow absent, it reports
   * change_password_option_arrow.
   */
  public static SettingsBinding bind(View view) {
    int id;
    // Labelled block: every break jumps to the throw after it, while success returns from inside.
    missingId: {
      id = R.id.change_password_option;
      RelativeLayout changePasswordOption = ViewBindings.findChildViewById(view, R.id.change_password_option);
      if (changePasswordOption == null) {
        break missingId;
      }

      id = R.id.change_password_option_arrow;
      ImageView changePasswordOptionArrow = ViewBindings.findChildViewById(view, R.id.change_password_option_arrow);
      if (changePasswordOptionArrow == null) {
        break missingId;
      }

      id = R.id.change_password_option_icon;
      ImageView changePasswordOptionIcon = ViewBindings.findChildViewById(view, R.id.change_password_option_icon);
      if (changePasswordOptionIcon == null) {
        break missingId;
      }

      id = R.id.change_password_option_label;
      TranslatableTextView changePasswordOptionLabel = ViewBindings.findChildViewById(view, R.id.change_password_option_label);
      if (changePasswordOptionLabel == null) {
        break missingId;
      }

      // Begins the notifications row. Its icon is looked up much later under
      // notifications_option_icon, following the sort.
      id = R.id.edit_notifications_option;
      RelativeLayout editNotificationsOption = ViewBindings.findChildViewById(view, R.id.edit_notifications_option);
      if (editNotificationsOption == null) {
        break missingId;
      }

      id = R.id.edit_notifications_option_arrow;
      ImageView editNotificationsOptionArrow = ViewBindings.findChildViewById(view, R.id.edit_notifications_option_arrow);
      if (editNotificationsOptionArrow == null) {
        break missingId;
      }

      id = R.id.edit_notifications_option_label;
      TranslatableTextView editNotificationsOptionLabel = ViewBindings.findChildViewById(view, R.id.edit_notifications_option_label);
      if (editNotificationsOptionLabel == null) {
        break missingId;
      }

      id = R.id.edit_user_option;
      RelativeLayout editUserOption = ViewBindings.findChildViewById(view, R.id.edit_user_option);
      if (editUserOption == null) {
        break missingId;
      }

      id = R.id.edit_user_option_arrow;
      ImageView editUserOptionArrow = ViewBindings.findChildViewById(view, R.id.edit_user_option_arrow);
      if (editUserOptionArrow == null) {
        break missingId;
      }

      id = R.id.edit_user_option_icon;
      ImageView editUserOptionIcon = ViewBindings.findChildViewById(view, R.id.edit_user_option_icon);
      if (editUserOptionIcon == null) {
        break missingId;
      }

      id = R.id.edit_user_option_label;
      TranslatableTextView editUserOptionLabel = ViewBindings.findChildViewById(view, R.id.edit_user_option_label);
      if (editUserOptionLabel == null) {
        break missingId;
      }

      // Typed as plain View because it is the root of an included layout. The binding built from
      // it is what gets stored.
      id = R.id.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(view, R.id.included_toolbar);
      if (includedToolbar == null) {
        break missingId;
      }
      // Runs at once, before main_appbar is checked. Any exception from the nested bind leaves
      // this method as it is and skips the missing-id message below.
      AllTasksToolbarBinding binding_includedToolbar = AllTasksToolbarBinding.bind(includedToolbar);

      id = R.id.main_appbar;
      // AppBarLayout is enforced by the assignment, so a view of another type with this id throws
      // ClassCastException.
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(view, R.id.main_appbar);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.notifications_option_icon;
      ImageView notificationsOptionIcon = ViewBindings.findChildViewById(view, R.id.notifications_option_icon);
      if (notificationsOptionIcon == null) {
        break missingId;
      }

      id = R.id.privacy_policy_option;
      RelativeLayout privacyPolicyOption = ViewBindings.findChildViewById(view, R.id.privacy_policy_option);
      if (privacyPolicyOption == null) {
        break missingId;
      }

      id = R.id.privacy_policy_option_label;
      TranslatableTextView privacyPolicyOptionLabel = ViewBindings.findChildViewById(view, R.id.privacy_policy_option_label);
      if (privacyPolicyOptionLabel == null) {
        break missingId;
      }

      id = R.id.social_account_option;
      RelativeLayout socialAccountOption = ViewBindings.findChildViewById(view, R.id.social_account_option);
      if (socialAccountOption == null) {
        break missingId;
      }

      id = R.id.social_account_option_arrow;
      ImageView socialAccountOptionArrow = ViewBindings.findChildViewById(view, R.id.social_account_option_arrow);
      if (socialAccountOptionArrow == null) {
        break missingId;
      }

      id = R.id.social_account_option_icon;
      ImageView socialAccountOptionIcon = ViewBindings.findChildViewById(view, R.id.social_account_option_icon);
      if (socialAccountOptionIcon == null) {
        break missingId;
      }

      id = R.id.social_account_option_label;
      TranslatableTextView socialAccountOptionLabel = ViewBindings.findChildViewById(view, R.id.social_account_option_label);
      if (socialAccountOptionLabel == null) {
        break missingId;
      }

      id = R.id.terms_of_service_option;
      RelativeLayout termsOfServiceOption = ViewBindings.findChildViewById(view, R.id.terms_of_service_option);
      if (termsOfServiceOption == null) {
        break missingId;
      }

      id = R.id.terms_of_service_option_label;
      TranslatableTextView termsOfServiceOptionLabel = ViewBindings.findChildViewById(view, R.id.terms_of_service_option_label);
      if (termsOfServiceOptionLabel == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type. The
      // arguments must match the constructor order one to one.
      return new SettingsBinding((LinearLayout) view, changePasswordOption, changePasswordOptionArrow, changePasswordOptionIcon, changePasswordOptionLabel, editNotificationsOption, editNotificationsOptionArrow, editNotificationsOptionLabel, editUserOption, editUserOptionArrow, editUserOptionIcon, editUserOptionLabel, binding_includedToolbar, mainAppbar, notificationsOptionIcon, privacyPolicyOption, privacyPolicyOptionLabel, socialAccountOption, socialAccountOptionArrow, socialAccountOptionIcon, socialAccountOptionLabel, termsOfServiceOption, termsOfServiceOptionLabel);
    }
    // Reached only through a break. id still holds the id whose lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Builds this screen from layout_fragment_settings. A non-null root is required when
   * attachToRoot is true.
   */
  public static SettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed as false so that root only supplies layout params here.
    View view = inflater.inflate(R.layout.layout_fragment_settings, root, false);
    if (attachToRoot) {
      // Attaching before bind means a failing bind throws with the view already added to root.
      root.addView(view);
    }
    return bind(view);
  }
}
