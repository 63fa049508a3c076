/*
 * Binding that ButterKnife uses for CheckBoxView. The constructor finds the four child views in
 * the inflated row, casts them to their declared types and loads two colours. It also routes
 * clicks on the root row to onCheckBoxClick. unbind clears the view fields and detaches the click
 * listener.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

public class CheckBoxView_ViewBinding implements Unbinder {
    private CheckBoxView target;

    private View clickableRoot;

    public CheckBoxView_ViewBinding(CheckBoxView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the row has no check_box_root; the text passed in is used in
        // that error message.
        view = Utils.findRequiredView(source, R.id.check_box_root, "field 'root' and method 'onCheckBoxClick'");
        target.root = Utils.castView(view, R.id.check_box_root, "field 'root'", RelativeLayout.class);
        clickableRoot = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // next main-thread pass, so a rapid double tap toggles the box only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckBoxClick();
            }
        });
        target.checkBoxRoot = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBoxRoot'", RelativeLayout.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.check_box_icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        Context context = source.getContext();
        target.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        target.n500 = ContextCompat.getColor(context, R.color.n500);

    }

    @Override
    public void unbind() {
        CheckBoxView target = this.target;
        // target is set to null on the first call, so a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.checkBoxRoot = null;
        target.icon = null;
        target.title = null;

        // Removing the listener stops later clicks from reaching the released target. The two
        // colour fields are plain ints and are left as they are.
        clickableRoot.setOnClickListener(null);
        clickableRoot = null;
    }
}
