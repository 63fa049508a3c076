/*
 * Binds a web view screen: a LinearLayout root holding a WebView and an included toolbar layout,
 * bound through AllTasksToolbarBinding. inflate builds the tree from the layout resource and
 * passes it to bind, which throws naming the first missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

public final class WebViewActivityBinding {
    private final LinearLayout rootLayout;
    public final AllTasksToolbarBinding toolbar;
    public final WebView webView;

    private WebViewActivityBinding( final LinearLayout rootLayout, final AllTasksToolbarBinding toolbar, final WebView webView) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static WebViewActivityBinding bind(final View root) {
        int id = R.id.toolbar_with_title;
        // The included toolbar is found as a plain View by toolbar_with_title and bound as its own
        // binding before the WebView is checked.
        final View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar_with_title);
        if (toolbarView != null) {
            final AllTasksToolbarBinding toolbar = AllTasksToolbarBinding.bind(toolbarView);
            id = R.id.web_view;
            final WebView webView = ViewBindings.findChildViewById(root, R.id.web_view);
            if (webView != null) {
                return new WebViewActivityBinding((LinearLayout)root, toolbar, webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static WebViewActivityBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WebViewActivityBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. Adding to
        // viewGroup is done below when attachToParent is true, which needs a non-null viewGroup.
        final View root = layoutInflater.inflate(R.layout.layout_web_view_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
