/*
 * Binds the inflated home screen layout, whose root must be a CoordinatorLayout, to typed
 * references for its header, banner list, three counter blocks, avatar, icons and campaign texts.
 * bind walks thirty-six child ids in a fixed order, each check nested inside the previous
 * successful one. It calls the constructor only when every id resolves. The first lookup that
 * returns null ends the walk, and its id is named in the thrown exception. The constructor keeps
 * twenty of the resolved views as public fields; the others must exist for binding to succeed but
 * are not reachable afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatTextView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and assigned once in the private constructor, and bind is the only
 * way to create an instance. A binding therefore always refers to non-null views taken from the
 * single root it was built from.
 */
public final class HomeLayoutBinding {
    /**
     * Resolved from R.id.banner. Binding only locates this RecyclerView, so the caller still has
     * to set a layout manager and an adapter on it before it can show any items.
     */
    public final RecyclerView banner;
    /**
     * Typed as TranslatableTextView rather than a plain TextView. The lookup is generic, so a
     * layout that declares this id with a different view class still compiles but fails with
     * ClassCastException when the result is assigned.
     */
    public final TranslatableTextView dailyInfoText;
    /**
     * First of three parallel blocks bound as containers. The count text and icon inside each
     * block (first_count and first_icon here, second_ and third_ below) must exist for bind to
     * succeed but are not stored. Code that updates them has to search the container, for example
     * firstBlock.findViewById(R.id.first_count).
     */
    public final RelativeLayout firstBlock;
    public final TranslatableTextView helloText;
    public final ImageView iconNotifications;
    /**
     * The notification icon and its container are resolved by separate ids and both are kept, as
     * are the search icon and its container. The icon is looked up first, so a layout missing only
     * the container fails naming icon_notifications_container.
     */
    public final RelativeLayout iconNotificationsContainer;
    public final ImageView iconSearch;
    public final RelativeLayout iconSearchContainer;
    public final RelativeLayout logoContainer;
    /**
     * Rounded image view from a third-party library, resolved right after logo_container. The two
     * are stored as separate fields, so the image and the logo_container view can be changed
     * independently.
     */
    public final SelectableRoundedImageView logoImage;
    public final RelativeLayout mainHeaderContent;
    public final RelativeLayout secondBlock;
    /**
     * Shimmer library frame layout whose animation is driven through startShimmer and stopShimmer
     * on this reference. The shimmer_avatar LinearLayout checked just before it is required by
     * bind but not kept.
     */
    public final ShimmerFrameLayout shimmerViewContainer;
    public final RelativeLayout thirdBlock;
    /**
     * CircleImageView draws its drawable cropped to a circle. PointsUserBinding looks up the same
     * id name user_avatar, but each binding searches only beneath its own root, so the two never
     * interfere.
     */
    public final CircleImageView userAvatar;
    public final RelativeLayout userProfileContainer;
    /**
     * LinearLayout resolved late in the walk, after the avatar and profile container; like every
     * field, it is non-null once bind returns.
     */
    public final LinearLayout userProgressLayout;
    /**
     * RelativeLayout found under yan_chat_bot; it is stored as a whole, so any view inside it must
     * be found through this reference.
     */
    public final RelativeLayout yanChatBot;
    public final TextView ynbCampaignName;
    /**
     * Last id that bind checks. A layout that has every other view but lacks this one still fails,
     * with the message naming ynb_campaign_week.
     */
    public final TranslatableCompatTextView ynbCampaignWeek;

    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against null. bind passes the same cast root for both rootView and main.
     */
    private HomeLayoutBinding(
            CoordinatorLayout rootView,
            AppBarLayout appBarLayout,
            View badges,
            RecyclerView banner,
            CoordinatorLayout main,
            RelativeLayout dailyInfoContainer,
            TranslatableTextView dailyInfoText,
            RelativeLayout firstBlock,
            TextView firstCount,
            ImageView firstIcon,
            RelativeLayout headerMenuContainer,
            TranslatableTextView helloText,
            ImageView iconNotifications,
            RelativeLayout iconNotificationsContainer,
            ImageView iconSearch,
            RelativeLayout iconSearchContainer,
            RelativeLayout logoContainer,
            SelectableRoundedImageView logoImage,
            CollapsingToolbarLayout mainCollapsing,
            RelativeLayout mainHeaderContent,
            FrameLayout pageContainer,
            View points,
            RelativeLayout secondBlock,
            TextView secondCount,
            ImageView secondIcon,
            LinearLayout shimmerAvatar,
            ShimmerFrameLayout shimmerViewContainer,
            View tasks,
            LinearLayout textContainer,
            RelativeLayout thirdBlock,
            TextView thirdCount,
            ImageView thirdIcon,
            CircleImageView userAvatar,
            RelativeLayout userProfileContainer,
            LinearLayout userProgressLayout,
            RelativeLayout yanChatBot,
            TextView ynbCampaignName,
            TranslatableCompatTextView ynbCampaignWeek) {
        // Only these twenty parameters are assigned. Every other argument, the root included, goes
        // out of scope when the constructor returns.
        this.banner = banner;
        this.dailyInfoText = dailyInfoText;
        this.firstBlock = firstBlock;
        this.helloText = helloText;
        this.iconNotifications = iconNotifications;
        this.iconNotificationsContainer = iconNotificationsContainer;
        this.iconSearch = iconSearch;
        this.iconSearchContainer = iconSearchContainer;
        this.logoContainer = logoContainer;
        this.logoImage = logoImage;
        this.mainHeaderContent = mainHeaderContent;
        this.secondBlock = secondBlock;
        this.shimmerViewContainer = shimmerViewContainer;
        this.thirdBlock = thirdBlock;
        this.userAvatar = userAvatar;
        this.userProfileContainer = userProfileContainer;
        this.userProgressLayout = userProgressLayout;
        this.yanChatBot = yanChatBot;
        this.ynbCampaignName = ynbCampaignName;
        this.ynbCampaignWeek = ynbCampaignWeek;
    }

    /**
     * Takes a view already inflated from the home layout and returns a binding, never null: either
     * all thirty-six lookups succeed or the method throws. It inflates nothing and changes no
     * view, so calling it twice on the same root yields two bindings referring to the same view
     * objects.
     */
    public static HomeLayoutBinding bind(
            View rootView) {
        // Each step writes its id here before searching. After a failed lookup this variable still
        // names exactly the view that was absent, which the code after the nested checks reports.
        int id;
        // The app bar is checked first. A layout lacking it stops the walk immediately, and none
        // of the later ids is searched.
        id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.badges;
            // Typed as plain View, like points and tasks further down, so any view class carrying
            // this id satisfies the check.
            View badges = ViewBindings.findChildViewById(rootView, id);
            if (badges != null) {
                id = R.id.banner;
                RecyclerView banner = ViewBindings.findChildViewById(rootView, id);
                if (banner != null) {
                    // The root is taken by casting rather than by lookup, since lookups search
                    // beneath rootView. The placement of this cast matters: a root of the wrong
                    // type that also lacks app_bar_layout, badges or banner fails with the
                    // missing-view message. Only once those three are found does this cast throw
                    // ClassCastException.
                    final CoordinatorLayout main = (CoordinatorLayout) rootView;
                    id = R.id.daily_info_container;
                    RelativeLayout dailyInfoContainer = ViewBindings.findChildViewById(rootView, id);
                    if (dailyInfoContainer != null) {
                        id = R.id.daily_info_text;
                        TranslatableTextView dailyInfoText = ViewBindings.findChildViewById(rootView, id);
                        if (dailyInfoText != null) {
                            id = R.id.first_block;
                            RelativeLayout firstBlock = ViewBindings.findChildViewById(rootView, id);
                            if (firstBlock != null) {
                                id = R.id.first_count;
                                TextView firstCount = ViewBindings.findChildViewById(rootView, id);
                                if (firstCount != null) {
                                    id = R.id.first_icon;
                                    ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (firstIcon != null) {
                                        id = R.id.header_menu_container;
                                        RelativeLayout headerMenuContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (headerMenuContainer != null) {
                                            // hello_text is resolved after header_menu_container,
                                            // which is checked but not kept; both must be present.
                                            id = R.id.hello_text;
                                            TranslatableTextView helloText = ViewBindings.findChildViewById(rootView, id);
                                            if (helloText != null) {
                                                id = R.id.icon_notifications;
                                                ImageView iconNotifications = ViewBindings.findChildViewById(rootView, id);
                                                if (iconNotifications != null) {
                                                    id = R.id.icon_notifications_container;
                                                    RelativeLayout iconNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
                                                    if (iconNotificationsContainer != null) {
                                                        id = R.id.icon_search;
                                                        ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
                                                        if (iconSearch != null) {
                                                            id = R.id.icon_search_container;
                                                            RelativeLayout iconSearchContainer = ViewBindings.findChildViewById(rootView, id);
                                                            if (iconSearchContainer != null) {
                                                                id = R.id.logo_container;
                                                                RelativeLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
                                                                if (logoContainer != null) {
                                                                    id = R.id.logo_image;
                                                                    SelectableRoundedImageView logoImage = ViewBindings.findChildViewById(rootView, id);
                                                                    if (logoImage != null) {
                                                                        id = R.id.main_collapsing;
                                                                        // The collapsing toolbar is required here but not
                                                                        // stored, like the app bar, header menu container
                                                                        // and page container. Later code can reach it only
                                                                        // by searching the root itself.
                                                                        CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
                                                                        if (mainCollapsing != null) {
                                                                            id = R.id.main_header_content;
                                                                            RelativeLayout mainHeaderContent = ViewBindings.findChildViewById(rootView, id);
                                                                            if (mainHeaderContent != null) {
                                                                                id = R.id.page_container;
                                                                                FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                if (pageContainer != null) {
                                                                                    id = R.id.points;
                                                                                    View points = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (points != null) {
                                                                                        id = R.id.second_block;
                                                                                        RelativeLayout secondBlock = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (secondBlock != null) {
                                                                                            id = R.id.second_count;
                                                                                            TextView secondCount = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (secondCount != null) {
                                                                                                id = R.id.second_icon;
                                                                                                ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (secondIcon != null) {
                                                                                                    // shimmer_avatar is checked before
                                                                                                    // shimmer_view_container, so a layout missing both
                                                                                                    // fails naming shimmer_avatar. The walk never
                                                                                                    // reports more than one missing id.
                                                                                                    id = R.id.shimmer_avatar;
                                                                                                    LinearLayout shimmerAvatar = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (shimmerAvatar != null) {
                                                                                                        id = R.id.shimmer_view_container;
                                                                                                        ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (shimmerViewContainer != null) {
                                                                                                            // Each id adds one level of nesting. Adding a new
                                                                                                            // required view means inserting a check at the right
                                                                                                            // point in this chain and a matching constructor
                                                                                                            // parameter. Its position decides which id is
                                                                                                            // reported when several are absent.
                                                                                                            id = R.id.tasks;
                                                                                                            View tasks = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tasks != null) {
                                                                                                                id = R.id.text_container;
                                                                                                                LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (textContainer != null) {
                                                                                                                    id = R.id.third_block;
                                                                                                                    // third_block and its count and icon close the
                                                                                                                    // three-block section; third_count and third_icon
                                                                                                                    // must be present though only the block is kept.
                                                                                                                    RelativeLayout thirdBlock = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (thirdBlock != null) {
                                                                                                                        id = R.id.third_count;
                                                                                                                        TextView thirdCount = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (thirdCount != null) {
                                                                                                                            id = R.id.third_icon;
                                                                                                                            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (thirdIcon != null) {
                                                                                                                                // user_avatar is resolved after all three counter
                                                                                                                                // blocks, so a layout missing both third_icon and
                                                                                                                                // user_avatar reports third_icon.
                                                                                                                                id = R.id.user_avatar;
                                                                                                                                CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (userAvatar != null) {
                                                                                                                                    id = R.id.user_profile_container;
                                                                                                                                    RelativeLayout userProfileContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (userProfileContainer != null) {
                                                                                                                                        id = R.id.user_progress_layout;
                                                                                                                                        LinearLayout userProgressLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (userProgressLayout != null) {
                                                                                                                                            id = R.id.yan_chat_bot;
                                                                                                                                            RelativeLayout yanChatBot = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (yanChatBot != null) {
                                                                                                                                                // The two campaign texts come last and use different
                                                                                                                                                // classes: a plain TextView for the name and
                                                                                                                                                // TranslatableCompatTextView for the week. The
                                                                                                                                                // layout must declare matching classes, or the
                                                                                                                                                // assignment fails with ClassCastException.
                                                                                                                                                id = R.id.ynb_campaign_name;
                                                                                                                                                TextView ynbCampaignName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (ynbCampaignName != null) {
                                                                                                                                                    id = R.id.ynb_campaign_week;
                                                                                                                                                    TranslatableCompatTextView ynbCampaignWeek = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (ynbCampaignWeek != null) {
                                                                                                                                                        // Reached only when every lookup above succeeded.
                                                                                                                                                        // rootView is cast again here, giving the same
                                                                                                                                                        // object already held in main.
                                                                                                                                                        return new HomeLayoutBinding((CoordinatorLayout) rootView, appBarLayout, badges, banner, main, dailyInfoContainer, dailyInfoText, firstBlock, firstCount, firstIcon, headerMenuContainer, helloText, iconNotifications, iconNotificationsContainer, iconSearch, iconSearchContainer, logoContainer, logoImage, mainCollapsing, mainHeaderContent, pageContainer, points, secondBlock, secondCount, secondIcon, shimmerAvatar, shimmerViewContainer, tasks, textContainer, thirdBlock, thirdCount, thirdIcon, userAvatar, userProfileContainer, userProgressLayout, yanChatBot, ynbCampaignName, ynbCampaignWeek);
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
                }
            }
        }
        // Reached from any failed check. getResourceName turns the id into package:type/entry
        // form, so a layout missing second_count produces a message ending in id/second_count.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partially bound screen.
        // The message is the only indication of which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
