/*
 * Binds the help screen layout, either inflated by inflate or supplied to bind, into a holder that
 * exposes nine of its views plus the CoordinatorLayout root through getRoot. bind requires fifteen
 * children by id, checked in a fixed order, and throws a NullPointerException carrying the
 * resource name of the first one absent. One constructor argument is not looked up at all: the
 * root view itself, cast to CoordinatorLayout, is passed as the question-not-found container. The
 * holder is created only after every lookup succeeds, so a partly bound instance never exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableButton;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class HelpBinding {
    /**
     * Returned by getRoot; it is the same object that bind received, and bind passes it in twice,
     * once as the root and once as the question-not-found container.
     */
    private final CoordinatorLayout rootView;

    public final TranslatableButton contactUsButton;

    public final ImageView notFoundIcon;

    /**
     * Holds the view found under main_appbar; the field name differs from the id.
     */
    public final AppBarLayout appBar;

    public final TranslatableTextView navigationTitle;

    public final TranslatableTextView questionNotFoundTitle;

    public final RecyclerView questionsList;

    public final NestedScrollView scrollParent;

    public final ImageView searchIcon;

    public final ShimmerFrameLayout shimmerViewContainer;

    /**
     * Only bind calls this, and only after every argument has been found non-null.
     */
    private HelpBinding(CoordinatorLayout rootView,
            TranslatableTextView allTasksLabel, View bottomDivider,
            TranslatableButton contactUsButton, ImageView notFoundIcon,
            AppBarLayout mainAppbar, CollapsingToolbarLayout mainCollapsing,
            TranslatableTextView navigationTitle,
            CoordinatorLayout questionNotFoundContainer,
            TranslatableTextView questionNotFoundTitle,
            RecyclerView questionsList, NestedScrollView scrollParent,
            ImageView searchIcon, ShimmerFrameLayout shimmerViewContainer,
            Toolbar toolbar, RelativeLayout toolbarMenuContainer,
            ImageView brandLogo) {
        this.rootView = rootView;
        this.contactUsButton = contactUsButton;
        this.notFoundIcon = notFoundIcon;
        this.appBar = mainAppbar;
        this.navigationTitle = navigationTitle;
        this.questionNotFoundTitle = questionNotFoundTitle;
        this.questionsList = questionsList;
        this.scrollParent = scrollParent;
        this.searchIcon = searchIcon;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload here; parent may be null only when attachToParent is false, or the
     * addView call below throws NullPointerException.
     */
    public static HelpBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the new root instead of the parent;
        // attaching is done next when asked.
        View root = inflater.inflate(R.layout.layout_fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HelpBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Checks run top to bottom and id is set before each one, so after a break it holds the
        // failing id. Example: if all_tasks_label and bottom_divider exist but button_contact_us
        // does not, the remaining twelve lookups are skipped and the exception names
        // button_contact_us.
        missingId: {
            id = R.id.all_tasks_label;
            TranslatableTextView allTasksLabel = ViewBindings.findChildViewById(rootView, id);
            if (allTasksLabel == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.button_contact_us;
            TranslatableButton contactUsButton = ViewBindings.findChildViewById(rootView, id);
            if (contactUsButton == null) {
                break missingId;
            }

            id = R.id.icon_not_found;
            ImageView notFoundIcon = ViewBindings.findChildViewById(rootView, id);
            if (notFoundIcon == null) {
                break missingId;
            }

            id = R.id.main_appbar;
            AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
            if (mainAppbar == null) {
                break missingId;
            }

            id = R.id.main_collapsing;
            CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
            if (mainCollapsing == null) {
                break missingId;
            }

            id = R.id.navigation_title;
            TranslatableTextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
            if (navigationTitle == null) {
                break missingId;
            }

            // The root itself stands in for this container, so there is no lookup and no
            // missing-view case. A root that is not a CoordinatorLayout throws ClassCastException
            // here, before question_not_found_title is checked.
            CoordinatorLayout questionNotFoundContainer = (CoordinatorLayout) rootView;

            id = R.id.question_not_found_title;
            TranslatableTextView questionNotFoundTitle = ViewBindings.findChildViewById(rootView, id);
            if (questionNotFoundTitle == null) {
                break missingId;
            }

            id = R.id.questions_list;
            RecyclerView questionsList = ViewBindings.findChildViewById(rootView, id);
            if (questionsList == null) {
                break missingId;
            }

            id = R.id.scroll_parent;
            NestedScrollView scrollParent = ViewBindings.findChildViewById(rootView, id);
            if (scrollParent == null) {
                break missingId;
            }

            id = R.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_menu_container;
            RelativeLayout toolbarMenuContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMenuContainer == null) {
                break missingId;
            }

            id = R.id.yanbal_logo;
            ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
            if (brandLogo == null) {
                break missingId;
            }

            // Every argument is non-null at this point. The root cast repeats the one already made
            // for questionNotFoundContainer, so it cannot fail here.
            return new HelpBinding((CoordinatorLayout) rootView, allTasksLabel, bottomDivider,
                    contactUsButton, notFoundIcon, mainAppbar, mainCollapsing, navigationTitle,
                    questionNotFoundContainer, questionNotFoundTitle, questionsList, scrollParent,
                    searchIcon, shimmerViewContainer, toolbar, toolbarMenuContainer, brandLogo);
        }
        // Converts the numeric id to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
