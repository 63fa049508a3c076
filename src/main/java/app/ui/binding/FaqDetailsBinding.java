/*
 * Inflates or binds the FAQ details layout, whose root must be a RelativeLayout, and hands out its
 * toolbar, title views, content WebView, child list and full-screen frame as fields. inflate
 * builds the view tree from the layout resource, optionally adds it to a parent, then passes it to
 * bind. bind looks up seven IDs in order and throws naming the first one it cannot find. The app
 * bar is required but not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class FaqDetailsBinding {
    /**
     * Root of the bound tree, kept private and reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView itemChildren;

    @NonNull
    public final WebView itemContent;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final TranslatableTextView navigationTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout webViewFullScreen;

    /**
     * bind has checked every argument for null before this runs; mainAppbar is accepted but not
     * stored.
     */
    private FaqDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView itemChildren, @NonNull WebView itemContent,
            @NonNull TextView itemTitle, @NonNull AppBarLayout mainAppbar,
            @NonNull TranslatableTextView navigationTitle, @NonNull Toolbar toolbar,
            @NonNull FrameLayout webViewFullScreen) {
        this.rootView = rootView;
        this.itemChildren = itemChildren;
        this.itemContent = itemContent;
        this.itemTitle = itemTitle;
        this.navigationTitle = navigationTitle;
        this.toolbar = toolbar;
        this.webViewFullScreen = webViewFullScreen;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root is left detached and root layout
        // attributes that need a parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for creating layout params, but attach is false here; attaching is
        // done explicitly below, only when asked.
        View root = inflater.inflate(R.layout.layout_faq_details, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return FaqDetailsBinding.bind(root);
    }

    @NonNull
    public static FaqDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_children;
            RecyclerView itemChildren = ViewBindings.findChildViewById(rootView, R.id.item_children);
            if (itemChildren == null) {
                break missingId;
            }

            id = R.id.item_content;
            WebView itemContent = ViewBindings.findChildViewById(rootView, R.id.item_content);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.item_title);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.main_appbar;
            AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, R.id.main_appbar);
            if (mainAppbar == null) {
                break missingId;
            }

            id = R.id.navigation_title;
            TranslatableTextView navigationTitle = ViewBindings.findChildViewById(rootView, R.id.navigation_title);
            if (navigationTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.web_view_full_screen;
            FrameLayout webViewFullScreen = ViewBindings.findChildViewById(rootView, R.id.web_view_full_screen);
            if (webViewFullScreen == null) {
                break missingId;
            }

            // The cast makes a root of any other type fail with ClassCastException, but only after
            // all seven lookups have passed.
            return new FaqDetailsBinding((RelativeLayout) rootView, itemChildren, itemContent,
                    itemTitle, mainAppbar, navigationTitle, toolbar, webViewFullScreen);
        }
        // Reports the resource name of the ID held in id; for example, it ends in id/main_appbar
        // when only the app bar is not found.
        throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
    }
}
