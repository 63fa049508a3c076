/*
 * Binds the notification settings screen: a LinearLayout root with a description, three menu rows
 * (email, ncenterPush, push) each made of a root, title, icon and chevron, an app bar, and an
 * included toolbar bound through AllTasksToolbarBinding. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up each child by id in a fixed order and builds
 * the instance only when all are present. The instance exposes the description, each row's root
 * and title, and the toolbar binding, and getRoot returns the inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class NotificationSettingsMenuBinding {
    /**
     * Kept privately and returned by getRoot; it is the same view that was passed to bind.
     */
    private final LinearLayout rootView;
    public final TranslatableTextView description;
    public final RelativeLayout emailMenuRoot;
    public final TranslatableTextView emailMenuTitle;
    /**
     * Nested binding for the view with id included_toolbar, so toolbar views are reached through
     * this field and not through this class.
     */
    public final AllTasksToolbarBinding toolbar;

    public final RelativeLayout ncenterPushMenuRoot;
    public final TranslatableTextView ncenterPushMenuTitle;

    public final RelativeLayout pushMenuRoot;
    public final TranslatableTextView pushMenuTitle;

    private NotificationSettingsMenuBinding(final LinearLayout rootView, final TranslatableTextView description, final ImageView emailMenuChevron, final ImageView emailMenuIcon, final RelativeLayout emailMenuRoot, final TranslatableTextView emailMenuTitle, final AllTasksToolbarBinding toolbar, final AppBarLayout mainAppbar, final ImageView ncenterPushMenuChevron, final ImageView ncenterPushMenuIcon, final RelativeLayout ncenterPushMenuRoot, final TranslatableTextView ncenterPushMenuTitle, final ImageView pushMenuChevron, final ImageView pushMenuIcon, final RelativeLayout pushMenuRoot, final TranslatableTextView pushMenuTitle) {
        this.rootView = rootView;
        this.description = description;
        this.emailMenuRoot = emailMenuRoot;
        this.emailMenuTitle = emailMenuTitle;
        this.toolbar = toolbar;
        this.ncenterPushMenuRoot = ncenterPushMenuRoot;
        this.ncenterPushMenuTitle = ncenterPushMenuTitle;
        this.pushMenuRoot = pushMenuRoot;
        this.pushMenuTitle = pushMenuTitle;
    }

    /**
     * Each call builds a new instance, so repeated calls on the same root look all the views up
     * again.
     */
    public static NotificationSettingsMenuBinding bind(final View root) {
        // Each step stores the next id in id before looking it up; if the chain breaks, the throw
        // below reads id to name the first absent view. For example, if the description and both
        // email images are present but email_menu_root is absent, the message ends with the
        // resource name of email_menu_root.
        int id = R.id.description;
        final TranslatableTextView description = ViewBindings.findChildViewById(root, R.id.description);
        if (description != null) {
            id = R.id.email_menu_chevron;
            final ImageView emailMenuChevron = ViewBindings.findChildViewById(root, R.id.email_menu_chevron);
            if (emailMenuChevron != null) {
                id = R.id.email_menu_icon;
                final ImageView emailMenuIcon = ViewBindings.findChildViewById(root, R.id.email_menu_icon);
                if (emailMenuIcon != null) {
                    id = R.id.email_menu_root;
                    final RelativeLayout emailMenuRoot = ViewBindings.findChildViewById(root, R.id.email_menu_root);
                    if (emailMenuRoot != null) {
                        id = R.id.email_menu_title;
                        final TranslatableTextView emailMenuTitle = ViewBindings.findChildViewById(root, R.id.email_menu_title);
                        if (emailMenuTitle != null) {
                            id = R.id.included_toolbar;
                            // The included layout is found as a plain View and then handed to
                            // AllTasksToolbarBinding.bind before main_appbar is checked. Anything
                            // that call throws therefore surfaces ahead of a missing app bar or
                            // any later view.
                            final View includedToolbar = ViewBindings.findChildViewById(root, R.id.included_toolbar);
                            if (includedToolbar != null) {
                                final AllTasksToolbarBinding toolbar = AllTasksToolbarBinding.bind(includedToolbar);
                                id = R.id.main_appbar;
                                final AppBarLayout mainAppbar = ViewBindings.findChildViewById(root, R.id.main_appbar);
                                if (mainAppbar != null) {
                                    id = R.id.ncenter_push_menu_chevron;
                                    final ImageView ncenterPushMenuChevron = ViewBindings.findChildViewById(root, R.id.ncenter_push_menu_chevron);
                                    if (ncenterPushMenuChevron != null) {
                                        id = R.id.ncenter_push_menu_icon;
                                        final ImageView ncenterPushMenuIcon = ViewBindings.findChildViewById(root, R.id.ncenter_push_menu_icon);
                                        if (ncenterPushMenuIcon != null) {
                                            id = R.id.ncenter_push_menu_root;
                                            final RelativeLayout ncenterPushMenuRoot = ViewBindings.findChildViewById(root, R.id.ncenter_push_menu_root);
                                            if (ncenterPushMenuRoot != null) {
                                                id = R.id.ncenter_push_menu_title;
                                                final TranslatableTextView ncenterPushMenuTitle = ViewBindings.findChildViewById(root, R.id.ncenter_push_menu_title);
                                                if (ncenterPushMenuTitle != null) {
                                                    id = R.id.push_menu_chevron;
                                                    final ImageView pushMenuChevron = ViewBindings.findChildViewById(root, R.id.push_menu_chevron);
                                                    if (pushMenuChevron != null) {
                                                        id = R.id.push_menu_icon;
                                                        final ImageView pushMenuIcon = ViewBindings.findChildViewById(root, R.id.push_menu_icon);
                                                        if (pushMenuIcon != null) {
                                                            id = R.id.push_menu_root;
                                                            final RelativeLayout pushMenuRoot = ViewBindings.findChildViewById(root, R.id.push_menu_root);
                                                            if (pushMenuRoot != null) {
                                                                id = R.id.push_menu_title;
                                                                final TranslatableTextView pushMenuTitle = ViewBindings.findChildViewById(root, R.id.push_menu_title);
                                                                if (pushMenuTitle != null) {
                                                                    // The root is cast to LinearLayout only here, after
                                                                    // all fifteen child lookups succeed.
                                                                    return new NotificationSettingsMenuBinding((LinearLayout)root, description, emailMenuChevron, emailMenuIcon, emailMenuRoot, emailMenuTitle, toolbar, mainAppbar, ncenterPushMenuChevron, ncenterPushMenuIcon, ncenterPushMenuRoot, ncenterPushMenuTitle, pushMenuChevron, pushMenuIcon, pushMenuRoot, pushMenuTitle);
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
        // The message uses Resources.getResourceName, which gives the name in package:type/entry
        // form, so it names the missing view instead of its number.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no parent-supplied layout params and is not
     * attached anywhere.
     */
    public static NotificationSettingsMenuBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NotificationSettingsMenuBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is passed as false: the parent, when given, only supplies layout params,
        // and attaching is done explicitly below.
        final View root = layoutInflater.inflate(R.layout.layout_activity_notification_settings_menu, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null or addView throws
        // NullPointerException. The view is added before bind runs, so if bind fails the view
        // stays in the parent.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
