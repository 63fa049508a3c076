/*
 * Looks up the views of one layout under a given root and keeps them in typed, final fields, so
 * callers reach each view without their own findViewById calls. The static bind is the only way to
 * get an instance. It fetches thirty ids in a fixed order, stops at the first one that is missing,
 * and throws a NullPointerException naming it. Only when every lookup succeeds does it call the
 * private constructor, which copies the views into fields. Instances hold no other state and do
 * nothing after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProfileHeaderBinding {
    /**
     * Fields are in alphabetical order of name, the same order bind looks them up and the
     * constructor takes them. Keeping the three in step matters because the constructor's
     * parameters are positional and many share a type, so swapping two ImageView arguments would
     * compile yet bind the wrong view.
     */
    @NonNull
    public final ImageView backIcon;

    /**
     * editProfileButton, editProfileButtonIcon and editProfileButtonTitle are each looked up
     * separately under the same root. bind does not check that the icon and title sit inside the
     * button.
     */
    @NonNull
    public final RelativeLayout editProfileButton;

    @NonNull
    public final ImageView editProfileButtonIcon;

    @NonNull
    public final TranslatableTextView editProfileButtonTitle;

    /**
     * firstBlock, firstCount and firstIcon form a RelativeLayout, TextView and ImageView triple.
     * The second* and third* fields repeat it with the same types, so code that fills them can
     * treat the three alike.
     */
    @NonNull
    public final RelativeLayout firstBlock;

    @NonNull
    public final TextView firstCount;

    @NonNull
    public final ImageView firstIcon;

    /**
     * The history and send-message groups have the same shape as the edit-profile group: a
     * RelativeLayout container, an ImageView and a TranslatableTextView.
     */
    @NonNull
    public final RelativeLayout historyButton;

    @NonNull
    public final ImageView historyButtonIcon;

    @NonNull
    public final TranslatableTextView historyButtonTitle;

    @NonNull
    public final LinearLayout mainContentContainer;

    @NonNull
    public final LinearLayout navigationButtonsRoot;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final RelativeLayout secondBlock;

    @NonNull
    public final TextView secondCount;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final RelativeLayout sendMessageButton;

    @NonNull
    public final ImageView sendMessageButtonIcon;

    @NonNull
    public final TranslatableTextView sendMessageButtonTitle;

    /**
     * Typed as ShimmerFrameLayout, so the view under shimmer_view_container must be that class or
     * a subclass. Any other class makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final RelativeLayout thirdBlock;

    @NonNull
    public final TextView thirdCount;

    @NonNull
    public final ImageView thirdIcon;

    /**
     * Typed as the circle image view class, so a plain ImageView under user_avatar would fail the
     * cast in bind.
     */
    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final ImageView userCover;

    @NonNull
    public final TextView userLevel;

    /**
     * Declared as AppCompatTextView rather than TextView, so the view under user_name must be an
     * AppCompatTextView or a subclass.
     */
    @NonNull
    public final AppCompatTextView userName;

    @NonNull
    public final LinearLayout userProgressLayout;

    /**
     * Private, so bind is its only caller. It copies each argument into the field of the same name
     * and does no checks of its own, relying on bind having already rejected nulls.
     */
    private ItemProfileHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
            @NonNull RelativeLayout editProfileButton,
            @NonNull ImageView editProfileButtonIcon,
            @NonNull TranslatableTextView editProfileButtonTitle,
            @NonNull RelativeLayout firstBlock, @NonNull TextView firstCount,
            @NonNull ImageView firstIcon, @NonNull RelativeLayout historyButton,
            @NonNull ImageView historyButtonIcon,
            @NonNull TranslatableTextView historyButtonTitle,
            @NonNull LinearLayout mainContentContainer,
            @NonNull LinearLayout navigationButtonsRoot, @NonNull ImageView searchIcon,
            @NonNull RelativeLayout secondBlock, @NonNull TextView secondCount,
            @NonNull ImageView secondIcon, @NonNull RelativeLayout sendMessageButton,
            @NonNull ImageView sendMessageButtonIcon,
            @NonNull TranslatableTextView sendMessageButtonTitle,
            @NonNull ShimmerFrameLayout shimmerViewContainer,
            @NonNull RelativeLayout thirdBlock, @NonNull TextView thirdCount,
            @NonNull ImageView thirdIcon, @NonNull CircleImageView userAvatar,
            @NonNull ImageView userCover, @NonNull RelativeLayout userData,
            @NonNull TextView userLevel, @NonNull AppCompatTextView userName,
            @NonNull RelativeLayout userProfileContainer,
            @NonNull LinearLayout userProgressLayout) {
        this.backIcon = backIcon;
        this.editProfileButton = editProfileButton;
        this.editProfileButtonIcon = editProfileButtonIcon;
        this.editProfileButtonTitle = editProfileButtonTitle;
        this.firstBlock = firstBlock;
        this.firstCount = firstCount;
        this.firstIcon = firstIcon;
        this.historyButton = historyButton;
        this.historyButtonIcon = historyButtonIcon;
        this.historyButtonTitle = historyButtonTitle;
        this.mainContentContainer = mainContentContainer;
        this.navigationButtonsRoot = navigationButtonsRoot;
        this.searchIcon = searchIcon;
        this.secondBlock = secondBlock;
        this.secondCount = secondCount;
        this.secondIcon = secondIcon;
        this.sendMessageButton = sendMessageButton;
        this.sendMessageButtonIcon = sendMessageButtonIcon;
        this.sendMessageButtonTitle = sendMessageButtonTitle;
        this.shimmerViewContainer = shimmerViewContainer;
        this.thirdBlock = thirdBlock;
        this.thirdCount = thirdCount;
        this.thirdIcon = thirdIcon;
        this.userAvatar = userAvatar;
        this.userCover = userCover;
        this.userLevel = userLevel;
        this.userName = userName;
        this.userProgressLayout = userProgressLayout;
    }

    /**
     * Runs the thirty lookups in alphabetical order of name. For example, if only history_button
     * is absent, the first seven lookups succeed, id is set to R.id.history_button, and the null
     * check breaks out of the block. The exception then names history_button, and the later views
     * are never searched for.
     */
    @NonNull
    public static ItemProfileHeaderBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a break leaves the block it still holds the
        // id that failed. Every break follows an assignment, so Java's definite-assignment check
        // accepts the read after the block.
        int id;
        // In this labelled block, the return at the end is the only normal exit, so reaching the
        // code after the block means some lookup came back null.
        missingId: {
            id = R.id.back_icon;
            // findChildViewById searches rootView's descendants and returns null when none has the
            // id. Its generic result is cast to the variable's declared type, so a view of another
            // class under the id throws ClassCastException here, not the NullPointerException
            // below.
            ImageView backIcon = ViewBindings.findChildViewById(rootView, R.id.back_icon);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.edit_profile_button;
            RelativeLayout editProfileButton = ViewBindings.findChildViewById(rootView, R.id.edit_profile_button);
            if (editProfileButton == null) {
                break missingId;
            }

            id = R.id.edit_profile_button_icon;
            ImageView editProfileButtonIcon = ViewBindings.findChildViewById(rootView, R.id.edit_profile_button_icon);
            if (editProfileButtonIcon == null) {
                break missingId;
            }

            id = R.id.edit_profile_button_title;
            TranslatableTextView editProfileButtonTitle = ViewBindings.findChildViewById(rootView, R.id.edit_profile_button_title);
            if (editProfileButtonTitle == null) {
                break missingId;
            }

            id = R.id.first_block;
            RelativeLayout firstBlock = ViewBindings.findChildViewById(rootView, R.id.first_block);
            if (firstBlock == null) {
                break missingId;
            }

            id = R.id.first_count;
            TextView firstCount = ViewBindings.findChildViewById(rootView, R.id.first_count);
            if (firstCount == null) {
                break missingId;
            }

            id = R.id.first_icon;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, R.id.first_icon);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.history_button;
            RelativeLayout historyButton = ViewBindings.findChildViewById(rootView, R.id.history_button);
            if (historyButton == null) {
                break missingId;
            }

            id = R.id.history_button_icon;
            ImageView historyButtonIcon = ViewBindings.findChildViewById(rootView, R.id.history_button_icon);
            if (historyButtonIcon == null) {
                break missingId;
            }

            id = R.id.history_button_title;
            TranslatableTextView historyButtonTitle = ViewBindings.findChildViewById(rootView, R.id.history_button_title);
            if (historyButtonTitle == null) {
                break missingId;
            }

            id = R.id.main_content_container;
            // Both LinearLayout lookups use the same null-only check. A view of the right id but
            // wrong class would fail at the cast, before the check is reached.
            LinearLayout mainContentContainer = ViewBindings.findChildViewById(rootView, R.id.main_content_container);
            if (mainContentContainer == null) {
                break missingId;
            }

            id = R.id.navigation_buttons_root;
            LinearLayout navigationButtonsRoot = ViewBindings.findChildViewById(rootView, R.id.navigation_buttons_root);
            if (navigationButtonsRoot == null) {
                break missingId;
            }

            id = R.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, R.id.search_icon);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.second_block;
            RelativeLayout secondBlock = ViewBindings.findChildViewById(rootView, R.id.second_block);
            if (secondBlock == null) {
                break missingId;
            }

            id = R.id.second_count;
            TextView secondCount = ViewBindings.findChildViewById(rootView, R.id.second_count);
            if (secondCount == null) {
                break missingId;
            }

            id = R.id.second_icon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, R.id.second_icon);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.send_message_button;
            RelativeLayout sendMessageButton = ViewBindings.findChildViewById(rootView, R.id.send_message_button);
            if (sendMessageButton == null) {
                break missingId;
            }

            id = R.id.send_message_button_icon;
            ImageView sendMessageButtonIcon = ViewBindings.findChildViewById(rootView, R.id.send_message_button_icon);
            if (sendMessageButtonIcon == null) {
                break missingId;
            }

            id = R.id.send_message_button_title;
            TranslatableTextView sendMessageButtonTitle = ViewBindings.findChildViewById(rootView, R.id.send_message_button_title);
            if (sendMessageButtonTitle == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.third_block;
            RelativeLayout thirdBlock = ViewBindings.findChildViewById(rootView, R.id.third_block);
            if (thirdBlock == null) {
                break missingId;
            }

            id = R.id.third_count;
            TextView thirdCount = ViewBindings.findChildViewById(rootView, R.id.third_count);
            if (thirdCount == null) {
                break missingId;
            }

            id = R.id.third_icon;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, R.id.third_icon);
            if (thirdIcon == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, R.id.user_avatar);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_cover;
            ImageView userCover = ViewBindings.findChildViewById(rootView, R.id.user_cover);
            if (userCover == null) {
                break missingId;
            }

            // user_data and user_profile_container are required like every other id. If either is
            // missing from the layout, bind throws, even though the returned binding has no field
            // for them.
            id = R.id.user_data;
            RelativeLayout userData = ViewBindings.findChildViewById(rootView, R.id.user_data);
            if (userData == null) {
                break missingId;
            }

            id = R.id.user_level;
            TextView userLevel = ViewBindings.findChildViewById(rootView, R.id.user_level);
            if (userLevel == null) {
                break missingId;
            }

            id = R.id.user_name;
            AppCompatTextView userName = ViewBindings.findChildViewById(rootView, R.id.user_name);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_profile_container;
            RelativeLayout userProfileContainer = ViewBindings.findChildViewById(rootView, R.id.user_profile_container);
            if (userProfileContainer == null) {
                break missingId;
            }

            id = R.id.user_progress_layout;
            LinearLayout userProgressLayout = ViewBindings.findChildViewById(rootView, R.id.user_progress_layout);
            if (userProgressLayout == null) {
                break missingId;
            }

            // This cast requires the root itself to be a RelativeLayout. Any other root type
            // throws ClassCastException, and it does so only after all thirty lookups have
            // succeeded.
            return new ItemProfileHeaderBinding((RelativeLayout) rootView, backIcon, editProfileButton,
                    editProfileButtonIcon, editProfileButtonTitle, firstBlock, firstCount,
                    firstIcon, historyButton, historyButtonIcon, historyButtonTitle,
                    mainContentContainer, navigationButtonsRoot, searchIcon, secondBlock,
                    secondCount, secondIcon, sendMessageButton, sendMessageButtonIcon,
                    sendMessageButtonTitle, shimmerViewContainer, thirdBlock, thirdCount,
                    thirdIcon, userAvatar, userCover, userData, userLevel, userName,
                    userProfileContainer, userProgressLayout);
        }
        // Reached only through a break. getResourceName turns the int id into a package:type/entry
        // string, so the message names an entry such as id/history_button rather than a bare
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
    }
}
