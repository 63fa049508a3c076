/*
 * Binds the frequency-selector layout: a RelativeLayout root with a header, an options
 * RecyclerView, and cancel and OK TranslatableTextView buttons. inflate builds the view tree and
 * passes its root to bind, which verifies seven required children. The constructor then keeps the
 * two buttons, the notification name, the options list and the root. There is no single-argument
 * inflate and no getRoot; the root is reached through the public rootView field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class FrequencySelectorBinding {
  @NonNull
  public final TranslatableTextView cancelButton;

  @NonNull
  public final TranslatableTextView okButton;

  @NonNull
  public final TextView notificationName;

  @NonNull
  public final RecyclerView optionsList;

  /**
   * Holds the same object that was passed to bind, cast to RelativeLayout. It is the layout root
   * itself, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * rootView and rootView_ both receive the same cast root from bind, and only rootView_ is
   * stored. bottomView, cardLayout and headerRoot are required by bind but not kept.
   */
  private FrequencySelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomView, @NonNull TranslatableTextView cancelButton,
      @NonNull TranslatableTextView okButton, @NonNull LinearLayout cardLayout,
      @NonNull RelativeLayout headerRoot, @NonNull TextView notificationName,
      @NonNull RecyclerView optionsList, @NonNull RelativeLayout rootView_) {
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.notificationName = notificationName;
    this.optionsList = optionsList;
    this.rootView = rootView_;
  }

  @NonNull
  public static FrequencySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than the parent. The
    // parent, if non-null, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.layout_frequency_selector, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequencySelectorBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view leaves this block with its id set.
    missingId: {
      // Seven lookups follow in fixed order; the first that returns null decides which id the
      // exception reports.
      id = R.id.bottom_view;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      TranslatableTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.button_ok;
      TranslatableTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.header_root;
      RelativeLayout headerRoot = ViewBindings.findChildViewById(rootView, id);
      if (headerRoot == null) {
        break missingId;
      }

      id = R.id.notification_name;
      TextView notificationName = ViewBindings.findChildViewById(rootView, id);
      if (notificationName == null) {
        break missingId;
      }

      id = R.id.options_list;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so no id check applies to it. A
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new FrequencySelectorBinding((RelativeLayout) rootView, bottomView, cancelButton,
          okButton, cardLayout, headerRoot, notificationName, optionsList, rootView_);
    }
    // Reports the id of the lookup that failed, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
