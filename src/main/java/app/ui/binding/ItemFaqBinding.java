/*
 * Inflates or binds a FAQ list item whose root is a LinearLayout, requiring four descendants by id
 * and keeping the counter, the title and the root. inflate produces the view tree and hands it to
 * bind, which throws with the first missing view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class ItemFaqBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslatableTextView childrenCounter;

  @NonNull
  public final TextView faqTitle;

  @NonNull
  public final LinearLayout itemRoot;

  /**
   * faqItemRoot and iconArrow are checked for but not kept; rootView and itemRoot end up as the
   * same LinearLayout, one private behind getRoot and one public.
   */
  private ItemFaqBinding(@NonNull LinearLayout rootView,
      @NonNull TranslatableTextView childrenCounter, @NonNull RelativeLayout faqItemRoot,
      @NonNull TextView faqTitle, @NonNull ImageView iconArrow, @NonNull LinearLayout itemRoot) {
    this.rootView = rootView;
    this.childrenCounter = childrenCounter;
    this.faqTitle = faqTitle;
    this.itemRoot = itemRoot;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, but it returns
    // the item view itself instead of parent, so bind receives the item root.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    // When attachToParent is true the item is added by hand, which requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.children_counter;
      TranslatableTextView childrenCounter = ViewBindings.findChildViewById(rootView, id);
      if (childrenCounter == null) {
        break missingId;
      }

      id = R.id.faq_item_root;
      RelativeLayout faqItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (faqItemRoot == null) {
        break missingId;
      }

      id = R.id.faq_title;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      // itemRoot is a cast of rootView, not a lookup, so the root needs no id of its own.
      LinearLayout itemRoot = (LinearLayout) rootView;

      return new ItemFaqBinding((LinearLayout) rootView, childrenCounter, faqItemRoot, faqTitle,
          iconArrow, itemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
