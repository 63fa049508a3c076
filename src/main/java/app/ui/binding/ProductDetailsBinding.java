/*
 * Binds a ConstraintLayout product details view. It holds a NestedScrollView and a WebView for the
 * description, and an image gallery made of a container, a LoopingViewPager, a pager indicator and
 * next/previous image buttons, plus a title. bind finds these eight children by id in order. It
 * returns an instance holding all of them as final fields, or throws naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.loop.CustomShapePagerIndicator;
import com.evrinex.evrinex.core.common.customs.views.loop.LoopingViewPager;

public final class ProductDetailsBinding {
    /**
     * Container for the description; descriptionWebView is found separately by its own id, not by
     * walking into this view.
     */
    public final NestedScrollView descriptionContainer;
    public final WebView descriptionWebView;
    public final ConstraintLayout galleryContainer;
    /**
     * Gallery pager; the indicator and the next/previous buttons are separate fields, and this
     * class does not link them to the pager.
     */
    public final LoopingViewPager galleryViewPager;
    public final CustomShapePagerIndicator indicator;
    public final ImageView nextImageButton;
    public final ImageView previousImageButton;

    public final TextView title;

    private ProductDetailsBinding(final ConstraintLayout rootView, final NestedScrollView descriptionContainer, final WebView descriptionWebView, final ConstraintLayout galleryContainer, final ConstraintLayout rootLayout, final LoopingViewPager galleryViewPager, final CustomShapePagerIndicator indicator, final ImageView nextImageButton, final ImageView previousImageButton, final TextView title) {
        this.descriptionContainer = descriptionContainer;
        this.descriptionWebView = descriptionWebView;
        this.galleryContainer = galleryContainer;
        this.galleryViewPager = galleryViewPager;
        this.indicator = indicator;
        this.nextImageButton = nextImageButton;
        this.previousImageButton = previousImageButton;
        this.title = title;
    }

    /**
     * Check order: description container, web view, gallery container, view pager, indicator, next
     * button, previous button, title. The first null ends the chain.
     */
    public static ProductDetailsBinding bind(final View root) {
        // id trails the lookups so the throw names the view that failed. For example, if only the
        // indicator is absent, the four views before it are found and id holds the indicator id
        // when control reaches the throw.
        int id = R.id.description_container;
        final NestedScrollView descriptionContainer = ViewBindings.findChildViewById(root, R.id.description_container);
        if (descriptionContainer != null) {
            id = R.id.description_web_view;
            final WebView descriptionWebView = ViewBindings.findChildViewById(root, R.id.description_web_view);
            if (descriptionWebView != null) {
                id = R.id.gallery_container;
                final ConstraintLayout galleryContainer = ViewBindings.findChildViewById(root, R.id.gallery_container);
                if (galleryContainer != null) {
                    // The root is cast after the gallery container is found, so a
                    // non-ConstraintLayout root passes the first three checks and then throws
                    // ClassCastException.
                    final ConstraintLayout rootLayout = (ConstraintLayout)root;
                    id = R.id.gallery_view_pager;
                    final LoopingViewPager galleryViewPager = ViewBindings.findChildViewById(root, R.id.gallery_view_pager);
                    if (galleryViewPager != null) {
                        id = R.id.indicator;
                        final CustomShapePagerIndicator indicator = ViewBindings.findChildViewById(root, R.id.indicator);
                        if (indicator != null) {
                            id = R.id.next_image_button;
                            final ImageView nextImageButton = ViewBindings.findChildViewById(root, R.id.next_image_button);
                            if (nextImageButton != null) {
                                id = R.id.previous_image_button;
                                final ImageView previousImageButton = ViewBindings.findChildViewById(root, R.id.previous_image_button);
                                if (previousImageButton != null) {
                                    id = R.id.title;
                                    final TextView title = ViewBindings.findChildViewById(root, R.id.title);
                                    if (title != null) {
                                        return new ProductDetailsBinding(rootLayout, descriptionContainer, descriptionWebView, galleryContainer, rootLayout, galleryViewPager, indicator, nextImageButton, previousImageButton, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
