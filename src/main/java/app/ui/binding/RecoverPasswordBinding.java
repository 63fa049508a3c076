/*
 * Wraps an inflated password recovery screen rooted at a CoordinatorLayout and exposes the views a
 * caller drives: the app bar and cover image, the title texts, the email field with its input
 * layout, the recover button, and the message-sent panel with its icon and title. bind looks up
 * every required child in alphabetical ID order, casts the root, and passes all views to the
 * private constructor. If any child is absent it throws, naming the first one that was missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout;

public final class RecoverPasswordBinding {
  /**
   * Private root, exposed through getRoot; the same object is passed to the constructor a second
   * time as the screen view, since bind casts rootView once for each.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backgroundCover;

  @NonNull
  public final NestedScrollView contentRoot;

  @NonNull
  public final TranslatableTextView description;

  @NonNull
  public final TextInputEditText emailEditor;

  @NonNull
  public final RWTextInputLayout emailHint;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final TextView messageSentTitle;

  @NonNull
  public final TranslatableTextView nextButtonTitle;

  @NonNull
  public final RelativeLayout recoverButtonRoot;

  @NonNull
  public final ImageView recoverSentIcon;

  @NonNull
  public final RelativeLayout recoverSentRoot;

  @NonNull
  public final TranslatableTextView screenTitle;

  @NonNull
  public final TranslatableTextView subtitle;

  /**
   * Private, so instances come only from bind; many parameters share the types
   * TranslatableTextView and RelativeLayout, so the order of arguments in bind must match this
   * order exactly.
   */
  private RecoverPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backgroundCover, @NonNull NestedScrollView contentRoot,
      @NonNull TranslatableTextView description, @NonNull TextInputEditText emailEditor,
      @NonNull RWTextInputLayout emailHint, @NonNull LinearLayout gradient,
      @NonNull AppBarLayout mainAppbar, @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull TextView messageSentTitle, @NonNull TranslatableTextView nextButtonTitle,
      @NonNull RelativeLayout recoverButtonRoot, @NonNull ImageView recoverSentIcon,
      @NonNull RelativeLayout recoverSentRoot, @NonNull CoordinatorLayout recoverPasswordScreen,
      @NonNull RelativeLayout recoveryRoot, @NonNull TranslatableTextView screenTitle,
      @NonNull TranslatableTextView subtitle) {
    this.rootView = rootView;
    this.backgroundCover = backgroundCover;
    this.contentRoot = contentRoot;
    this.description = description;
    this.emailEditor = emailEditor;
    this.emailHint = emailHint;
    this.mainAppbar = mainAppbar;
    this.messageSentTitle = messageSentTitle;
    this.nextButtonTitle = nextButtonTitle;
    this.recoverButtonRoot = recoverButtonRoot;
    this.recoverSentIcon = recoverSentIcon;
    this.recoverSentRoot = recoverSentRoot;
    this.screenTitle = screenTitle;
    this.subtitle = subtitle;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Runs sixteen lookups plus one cast of the root. A root that is not a CoordinatorLayout fails
   * with ClassCastException partway through, and a missing child fails with NullPointerException
   * naming the first absent ID.
   */
  @NonNull
  public static RecoverPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the error path with id left on the failed lookup; finishing
    // the block always returns, so the lines after it run only on failure.
    missingId: {
      id = R.id.background_cover;
      ImageView backgroundCover = ViewBindings.findChildViewById(rootView, R.id.background_cover);
      if (backgroundCover == null) {
        break missingId;
      }

      id = R.id.content_root;
      NestedScrollView contentRoot = ViewBindings.findChildViewById(rootView, R.id.content_root);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.description;
      TranslatableTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.email_editor;
      TextInputEditText emailEditor = ViewBindings.findChildViewById(rootView, R.id.email_editor);
      if (emailEditor == null) {
        break missingId;
      }

      id = R.id.email_hint;
      RWTextInputLayout emailHint = ViewBindings.findChildViewById(rootView, R.id.email_hint);
      if (emailHint == null) {
        break missingId;
      }

      // The gradient and the collapsing toolbar must exist for binding to succeed, like every
      // other looked-up child.
      id = R.id.gradient;
      LinearLayout gradient = ViewBindings.findChildViewById(rootView, R.id.gradient);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, R.id.main_appbar);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, R.id.main_collapsing);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.message_sent_title;
      TextView messageSentTitle = ViewBindings.findChildViewById(rootView, R.id.message_sent_title);
      if (messageSentTitle == null) {
        break missingId;
      }

      id = R.id.next_button_title;
      TranslatableTextView nextButtonTitle = ViewBindings.findChildViewById(rootView, R.id.next_button_title);
      if (nextButtonTitle == null) {
        break missingId;
      }

      id = R.id.recover_button_root;
      RelativeLayout recoverButtonRoot = ViewBindings.findChildViewById(rootView, R.id.recover_button_root);
      if (recoverButtonRoot == null) {
        break missingId;
      }

      id = R.id.recover_sent_icon;
      ImageView recoverSentIcon = ViewBindings.findChildViewById(rootView, R.id.recover_sent_icon);
      if (recoverSentIcon == null) {
        break missingId;
      }

      // recover_sent_root and recovery_root, further below, are separate IDs; mixing them up would
      // bind the wrong panel without any error, since both are RelativeLayout.
      id = R.id.recover_sent_root;
      RelativeLayout recoverSentRoot = ViewBindings.findChildViewById(rootView, R.id.recover_sent_root);
      if (recoverSentRoot == null) {
        break missingId;
      }

      // The cast sits here, before the last three lookups. If the root has the wrong type, those
      // lookups never run and the failure is a ClassCastException rather than a missing-ID
      // message.
      CoordinatorLayout recoverPasswordScreen = (CoordinatorLayout) rootView;

      id = R.id.recovery_root;
      RelativeLayout recoveryRoot = ViewBindings.findChildViewById(rootView, R.id.recovery_root);
      if (recoveryRoot == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TranslatableTextView screenTitle = ViewBindings.findChildViewById(rootView, R.id.screen_title);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TranslatableTextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast a second time here, for the rootView field, while recoverPasswordScreen
      // carries the first cast; both refer to the same object.
      return new RecoverPasswordBinding((CoordinatorLayout) rootView, backgroundCover, contentRoot,
          description, emailEditor, emailHint, gradient, mainAppbar, mainCollapsing,
          messageSentTitle, nextButtonTitle, recoverButtonRoot, recoverSentIcon, recoverSentRoot,
          recoverPasswordScreen, recoveryRoot, screenTitle, subtitle);
    }
    // getResourceName turns the failed numeric ID into its full resource name, such as one ending
    // in id/email_editor, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
