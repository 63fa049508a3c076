/*
 * Binds a checkbox row laid out in a RelativeLayout: bind finds the box container, its icon and
 * the name label by ID, casts the root, and returns them all as final fields, or throws naming the
 * first ID not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

public final class CheckBoxItemBinding {
    @NonNull
    public final RelativeLayout checkBox;

    @NonNull
    public final ImageView checkBoxIcon;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView lookupName;

    private CheckBoxItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout checkBox, @NonNull ImageView checkBoxIcon,
            @NonNull RelativeLayout root, @NonNull TextView lookupName) {
        this.checkBox = checkBox;
        this.checkBoxIcon = checkBoxIcon;
        this.root = root;
        this.lookupName = lookupName;
    }

    @NonNull
    public static CheckBoxItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.check_box;
            RelativeLayout checkBox = ViewBindings.findChildViewById(rootView, R.id.check_box);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.check_box_icon;
            ImageView checkBoxIcon = ViewBindings.findChildViewById(rootView, R.id.check_box_icon);
            if (checkBoxIcon == null) {
                break missingId;
            }

            // The root view itself becomes the root field and is passed in as both rootView and
            // root; a root of another type throws ClassCastException here, after the two checkbox
            // lookups have already succeeded.
            RelativeLayout root = (RelativeLayout) rootView;
            id = R.id.lookup_name;
            TextView lookupName = ViewBindings.findChildViewById(rootView, R.id.lookup_name);
            if (lookupName == null) {
                break missingId;
            }

            return new CheckBoxItemBinding(root, checkBox, checkBoxIcon, root, lookupName);
        }
        // id still holds the last ID tried, so a missing label gives a message ending in
        // id/lookup_name.
        throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
    }
}
