/*
 * Inflates or binds a message editor item with a RelativeLayout root, looking up the send button,
 * its container, the text field and its input layout, and throwing with the first missing view's
 * name. inflate builds the tree without attaching it, optionally adds it to parent, then calls
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemMessageEditorBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final RelativeLayout sendButtonRoot;

  @NonNull
  public final TextInputEditText textEditor;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * root is the same object as rootView and is not stored separately; getRoot returns rootView.
   */
  private ItemMessageEditorBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull ImageView sendButton, @NonNull RelativeLayout sendButtonRoot,
      @NonNull TextInputEditText textEditor, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.sendButtonRoot = sendButtonRoot;
    this.textEditor = textEditor;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than parent, which bind needs;
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_message_editor, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageEditorBinding bind(@NonNull View rootView) {
    // Unlike the other lookups, this cast runs first, so a root that is not a RelativeLayout fails
    // with ClassCastException before any child is searched.
    RelativeLayout root = (RelativeLayout) rootView;
    int id;
    missingId: {
      // Search order fixes which view is reported when several are missing.
      id = R.id.send_button;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_button_root;
      RelativeLayout sendButtonRoot = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonRoot == null) {
        break missingId;
      }

      id = R.id.text_editor;
      TextInputEditText textEditor = ViewBindings.findChildViewById(rootView, id);
      if (textEditor == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new ItemMessageEditorBinding((RelativeLayout) rootView, root, sendButton,
          sendButtonRoot, textEditor, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
