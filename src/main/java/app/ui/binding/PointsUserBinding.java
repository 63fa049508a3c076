/*
 * Binds a RelativeLayout-rooted layout holding a divider, a point count text, an icon, a circular
 * avatar and a name text; the root is stored as root. bind resolves five children in the order
 * divider, point_count, points_icon, user_avatar and user_name. It constructs the binding only
 * when all five resolve; otherwise it throws, naming the id that failed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PointsUserBinding {
    /**
     * Plain View type, so any view class with the id divider satisfies the lookup.
     */
    public final View divider;
    public final TextView pointCount;
    public final ImageView pointsIcon;
    public final RelativeLayout root;
    public final CircleImageView userAvatar;
    public final TextView userName;

    private PointsUserBinding(
            RelativeLayout rootView,
            View divider,
            TextView pointCount,
            ImageView pointsIcon,
            RelativeLayout root,
            CircleImageView userAvatar,
            TextView userName) {
        this.divider = divider;
        this.pointCount = pointCount;
        this.pointsIcon = pointsIcon;
        this.root = root;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    public static PointsUserBinding bind(
            View rootView) {
        int id;
        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.point_count;
            TextView pointCount = ViewBindings.findChildViewById(rootView, id);
            if (pointCount != null) {
                id = R.id.points_icon;
                ImageView pointsIcon = ViewBindings.findChildViewById(rootView, id);
                if (pointsIcon != null) {
                    // The root is cast only after three lookups succeed. A wrongly typed root that
                    // is missing point_count reports that id instead of a ClassCastException.
                    final RelativeLayout root = (RelativeLayout) rootView;
                    id = R.id.user_avatar;
                    CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
                    if (userAvatar != null) {
                        id = R.id.user_name;
                        TextView userName = ViewBindings.findChildViewById(rootView, id);
                        if (userName != null) {
                            return new PointsUserBinding(root, divider, pointCount, pointsIcon, root, userAvatar, userName);
                        }
                    }
                }
            }
        }
        // For a layout holding everything except user_name, id is R.id.user_name here and the
        // message ends in id/user_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
