/*
 * Fills a BraraNiaListViewHolder's cover, title and description fields from its item view by
 * resource id, checking each view's type. unbind nulls those fields again, and a second unbind
 * throws IllegalStateException because target is cleared on first use.
 */
package com.evrinex.evrinex.core.program.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;

public class BraraNiaAdapter$BraraNiaListViewHolder_ViewBinding implements Unbinder {
    private BraraNiaAdapter.BraraNiaListViewHolder target;

    public BraraNiaAdapter$BraraNiaListViewHolder_ViewBinding(BraraNiaAdapter.BraraNiaListViewHolder target, View source) {
        this.target = target;

        // A missing id or a wrong view class throws here, so the item layout must contain all
        // three views.
        target.cover = Utils.findRequiredViewAsType(source, R.id.program_cover, "field 'cover'", SelectableRoundedImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.task_program_title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        BraraNiaAdapter.BraraNiaListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cover = null;
        target.title = null;
        target.description = null;
    }
}
