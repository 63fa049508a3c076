/*
 * Binds a ConstraintLayout folder row. bind finds the background, icon container, notch and title
 * by id. The instance keeps the root for getRoot and three of those views as fields. A missing
 * child stops bind with an exception naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

public final class FolderItemBinding {
    public final ImageView folderBackground;
    public final ImageView folderNotch;

    private final ConstraintLayout rootView;
    public final TextView title;

    private FolderItemBinding(final ConstraintLayout rootView, final ImageView folderBackground, final RelativeLayout folderIconContainer, final ImageView folderNotch, final TextView title) {
        this.rootView = rootView;
        this.folderBackground = folderBackground;
        this.folderNotch = folderNotch;
        this.title = title;
    }

    public static FolderItemBinding bind(final View root) {
        // id is reassigned before each lookup, so when a nested check fails it still names the
        // missing view. For example, if the background and icon container are found but the notch
        // is absent, id is left at the notch id.
        int id = R.id.folder_background;
        final ImageView folderBackground = ViewBindings.findChildViewById(root, R.id.folder_background);
        if (folderBackground != null) {
            id = R.id.folder_icon_container;
            final RelativeLayout folderIconContainer = ViewBindings.findChildViewById(root, R.id.folder_icon_container);
            if (folderIconContainer != null) {
                id = R.id.folder_notch;
                final ImageView folderNotch = ViewBindings.findChildViewById(root, R.id.folder_notch);
                if (folderNotch != null) {
                    id = R.id.title;
                    final TextView title = ViewBindings.findChildViewById(root, R.id.title);
                    if (title != null) {
                        // The cast to ConstraintLayout happens only after all four children are
                        // found, so a wrong root type is reported only when the children exist.
                        return new FolderItemBinding((ConstraintLayout)root, folderBackground, folderIconContainer, folderNotch, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
