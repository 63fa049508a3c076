/*
 * Binds a small ConstraintLayout holding an ImageView icon and a TextView title. bind resolves the
 * icon and then the title, and returns the binding only when both exist. getRoot exposes the
 * ConstraintLayout so the caller can attach or display the item.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

public final class IconTitleBinding4 {
    private final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView title;

    private IconTitleBinding4(ConstraintLayout rootView, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks the icon first; if it is missing, the title is never looked up and the message names
     * the icon's id.
     */
    public static IconTitleBinding4 bind(View rootView) {
        int id;
        id = R.id.icon;
        ImageView icon = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.title;
            TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (title != null)
                return new IconTitleBinding4((ConstraintLayout)rootView, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
