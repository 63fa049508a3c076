/*
 * Binds an icon button layout whose root must be a RelativeLayout. bind requires the icon, title
 * and progress bar children in that order and throws, naming the first one absent. The root is
 * exposed as the public field root; the progress bar must exist but is not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class IconButtonBinding {
    public final ImageView buttonIcon;
    public final RelativeLayout root;
    public final TranslatableTextView buttonTitle;

    private IconButtonBinding(
            RelativeLayout rootView,
            ImageView buttonIcon,
            RelativeLayout root,
            TranslatableTextView buttonTitle,
            ProgressBar progressBar) {
        this.buttonIcon = buttonIcon;
        this.root = root;
        this.buttonTitle = buttonTitle;
    }

    public static IconButtonBinding bind(
            View rootView) {
        int id;
        id = R.id.button_icon;
        ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
        if (buttonIcon != null) {
            // The cast sits between the first and second lookups. A wrongly typed root that also
            // lacks button_icon reports the missing id rather than a ClassCastException.
            final RelativeLayout root = (RelativeLayout) rootView;
            id = R.id.button_title;
            TranslatableTextView buttonTitle = ViewBindings.findChildViewById(rootView, id);
            if (buttonTitle != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    // The same cast root is passed for both rootView and root.
                    return new IconButtonBinding(root, buttonIcon, root, buttonTitle, progressBar);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
