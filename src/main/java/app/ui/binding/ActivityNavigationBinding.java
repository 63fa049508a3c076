/*
 * Looks up the bottom bar, the navigation fragment container and the full-screen frame under a
 * ConstraintLayout root, and keeps typed references to them. inflate creates the layout and hands
 * its root to bind, or a caller passes an already inflated root to bind directly. bind returns
 * only when every id resolves and throws otherwise, so the public fields are never null once an
 * instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

public final class ActivityNavigationBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView bottomBar;

    public final FrameLayout webViewFullScreen;

    private ActivityNavigationBinding(ConstraintLayout rootView, RecyclerView bottomBar,
            FragmentContainerView navigationParent, FrameLayout webViewFullScreen) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.webViewFullScreen = webViewFullScreen;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Looks up ids in a fixed order and stops at the first miss. Because id always holds the last
     * id tried, the failure names exactly the missing view: if the bottom bar is found but the
     * fragment container is not, the message names the container's id.
     */
    public static ActivityNavigationBinding bind(View rootView) {
        int id;
        id = R.id.bottom_bar;
        RecyclerView bottomBar = ViewBindings.findChildViewById(rootView, id);
        if (bottomBar != null) {
            id = R.id.evrinex_navigation_parent;
            FragmentContainerView navigationParent = ViewBindings.findChildViewById(rootView, id);
            if (navigationParent != null) {
                id = R.id.web_view_full_screen;
                FrameLayout webViewFullScreen = ViewBindings.findChildViewById(rootView, id);
                if (webViewFullScreen != null) {
                    // The cast requires the root to be a ConstraintLayout; any other root type
                    // fails with ClassCastException even when all three children exist.
                    return new ActivityNavigationBinding((ConstraintLayout)rootView, bottomBar, navigationParent, webViewFullScreen);
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName gives the full
        // "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityNavigationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params, and the
        // returned view is the layout's own root rather than parent; with attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.layout_activity_navigation, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /** The root view, as every view binding names it. */
    public ConstraintLayout getRoot() {
        return getRootView();
    }
}
