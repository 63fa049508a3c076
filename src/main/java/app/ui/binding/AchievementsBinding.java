/*
 * Looks up the achievements screen's child views under a RelativeLayout root by ID and exposes six
 * of them as final fields. The static bind method is the only way to get an instance. It checks
 * each ID in a fixed order and either builds the object from the views it found or throws, naming
 * the first ID it could not find. The wrapper view and the root itself must be present and are
 * passed to the constructor, but they are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class AchievementsBinding {
    @NonNull
    public final TextView achievementsCount;

    @NonNull
    public final RecyclerView achievementsGrid;

    @NonNull
    public final TranslatableTextView achievementsNavigation;

    @NonNull
    public final TranslatableTextView achievementsTitle;

    @NonNull
    public final NestedScrollView descriptionContainer;

    @NonNull
    public final WebView descriptionWebView;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null; only six of the nine arguments are stored.
     */
    private AchievementsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView achievementsCount, @NonNull RecyclerView achievementsGrid,
            @NonNull RelativeLayout achievementsLayout,
            @NonNull TranslatableTextView achievementsNavigation,
            @NonNull TranslatableTextView achievementsTitle,
            @NonNull NestedScrollView descriptionContainer, @NonNull WebView descriptionWebView,
            @NonNull RelativeLayout wrapper) {
        this.achievementsCount = achievementsCount;
        this.achievementsGrid = achievementsGrid;
        this.achievementsNavigation = achievementsNavigation;
        this.achievementsTitle = achievementsTitle;
        this.descriptionContainer = descriptionContainer;
        this.descriptionWebView = descriptionWebView;
    }

    @NonNull
    public static AchievementsBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up at each step, so after a break it names exactly the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block and falls through to the throw
        // below; reaching the return means every lookup succeeded.
        missingId: {
            id = R.id.achievements_count;
            TextView achievementsCount = ViewBindings.findChildViewById(rootView, R.id.achievements_count);
            if (achievementsCount == null) {
                break missingId;
            }

            id = R.id.achievements_grid;
            RecyclerView achievementsGrid = ViewBindings.findChildViewById(rootView, R.id.achievements_grid);
            if (achievementsGrid == null) {
                break missingId;
            }

            // The root is cast between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException only after the count and grid were found; it is then passed
            // twice, as rootView and as achievementsLayout.
            RelativeLayout achievementsLayout = (RelativeLayout) rootView;
            id = R.id.achievements_navigation;
            TranslatableTextView achievementsNavigation = ViewBindings.findChildViewById(rootView, R.id.achievements_navigation);
            if (achievementsNavigation == null) {
                break missingId;
            }

            id = R.id.achievements_title;
            TranslatableTextView achievementsTitle = ViewBindings.findChildViewById(rootView, R.id.achievements_title);
            if (achievementsTitle == null) {
                break missingId;
            }

            id = R.id.description_container;
            NestedScrollView descriptionContainer = ViewBindings.findChildViewById(rootView, R.id.description_container);
            if (descriptionContainer == null) {
                break missingId;
            }

            id = R.id.description_web_view;
            WebView descriptionWebView = ViewBindings.findChildViewById(rootView, R.id.description_web_view);
            if (descriptionWebView == null) {
                break missingId;
            }

            // The wrapper must exist for binding to succeed even though the constructed object
            // does not keep it.
            id = R.id.wrapper;
            RelativeLayout wrapper = ViewBindings.findChildViewById(rootView, R.id.wrapper);
            if (wrapper == null) {
                break missingId;
            }

            return new AchievementsBinding(achievementsLayout, achievementsCount, achievementsGrid,
                    achievementsLayout, achievementsNavigation, achievementsTitle,
                    descriptionContainer, descriptionWebView, wrapper);
        }
        // Builds the message from the resource name of the last ID tried; for example, if the
        // count and grid are found but the navigation view is not, the message ends with
        // id/achievements_navigation.
        throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
    }
}
