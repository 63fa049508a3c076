/*
 * Binding class that ButterKnife uses for LanguageSelector. The constructor finds the toolbar,
 * save icon, list, search background and search field in the source view. It wires a debounced
 * click on the save icon's root to onSaveIconClick and loads the close drawable. unbind works
 * once: it nulls the five view fields and removes the save listener, and throws if called again.
 */
package com.evrinex.evrinex.core.settings.view.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;

/**
 * The type Language selector view binding.
 */
public class LanguageSelector_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind to mark the bindings as cleared.
     */
    private LanguageSelector target;

    /**
     * Kept so unbind can detach the save listener. This root has no field in the activity.
     */
    private View saveIconClickRoot;

    /**
     * Instantiates a new Language selector view binding.
     *
     * @param target The target.
     * @param source The source.
     */
    public LanguageSelector_ViewBinding(LanguageSelector target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException quoting its description when the id is
        // absent or the view has the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.saveButton = Utils.findRequiredViewAsType(source, R.id.icon_save, "field 'saveButton'", ImageView.class);
        target.lookupList = Utils.findRequiredViewAsType(source, R.id.lookup_list, "field 'lookupList'", RecyclerView.class);
        target.searchBackground = Utils.findRequiredViewAsType(source, R.id.search_field_background, "field 'searchBackground'", RelativeLayout.class);
        target.searchField = Utils.findRequiredViewAsType(source, R.id.search_field, "field 'searchField'", TranslatableEditText.class);
        // The clickable root is a separate view from the icon_save image bound above. Clicks on it
        // call onSaveIconClick, with repeat taps debounced.
        View view = Utils.findRequiredView(source, R.id.icon_save_root, "method 'onSaveIconClick'");
        saveIconClickRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveIconClick();
            }
        });

        Context context = source.getContext();
        // Loaded for the source context. LanguageSelector tints this instance in onCreate.
        target.drawable = ContextCompat.getDrawable(context, R.drawable.ic_finish_cross);
    }

    @Override
    public void unbind() {
        // Copies the field so that the check and the clearing use one reference.
        LanguageSelector target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind throws instead of touching the views.
        this.target = null;

        target.toolbar = null;
        target.saveButton = null;
        target.lookupList = null;
        target.searchBackground = null;
        target.searchField = null;

        // The listener captured target, so it is removed before the root reference is dropped. The
        // drawable field is left as it is.
        saveIconClickRoot.setOnClickListener(null);
        saveIconClickRoot = null;
    }
}
