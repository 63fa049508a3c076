/*
 * Inflates or binds a popup layout whose root must be a RelativeLayout. It holds a card, a close
 * icon, a header, a scroll view, a title and a WebView. inflate builds the view tree and hands it
 * to bind, which resolves six child ids in order and throws, naming the first absent one. The root
 * is kept privately for getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

public final class WebviewPopupBinding {
    public final ImageView closeIcon;
    public final NestedScrollView scrollView;
    public final TextView title;
    public final WebView webView;

    private WebviewPopupBinding(
            RelativeLayout rootView,
            CardView cardLayout,
            ImageView closeIcon,
            RelativeLayout headerRoot,
            RelativeLayout root,
            NestedScrollView scrollView,
            TextView title,
            WebView webView) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.scrollView = scrollView;
        this.title = title;
        this.webView = webView;
    }

    public static WebviewPopupBinding bind(
            View rootView) {
        int id;
        id = R.id.card_layout;
        CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
        if (cardLayout != null) {
            id = R.id.close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon != null) {
                id = R.id.header_root;
                RelativeLayout headerRoot = ViewBindings.findChildViewById(rootView, id);
                if (headerRoot != null) {
                    // The root is cast only after card_layout, close_icon and header_root resolve.
                    // Those three are reported as missing before a wrong root type surfaces as
                    // ClassCastException.
                    final RelativeLayout root = (RelativeLayout) rootView;
                    id = R.id.scroll_view;
                    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = R.id.web_view;
                            WebView webView = ViewBindings.findChildViewById(rootView, id);
                            if (webView != null) {
                                // root is passed twice, once as rootView, which is stored for
                                // getRoot, and once as root.
                                return new WebviewPopupBinding(root, cardLayout, closeIcon, headerRoot, root, scrollView, title, webView);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns a binding over a freshly inflated tree. When attachToParent is true, parent must be
     * non-null, since addView is called on it.
     */
    public static WebviewPopupBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the popup's own root, which bind needs, while parent
        // still supplies layout parameters. Attaching afterwards with addView keeps that view as
        // the binding's root, instead of the parent that inflate returns when it attaches
        // directly.
        View view = inflater.inflate(R.layout.layout_yanbal_webview_popup, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    private final RelativeLayout rootView;
}
