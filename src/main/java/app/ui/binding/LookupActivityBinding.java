/*
 * Binds a lookup layout under a LinearLayout: an app bar with a toolbar and save icon, a search
 * field on its own background, and a RecyclerView. Both inflate overloads create the tree from
 * R.layout.layout_activity_lookup and pass its root to bind. bind resolves eight ids in order and
 * throws on the first one missing. The one-argument overload supplies no parent, so the inflated
 * root gets no parent-derived layout params and stays unattached.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;

public final class LookupActivityBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconSave;

    @NonNull
    public final RelativeLayout iconSaveRoot;

    @NonNull
    public final RecyclerView lookupList;

    @NonNull
    public final TranslatableEditText searchField;

    @NonNull
    public final RelativeLayout searchFieldBackground;

    @NonNull
    public final Toolbar toolbar;

    /**
     * appBarLayout and searchIcon must be present for bind to return, but the constructor stores
     * neither, so callers cannot reach them through this object.
     */
    private LookupActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ImageView iconSave, @NonNull RelativeLayout iconSaveRoot,
            @NonNull RecyclerView lookupList, @NonNull TranslatableEditText searchField,
            @NonNull RelativeLayout searchFieldBackground, @NonNull ImageView searchIcon,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.iconSave = iconSave;
        this.iconSaveRoot = iconSaveRoot;
        this.lookupList = lookupList;
        this.searchField = searchField;
        this.searchFieldBackground = searchFieldBackground;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LookupActivityBinding bind(@NonNull View rootView) {

        // Each lookup first writes its id into this variable, so after a break it still names the
        // view that was not found. For example, with search_field absent, app_bar_layout through
        // lookup_list have passed and the exception names search_field.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.icon_save;
            ImageView iconSave = ViewBindings.findChildViewById(rootView, id);
            if (iconSave == null) {
                break missingId;
            }

            id = R.id.icon_save_root;
            RelativeLayout iconSaveRoot = ViewBindings.findChildViewById(rootView, id);
            if (iconSaveRoot == null) {
                break missingId;
            }

            id = R.id.lookup_list;
            RecyclerView lookupList = ViewBindings.findChildViewById(rootView, id);
            if (lookupList == null) {
                break missingId;
            }

            id = R.id.search_field;
            TranslatableEditText searchField = ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }

            id = R.id.search_field_background;
            RelativeLayout searchFieldBackground = ViewBindings.findChildViewById(rootView, id);
            if (searchFieldBackground == null) {
                break missingId;
            }

            id = R.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after all eight children are found. Another
            // root type throws ClassCastException at this point.
            return new LookupActivityBinding((LinearLayout) rootView, appBarLayout, iconSave,
                    iconSaveRoot, lookupList, searchField, searchFieldBackground, searchIcon,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LookupActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the attach branch below never
        // dereferences a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LookupActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. Attaching stays with the branch below, so
        // bind always gets the layout's own root.
        View root = inflater.inflate(R.layout.layout_activity_lookup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
