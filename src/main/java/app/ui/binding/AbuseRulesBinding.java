/*
 * Wraps an already inflated rules-and-abuse layout whose root is a ConstraintLayout, giving typed
 * access to its seven text and checkbox children. bind is the only way to build an instance. It
 * looks each child up by id in a fixed order, and the first lookup that returns null stops the
 * chain and becomes a NullPointerException naming that id, so an instance always holds seven
 * non-null views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatTextView;

import androidx.viewbinding.ViewBindings;

public final class AbuseRulesBinding {
  @NonNull
  public final TranslatableCompatTextView abuseContent;

  @NonNull
  public final TranslatableCompatTextView abuseTitle;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TranslatableCompatTextView errorText;

  @NonNull
  public final TranslatableCompatTextView rulesContent;

  @NonNull
  public final TranslatableCompatTextView rulesContentList;

  @NonNull
  public final TranslatableCompatTextView rulesTitle;

  private AbuseRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslatableCompatTextView abuseContent,
      @NonNull TranslatableCompatTextView abuseTitle, @NonNull AppCompatCheckBox checkBox,
      @NonNull TranslatableCompatTextView errorText,
      @NonNull TranslatableCompatTextView rulesContent,
      @NonNull TranslatableCompatTextView rulesContentList,
      @NonNull TranslatableCompatTextView rulesTitle) {
    this.abuseContent = abuseContent;
    this.abuseTitle = abuseTitle;
    this.checkBox = checkBox;
    this.errorText = errorText;
    this.rulesContent = rulesContent;
    this.rulesContentList = rulesContentList;
    this.rulesTitle = rulesTitle;
  }

  @NonNull
  public static AbuseRulesBinding bind(@NonNull View view) {
    // Holds the id of the lookup in progress; it is set just before each findChildViewById call,
    // so on the failure path it names exactly the first child that was missing.
    int id;
    // The labeled block gives every failed null check one shared exit: falling out of the nested
    // ifs reaches the break and jumps to the error code below, while success returns from inside.
    missingId: {
      id = R.id.abuse_content;
      // The generic return type is inferred from the variable, so a child with the right id but a
      // different widget class fails here with ClassCastException rather than yielding null.
      TranslatableCompatTextView abuseContent = ViewBindings.findChildViewById(view, R.id.abuse_content);
      if (abuseContent != null) {
        id = R.id.abuse_title;
        TranslatableCompatTextView abuseTitle = ViewBindings.findChildViewById(view, R.id.abuse_title);
        if (abuseTitle != null) {
          id = R.id.check_box;
          AppCompatCheckBox checkBox = ViewBindings.findChildViewById(view, R.id.check_box);
          if (checkBox != null) {
            id = R.id.error;
            TranslatableCompatTextView errorText = ViewBindings.findChildViewById(view, R.id.error);
            if (errorText != null) {
              id = R.id.rules_content;
              TranslatableCompatTextView rulesContent = ViewBindings.findChildViewById(view, R.id.rules_content);
              if (rulesContent != null) {
                id = R.id.rules_content_list;
                TranslatableCompatTextView rulesContentList = ViewBindings.findChildViewById(view, R.id.rules_content_list);
                if (rulesContentList != null) {
                  id = R.id.rules_title;
                  TranslatableCompatTextView rulesTitle = ViewBindings.findChildViewById(view, R.id.rules_title);
                  if (rulesTitle != null) {
                    // The root itself is cast to ConstraintLayout, so a different root type throws
                    // ClassCastException even when all seven children were found.
                    return new AbuseRulesBinding((ConstraintLayout) view, abuseContent, abuseTitle, checkBox, errorText, rulesContent, rulesContentList, rulesTitle);
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // getResourceName turns the numeric id into its full "package:id/name" form; with abuse_title
    // missing, the message ends with ":id/abuse_title".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
