/*
 * Binds an attribute list item laid out in a ConstraintLayout. bind looks up eight required child
 * views by id, one after another, and stops at the first that is absent. The avatar, the name and
 * the three attribute TextViews are kept as public fields along with the root itself; the two
 * containers and the community view only have to exist. A failed lookup ends in a
 * NullPointerException naming the missing id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AttributesItemBinding {
  public final CircleImageView avatar;

  public final TextView firstAttribute;

  public final TextView name;

  public final ConstraintLayout root;

  public final TextView secondAttribute;

  public final TextView thirdAttribute;

  private AttributesItemBinding(ConstraintLayout rootView, LinearLayout attributeValuesContainer,
      CircleImageView avatar, TextView community, TextView firstAttribute, TextView name,
      ConstraintLayout root, TextView secondAttribute, LinearLayout textContainer,
      TextView thirdAttribute) {
    this.avatar = avatar;
    this.firstAttribute = firstAttribute;
    this.name = name;
    this.root = root;
    this.secondAttribute = secondAttribute;
    this.thirdAttribute = thirdAttribute;
  }

  public static AttributesItemBinding bind(View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id on the view that failed;
    // for example, if name is absent, id equals R.id.name and the four earlier views were found.
    missingId: {
      id = R.id.attribute_values_container;
      LinearLayout attributeValuesContainer = ViewBindings.findChildViewById(rootView, R.id.attribute_values_container);
      if (attributeValuesContainer == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.community;
      TextView community = ViewBindings.findChildViewById(rootView, R.id.community);
      if (community == null) {
        break missingId;
      }

      id = R.id.first_attribute;
      TextView firstAttribute = ViewBindings.findChildViewById(rootView, R.id.first_attribute);
      if (firstAttribute == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // The root is cast here, between the name and second_attribute lookups, so a root that is
      // not a ConstraintLayout throws ClassCastException before the remaining three ids are
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.second_attribute;
      TextView secondAttribute = ViewBindings.findChildViewById(rootView, R.id.second_attribute);
      if (secondAttribute == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, R.id.text_container);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.third_attribute;
      TextView thirdAttribute = ViewBindings.findChildViewById(rootView, R.id.third_attribute);
      if (thirdAttribute == null) {
        break missingId;
      }

      return new AttributesItemBinding((ConstraintLayout) rootView, attributeValuesContainer,
          avatar, community, firstAttribute, name, root, secondAttribute, textContainer, thirdAttribute);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
