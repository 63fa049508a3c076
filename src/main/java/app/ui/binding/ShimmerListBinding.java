/*
 * Binds a ConstraintLayout placeholder list: a ShimmerFrameLayout, a LinearLayout list container
 * and eighteen plain views. bind checks every one of these twenty child ids and builds the binding
 * only when all are present, throwing a NullPointerException that names the first missing id
 * otherwise. Only the root container and the shimmer view are exposed as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding {
    /**
     * The same object as the root passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootContainer;

    public final ShimmerFrameLayout shimmer;

    private ShimmerListBinding(ConstraintLayout rootView, LinearLayout listContainer,
            ConstraintLayout rootContainer, ShimmerFrameLayout shimmer, View view1,
            View view10, View view11, View view12, View view13, View view14, View view15,
            View view16, View view17, View view18, View view2, View view3, View view4, View view5,
            View view6, View view7, View view8, View view9) {
        this.rootContainer = rootContainer;
        this.shimmer = shimmer;
    }

    /**
     * The order is list container, shimmer, view1, view10 to view18, then view2 to view9, the
     * string order of the id names rather than numeric order. That order decides which id is
     * reported: if both view5 and view12 are missing, view12 is checked first and is the one
     * named. If only view2 is missing, twelve lookups succeed before it fails.
     */
    public static ShimmerListBinding bind(View rootView) {
        int id;
        id = R.id.list_container;
        LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
        if (listContainer != null) {
            // The root is cast before the shimmer lookup, so a root that is not a ConstraintLayout
            // fails with ClassCastException even if every child exists.
            ConstraintLayout rootContainer = (ConstraintLayout)rootView;
            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer != null) {
                id = R.id.view1;
                // Each plain view is fetched as View, so any widget type carrying these ids is
                // accepted; only its presence matters.
                View view1 = ViewBindings.findChildViewById(rootView, id);
                if (view1 != null) {
                    id = R.id.view10;
                    View view10 = ViewBindings.findChildViewById(rootView, id);
                    if (view10 != null) {
                        id = R.id.view11;
                        View view11 = ViewBindings.findChildViewById(rootView, id);
                        if (view11 != null) {
                            id = R.id.view12;
                            View view12 = ViewBindings.findChildViewById(rootView, id);
                            if (view12 != null) {
                                id = R.id.view13;
                                View view13 = ViewBindings.findChildViewById(rootView, id);
                                if (view13 != null) {
                                    id = R.id.view14;
                                    View view14 = ViewBindings.findChildViewById(rootView, id);
                                    if (view14 != null) {
                                        id = R.id.view15;
                                        View view15 = ViewBindings.findChildViewById(rootView, id);
                                        if (view15 != null) {
                                            id = R.id.view16;
                                            View view16 = ViewBindings.findChildViewById(rootView, id);
                                            if (view16 != null) {
                                                id = R.id.view17;
                                                View view17 = ViewBindings.findChildViewById(rootView, id);
                                                if (view17 != null) {
                                                    id = R.id.view18;
                                                    View view18 = ViewBindings.findChildViewById(rootView, id);
                                                    if (view18 != null) {
                                                        id = R.id.view2;
                                                        View view2 = ViewBindings.findChildViewById(rootView, id);
                                                        if (view2 != null) {
                                                            id = R.id.view3;
                                                            View view3 = ViewBindings.findChildViewById(rootView, id);
                                                            if (view3 != null) {
                                                                id = R.id.view4;
                                                                View view4 = ViewBindings.findChildViewById(rootView, id);
                                                                if (view4 != null) {
                                                                    id = R.id.view5;
                                                                    View view5 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (view5 != null) {
                                                                        id = R.id.view6;
                                                                        View view6 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (view6 != null) {
                                                                            id = R.id.view7;
                                                                            View view7 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (view7 != null) {
                                                                                id = R.id.view8;
                                                                                View view8 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (view8 != null) {
                                                                                    id = R.id.view9;
                                                                                    View view9 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (view9 != null) {
                                                                                        // Reached only after all twenty lookups returned
                                                                                        // non-null views; the root is cast again for the
                                                                                        // root argument, which is the same object as
                                                                                        // rootContainer.
                                                                                        return new ShimmerListBinding((ConstraintLayout)rootView, listContainer, rootContainer, shimmer, view1, view10, view11, view12, view13, view14, view15, view16, view17, view18, view2, view3, view4, view5, view6, view7, view8, view9);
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
                        }
                    }
                }
            }
        }
        // Any of the twenty failed checks ends here; id holds the one lookup that failed, and
        // later ids are never examined.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
