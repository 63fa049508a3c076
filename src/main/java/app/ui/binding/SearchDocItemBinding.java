/*
 * Binds one search-result item layout, made of a name text and several folder and view icons, into
 * a holder of public view fields. inflate always builds the item from its layout and hands the
 * result to bind. bind needs ten children by id, checked in order, and throws a
 * NullPointerException naming the first one missing. No getRoot method is provided; instead bind
 * casts the root to RelativeLayout partway through and exposes it through the public root field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

public final class SearchDocItemBinding {
    public final TextView docName;

    public final ImageView folderBackground;

    public final RelativeLayout folderIconContainer;

    public final ImageView folderNotch;

    public final ImageView iconPlay;

    /**
     * The item's root view itself, not a child; bind supplies it by a cast rather than a lookup.
     */
    public final RelativeLayout root;

    public final ImageView viewIconFile;

    public final ImageView viewIconImage;

    public final RelativeLayout viewIconRoot;

    public final ImageView viewIconVideo;

    /**
     * Only bind calls this, and it passes the same cast root both as rootView and as root.
     */
    private SearchDocItemBinding(RelativeLayout rootView, ImageView docIcon,
            TextView docName, ImageView folderBackground,
            RelativeLayout folderIconContainer, ImageView folderNotch,
            ImageView iconPlay, RelativeLayout root,
            ImageView viewIconFile, ImageView viewIconImage,
            RelativeLayout viewIconRoot, ImageView viewIconVideo) {
        this.docName = docName;
        this.folderBackground = folderBackground;
        this.folderIconContainer = folderIconContainer;
        this.folderNotch = folderNotch;
        this.iconPlay = iconPlay;
        this.root = root;
        this.viewIconFile = viewIconFile;
        this.viewIconImage = viewIconImage;
        this.viewIconRoot = viewIconRoot;
        this.viewIconVideo = viewIconVideo;
    }

    /**
     * parent may be null only while attachToParent is false; otherwise the addView call below
     * throws NullPointerException.
     */
    public static SearchDocItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the new root itself, which bind needs;
        // attaching happens next if asked.
        View root = inflater.inflate(R.layout.include_item_search_doc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchDocItemBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // id is assigned before each lookup, so after a break it names the failing view. doc_icon
        // is checked first, so if it is absent bind fails at once and the message names doc_icon,
        // even though no field keeps that view.
        missingId: {
            id = R.id.doc_icon;
            ImageView docIcon = ViewBindings.findChildViewById(rootView, id);
            if (docIcon == null) {
                break missingId;
            }

            id = R.id.doc_name;
            TextView docName = ViewBindings.findChildViewById(rootView, id);
            if (docName == null) {
                break missingId;
            }

            id = R.id.folder_background;
            ImageView folderBackground = ViewBindings.findChildViewById(rootView, id);
            if (folderBackground == null) {
                break missingId;
            }

            id = R.id.folder_icon_container;
            RelativeLayout folderIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (folderIconContainer == null) {
                break missingId;
            }

            id = R.id.folder_notch;
            ImageView folderNotch = ViewBindings.findChildViewById(rootView, id);
            if (folderNotch == null) {
                break missingId;
            }

            id = R.id.icon_play;
            ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
            if (iconPlay == null) {
                break missingId;
            }

            // The cast sits between the icon_play and view_icon_file checks. A root that is not a
            // RelativeLayout throws ClassCastException here, so a missing view_icon_file or any
            // later child is never reported for it, while a missing earlier child still is.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.view_icon_file;
            ImageView viewIconFile = ViewBindings.findChildViewById(rootView, id);
            if (viewIconFile == null) {
                break missingId;
            }

            id = R.id.view_icon_image;
            ImageView viewIconImage = ViewBindings.findChildViewById(rootView, id);
            if (viewIconImage == null) {
                break missingId;
            }

            id = R.id.view_icon_root;
            RelativeLayout viewIconRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewIconRoot == null) {
                break missingId;
            }

            id = R.id.view_icon_video;
            ImageView viewIconVideo = ViewBindings.findChildViewById(rootView, id);
            if (viewIconVideo == null) {
                break missingId;
            }

            // The cast root is passed both as rootView and as root.
            return new SearchDocItemBinding(root, docIcon, docName, folderBackground, folderIconContainer,
                    folderNotch, iconPlay, root, viewIconFile, viewIconImage, viewIconRoot,
                    viewIconVideo);
        }
        // Converts the numeric id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
