/*
 * Gives typed access to the app-access layout, whose ConstraintLayout root holds one navigation
 * FragmentContainerView. Callers can inflate the layout through inflate, which delegates to bind,
 * or call bind on a view they already have. bind checks that the container exists, and getRoot
 * returns the root. The container is only verified and is not exposed as a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.avon.android.canada.R;

import androidx.viewbinding.ViewBindings;

public final class AppAccessBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appAccessNavigation is required by bind but not stored, so the binding keeps only the root.
   */
  private AppAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView appAccessNavigation) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind needs. The parent, when given, still supplies the layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_app_access, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAccessBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view leaves this block with its id set.
    missingId: {
      id = R.id.app_access_navigation;
      FragmentContainerView appAccessNavigation = ViewBindings.findChildViewById(rootView, id);
      if (appAccessNavigation == null) {
        break missingId;
      }

      return new AppAccessBinding((ConstraintLayout) rootView, appAccessNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
