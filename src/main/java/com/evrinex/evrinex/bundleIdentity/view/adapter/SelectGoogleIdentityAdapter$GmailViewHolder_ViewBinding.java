/*
 * Binds a GmailViewHolder's fields and click handler to its item layout, and undoes that binding.
 * The constructor fills the checkbox background, checkbox icon and name fields by id, failing fast
 * if any view is missing or of the wrong type. It also routes clicks on the item root to the
 * holder's onItemClick. unbind clears the holder reference first, then nulls the holder's view
 * fields and detaches the listener.
 */
package com.evrinex.evrinex.bundleIdentity.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

public class SelectGoogleIdentityAdapter$GmailViewHolder_ViewBinding implements Unbinder {
    private SelectGoogleIdentityAdapter.GmailViewHolder holder;

    private View clickableView;

    public SelectGoogleIdentityAdapter$GmailViewHolder_ViewBinding(final SelectGoogleIdentityAdapter.GmailViewHolder holder, View source) {
        this.holder = holder;

        holder.checkBoxBackground = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBoxBackground'", RelativeLayout.class);
        holder.checkBoxIcon = Utils.findRequiredViewAsType(source, R.id.check_box_icon, "field 'checkBoxIcon'", ImageView.class);
        holder.name = Utils.findRequiredViewAsType(source, R.id.lookup_name, "field 'name'", TextView.class);

        clickableView = Utils.findRequiredView(source, R.id.lookup_item_root, "method 'onItemClick'");
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not toggle the selection twice.
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                holder.onItemClick();
            }
        });
    }

    @Override
    public void unbind() {
        SelectGoogleIdentityAdapter.GmailViewHolder target = this.holder;
        // A null holder marks an already unbound binding, so a second unbind fails here before it
        // can touch cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        target.checkBoxBackground = null;
        target.checkBoxIcon = null;
        target.name = null;

        clickableView.setOnClickListener(null);
        this.clickableView = null;
    }
}
