/*
 * Binds a folder item layout whose root must be a ConstraintLayout. bind looks up four required
 * children in order: background, icon container, notch and title. It builds the binding only if
 * all four are present and otherwise throws, naming the first absent id. The root is kept
 * privately and returned by getRoot, and the two images and the title are public fields. The icon
 * container must exist but is not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

public final class FolderItemBinding2 {
    public final ImageView folderBackground;
    public final ImageView folderNotch;
    public final TextView title;

    private FolderItemBinding2(
            ConstraintLayout rootView,
            ImageView folderBackground,
            RelativeLayout folderIconContainer,
            ImageView folderNotch,
            TextView title) {
        this.rootView = rootView;
        this.folderBackground = folderBackground;
        this.folderNotch = folderNotch;
        this.title = title;
    }

    public static FolderItemBinding2 bind(
            View rootView) {
        int id;
        id = R.id.folder_background;
        ImageView folderBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (folderBackground != null) {
            id = R.id.folder_icon_container;
            RelativeLayout folderIconContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (folderIconContainer != null) {
                id = R.id.folder_notch;
                ImageView folderNotch = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (folderNotch != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The root is cast only after all four lookups succeed. A wrongly typed
                        // root that is also missing a child therefore reports the missing id
                        // rather than a ClassCastException.
                        return new FolderItemBinding2((ConstraintLayout) rootView, folderBackground, folderIconContainer, folderNotch, title);
                    }
                }
            }
        }
        // Reports the lookup that failed: if the background and container are found but the notch
        // is not, id is R.id.folder_notch here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    private final ConstraintLayout rootView;
}
