/*
 * Binds a video description layout rooted in a ConstraintLayout and exposes two WebViews, the
 * scroll container around the description, a title and the root. bind looks up five IDs in order
 * and casts the root between the last two lookups. It then returns the bound object, or throws
 * naming the first ID it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

public final class VideoDescriptionBinding {
    @NonNull
    public final NestedScrollView descriptionContainer;

    @NonNull
    public final WebView descriptionWebView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final WebView videoWebView;

    /**
     * The video container is required by bind but not kept; the root arrives twice, as rootView
     * and as root, and only the second is stored.
     */
    private VideoDescriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull NestedScrollView descriptionContainer, @NonNull WebView descriptionWebView,
            @NonNull TextView title, @NonNull ConstraintLayout videoContainer,
            @NonNull ConstraintLayout root, @NonNull WebView videoWebView) {
        this.descriptionContainer = descriptionContainer;
        this.descriptionWebView = descriptionWebView;
        this.title = title;
        this.root = root;
        this.videoWebView = videoWebView;
    }

    @NonNull
    public static VideoDescriptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            // A missing video container makes binding fail even though the returned object has no
            // field for it.
            id = R.id.video_container;
            ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, R.id.video_container);
            if (videoContainer == null) {
                break missingId;
            }

            // A root of another type fails with ClassCastException here, after four lookups have
            // succeeded and before the video WebView is checked.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.video_web_view;
            WebView videoWebView = ViewBindings.findChildViewById(rootView, R.id.video_web_view);
            if (videoWebView == null) {
                break missingId;
            }

            return new VideoDescriptionBinding(root, descriptionContainer,
                    descriptionWebView, title, videoContainer, root, videoWebView);
        }
        // If only the video WebView cannot be found, id still holds its ID and the message ends
        // with id/video_web_view.
        throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
    }
}
