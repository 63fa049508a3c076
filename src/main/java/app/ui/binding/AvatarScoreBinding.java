/*
 * Holds typed references to the views of an avatar-and-score layout whose root is a
 * RelativeLayout. The static bind method looks up each required child by id and stops at the first
 * one that is absent, throwing with that id's resource name. Otherwise it builds the holder
 * through the private constructor, whose only caller is bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarScoreBinding {
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final View divider;

    /**
     * This is the bound root view itself, cast to RelativeLayout, not a child found by id.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView userName;

    /**
     * avatarContainer and background must exist for bind to succeed, but no field keeps them.
     */
    private AvatarScoreBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
            @NonNull RelativeLayout avatarContainer, @NonNull CircleImageView background,
            @NonNull View divider, @NonNull RelativeLayout root, @NonNull TextView scoreText,
            @NonNull TextView userName) {
        this.avatar = avatar;
        this.divider = divider;
        this.root = root;
        this.scoreText = scoreText;
        this.userName = userName;
    }

    @NonNull
    public static AvatarScoreBinding bind(@NonNull View rootView) {

        // id always holds the id looked up last. A break out of the labeled block skips the return
        // and reaches the throw below, so the message names the first missing view in lookup
        // order.
        int id;
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_container;
            RelativeLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (avatarContainer == null) {
                break missingId;
            }

            id = R.id.background;
            CircleImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast comes after the divider check. With a root that is not a RelativeLayout, a
            // ClassCastException appears only once avatar, avatar_container, background and
            // divider have all been found.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.score_text;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            return new AvatarScoreBinding((RelativeLayout) rootView, avatar, avatarContainer,
                    background, divider, root, scoreText, userName);
        }
        // getResourceName gives the package-qualified name, so a missing score_text yields a
        // message ending in :id/score_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
