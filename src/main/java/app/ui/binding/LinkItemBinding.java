/*
 * Binds a link row: a LinearLayout root holding an ImageView icon and a TextView name. bind
 * resolves the icon and then the name, and throws a NullPointerException naming the first missing
 * id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

public final class LinkItemBinding {
    public final ImageView linkIcon;

    public final TextView name;

    public final LinearLayout linkContainer;

    private LinkItemBinding(LinearLayout rootLinkContainer, ImageView linkIcon, TextView name,
            LinearLayout linkContainer) {
        this.linkIcon = linkIcon;
        this.name = name;
        this.linkContainer = linkContainer;
    }

    public static LinkItemBinding bind(View rootView) {
        int id;
        id = R.id.link_icon;
        ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
        if (linkIcon != null) {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            // The root is passed twice, so linkContainer refers to the row's own LinearLayout; a
            // root of any other type throws ClassCastException.
            if (name != null)
                return new LinkItemBinding((LinearLayout)rootView, linkIcon, name, (LinearLayout)rootView);
        }
        // Reached only when the icon or the name lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
