/*
 * Connects a SelectGMailAccount to its inflated layout. The constructor looks up four views by id
 * into the target's fields and wires click handlers on the add-account and save views, keeping
 * those two views so unbind can detach them. unbind clears every reference it set and may run only
 * once.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.email;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class SelectGMailAccount_ViewBinding implements Unbinder {
    private SelectGMailAccount target;

    private View addAccountView;

    private View saveIconView;

    /**
     * Each required lookup throws if the id is absent from source or the view has the wrong type,
     * so the layout must contain toolbar, lookup_list, search_field_background, add_account and
     * icon_save.
     */
    public SelectGMailAccount_ViewBinding(SelectGMailAccount target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.lookupList = Utils.findRequiredViewAsType(source, R.id.lookup_list, "field 'lookupList'", RecyclerView.class);
        target.searchBackground = Utils.findRequiredViewAsType(source, R.id.search_field_background, "field 'searchBackground'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.add_account, "field 'addAccount' and method 'onAddAccountClick'");
        target.addAccount = Utils.castView(view, R.id.add_account, "field 'addAccount'", TranslatableTextView.class);
        addAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddAccountClick();
            }
        });
        // The save icon gets only a click handler and no target field, so the view is kept here
        // for unbind to detach.
        view = Utils.findRequiredView(source, R.id.icon_save, "method 'onSaveIconClick'");
        saveIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveIconClick();
            }
        });
    }

    @Override
    public void unbind() {
        SelectGMailAccount target = this.target;
        // A second call finds target already null and throws, so the binding cannot be cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.lookupList = null;
        target.searchBackground = null;
        target.addAccount = null;

        addAccountView.setOnClickListener(null);
        addAccountView = null;
        saveIconView.setOnClickListener(null);
        saveIconView = null;
    }
}
