/*
 * Checks that an inflated layout holds nine required child views and exposes five of them as
 * public fields. bind is the only entry point. It looks the children up by id in a fixed order,
 * stops at the first one that is absent, and turns that id into a resource name for the
 * NullPointerException it throws. Only when every child is found is the root cast to
 * ConstraintLayout and handed to the private constructor, so no partly bound instance is ever
 * created.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

public final class ContentWebBinding {
    public final WebView contentWebView;

    public final NestedScrollView descriptionContainer;

    public final WebView descriptionWebView;

    public final ImageView refreshIcon;

    public final TextView title;

    private ContentWebBinding(ConstraintLayout rootView,
            RelativeLayout contentContainer,
            NestedScrollView contentScrollContainer, WebView contentWebView,
            NestedScrollView descriptionContainer, WebView descriptionWebView,
            ImageView refreshIcon, TextView title,
            LinearLayout titleContainer, RelativeLayout wrapper) {
        this.contentWebView = contentWebView;
        this.descriptionContainer = descriptionContainer;
        this.descriptionWebView = descriptionWebView;
        this.refreshIcon = refreshIcon;
        this.title = title;
    }

    /**
     * The caller must pass the view inflated from the matching layout, because the children are
     * searched beneath it and the view is itself cast; a null rootView ends in a
     * NullPointerException rather than a result.
     */
    public static ContentWebBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Leaving this block by break skips the return, so the only way out other than success is
        // the error path below. Example: if content_container and content_scroll_container are
        // found but content_web_view is not, the remaining lookups never run and id still equals
        // R.id.content_web_view when control reaches the throw.
        missingId: {
            id = R.id.content_container;
            RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.content_scroll_container;
            NestedScrollView contentScrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentScrollContainer == null) {
                break missingId;
            }

            id = R.id.content_web_view;
            WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
            if (contentWebView == null) {
                break missingId;
            }

            id = R.id.description_container;
            NestedScrollView descriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (descriptionContainer == null) {
                break missingId;
            }

            id = R.id.description_web_view;
            WebView descriptionWebView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionWebView == null) {
                break missingId;
            }

            id = R.id.refresh_icon;
            ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
            if (refreshIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_container;
            LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.wrapper;
            RelativeLayout wrapper = ViewBindings.findChildViewById(rootView, id);
            if (wrapper == null) {
                break missingId;
            }

            // The cast runs only after all nine children exist, so a root of another type throws
            // ClassCastException here rather than the missing-view error.
            return new ContentWebBinding((ConstraintLayout) rootView, contentContainer,
                    contentScrollContainer, contentWebView, descriptionContainer, descriptionWebView,
                    refreshIcon, title, titleContainer, wrapper);
        }
        // getResourceName turns the numeric id back into its full package:type/entry name, so the
        // exception names the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
