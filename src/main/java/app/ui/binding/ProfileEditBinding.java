/*
 * Binds a RelativeLayout profile editing view. It covers a cover image with an update button (its
 * icon and label), an avatar icon, an avatar in a CircleImageView inside its own container, and
 * first and last name fields, each with a divider. bind looks up eleven children by id and stops
 * at the first missing one with an exception naming it. Otherwise it returns an instance whose
 * public fields give direct access to nine of them, while getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileEditBinding {
    public final ImageView avatarIcon;
    public final TranslatableEditText firstName;
    public final TranslatableEditText lastName;

    /**
     * Returned by getRoot; set from the root passed to bind after it is cast to RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout updateCoverButton;
    public final ImageView updateCoverButtonIcon;
    public final TranslatableTextView updateCoverButtonLabel;
    public final CircleImageView userAvatar;
    public final RelativeLayout userAvatarRoot;
    public final ImageView userCover;

    private ProfileEditBinding(final RelativeLayout rootView, final ImageView avatarIcon, final TranslatableEditText firstName, final View firstNameDivider, final TranslatableEditText lastName, final View lastNameDivider, final RelativeLayout updateCoverButton, final ImageView updateCoverButtonIcon, final TranslatableTextView updateCoverButtonLabel, final CircleImageView userAvatar, final RelativeLayout userAvatarRoot, final ImageView userCover) {
        this.rootView = rootView;
        this.avatarIcon = avatarIcon;
        this.firstName = firstName;
        this.lastName = lastName;
        this.updateCoverButton = updateCoverButton;
        this.updateCoverButtonIcon = updateCoverButtonIcon;
        this.updateCoverButtonLabel = updateCoverButtonLabel;
        this.userAvatar = userAvatar;
        this.userAvatarRoot = userAvatarRoot;
        this.userCover = userCover;
    }

    /**
     * Check order: avatar icon, first name, its divider, last name, its divider, cover button, its
     * icon, its label, avatar, avatar container, cover image.
     */
    public static ProfileEditBinding bind(final View root) {
        // id always holds the id of the lookup in progress, so the throw below names the first
        // absent view. For example, if the first name is present but first_name_divider is absent,
        // the message names first_name_divider and the later views are never searched.
        int id = R.id.avatar_icon;
        final ImageView avatarIcon = ViewBindings.findChildViewById(root, R.id.avatar_icon);
        if (avatarIcon != null) {
            id = R.id.first_name;
            final TranslatableEditText firstName = ViewBindings.findChildViewById(root, R.id.first_name);
            if (firstName != null) {
                id = R.id.first_name_divider;
                // Dividers are looked up as plain View, so any view type with that id passes; only
                // a null result fails bind.
                final View firstNameDivider = ViewBindings.findChildViewById(root, R.id.first_name_divider);
                if (firstNameDivider != null) {
                    id = R.id.last_name;
                    final TranslatableEditText lastName = ViewBindings.findChildViewById(root, R.id.last_name);
                    if (lastName != null) {
                        id = R.id.last_name_divider;
                        final View lastNameDivider = ViewBindings.findChildViewById(root, R.id.last_name_divider);
                        if (lastNameDivider != null) {
                            id = R.id.update_cover_button;
                            final RelativeLayout updateCoverButton = ViewBindings.findChildViewById(root, R.id.update_cover_button);
                            if (updateCoverButton != null) {
                                id = R.id.update_cover_button_icon;
                                final ImageView updateCoverButtonIcon = ViewBindings.findChildViewById(root, R.id.update_cover_button_icon);
                                if (updateCoverButtonIcon != null) {
                                    id = R.id.update_cover_button_label;
                                    final TranslatableTextView updateCoverButtonLabel = ViewBindings.findChildViewById(root, R.id.update_cover_button_label);
                                    if (updateCoverButtonLabel != null) {
                                        id = R.id.user_avatar;
                                        // userAvatar is typed as CircleImageView from the
                                        // de.hdodenhof library, so the view with this id must be
                                        // that class or a subclass, or the assignment throws
                                        // ClassCastException.
                                        final CircleImageView userAvatar = ViewBindings.findChildViewById(root, R.id.user_avatar);
                                        if (userAvatar != null) {
                                            id = R.id.user_avatar_root;
                                            final RelativeLayout userAvatarRoot = ViewBindings.findChildViewById(root, R.id.user_avatar_root);
                                            if (userAvatarRoot != null) {
                                                id = R.id.user_cover;
                                                final ImageView userCover = ViewBindings.findChildViewById(root, R.id.user_cover);
                                                if (userCover != null) {
                                                    // The root is cast to RelativeLayout only after all
                                                    // eleven lookups succeed; a root of another type
                                                    // throws ClassCastException here.
                                                    return new ProfileEditBinding((RelativeLayout)root, avatarIcon, firstName, firstNameDivider, lastName, lastNameDivider, updateCoverButton, updateCoverButtonIcon, updateCoverButtonLabel, userAvatar, userAvatarRoot, userCover);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; the NullPointerException carries the
        // resource name of id, not the number.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Same object that was passed to bind.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
