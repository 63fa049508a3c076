/*
 * Binds a header layout whose root must be a LinearLayout, resolving avatar, header_root,
 * header_title and user_name in that order. The binding is built only when all four exist;
 * otherwise bind throws, naming the first absent id. The root is cast only in the constructor
 * call, after every lookup succeeds, and is not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserHeaderBinding {
    public final CircleImageView avatar;
    /**
     * header_root is a child RelativeLayout found by lookup, not the LinearLayout root passed to
     * bind. WebviewPopupBinding looks up the same id name under its own root.
     */
    public final RelativeLayout headerRoot;
    public final TranslatableTextView headerTitle;
    public final TextView userName;

    private UserHeaderBinding(
            LinearLayout rootView,
            CircleImageView avatar,
            RelativeLayout headerRoot,
            TranslatableTextView headerTitle,
            TextView userName) {
        this.avatar = avatar;
        this.headerRoot = headerRoot;
        this.headerTitle = headerTitle;
        this.userName = userName;
    }

    public static UserHeaderBinding bind(
            View rootView) {
        int id;
        id = R.id.avatar;
        CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = R.id.header_root;
            RelativeLayout headerRoot = ViewBindings.findChildViewById(rootView, id);
            if (headerRoot != null) {
                id = R.id.header_title;
                TranslatableTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
                if (headerTitle != null) {
                    id = R.id.user_name;
                    TextView userName = ViewBindings.findChildViewById(rootView, id);
                    if (userName != null) {
                        return new UserHeaderBinding((LinearLayout) rootView, avatar, headerRoot, headerTitle, userName);
                    }
                }
            }
        }
        // Example: if avatar and header_root resolve but header_title does not, id holds
        // R.id.header_title and the message ends in id/header_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
