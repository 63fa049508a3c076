/*
 * Exposes the URL editor and its hint layout from a custom URL field rooted in a LinearLayout;
 * bind finds both by id and throws with the missing id's resource name if either is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout;

public final class UrlFieldBinding {
  @NonNull
  public final TextInputEditText urlEditor;

  @NonNull
  public final CommonTextInputLayout urlHint;

  private UrlFieldBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout customFieldUrl,
      @NonNull TextInputEditText urlEditor, @NonNull CommonTextInputLayout urlHint) {
    this.urlEditor = urlEditor;
    this.urlHint = urlHint;
  }

  @NonNull
  public static UrlFieldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root fails with
      // ClassCastException before either id is checked; the cast root fills the customFieldUrl
      // constructor slot.
      LinearLayout rootView1 = (LinearLayout) rootView;
      id = R.id.custom_field_url_editor;
      TextInputEditText urlEditor = ViewBindings.findChildViewById(rootView, id);
      if (urlEditor == null) {
        break missingId;
      }

      id = R.id.custom_field_url_hint;
      // The editor is looked up before the hint, so if both are missing the message names
      // custom_field_url_editor.
      CommonTextInputLayout urlHint = ViewBindings.findChildViewById(rootView, id);
      if (urlHint == null) {
        break missingId;
      }

      return new UrlFieldBinding((LinearLayout) rootView, rootView1, urlEditor, urlHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
