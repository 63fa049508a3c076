/*
 * Binds TagsSelector's six view fields by id under a source view and routes clicks on the cancel
 * button, the done button and the outer parent view to its handlers through debounced listeners.
 * unbind nulls the fields, detaches the three listeners and throws if called twice.
 */
package com.evrinex.evrinex.core.task.view.ui.list;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class TagsSelector_ViewBinding implements Unbinder {
    private TagsSelector target;

    private View buttonCancelView;

    private View buttonDoneView;

    /**
     * The outer view has a handler but no field in TagsSelector, so this private reference is the
     * only way unbind can reach it.
     */
    private View parentView;

    @UiThread
    public TagsSelector_ViewBinding(final TagsSelector target, View source) {
        this.target = target;

        View view;
        target.root = Utils.findRequiredViewAsType(source, R.id.menu_root, "field 'root'", RelativeLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
        // A single lookup serves both the buttonCancel field and the onCancelClick handler; a
        // missing id or a wrong view type throws with this description.
        view = Utils.findRequiredView(source, R.id.button_cancel, "field 'buttonCancel' and method 'onCancelClick'");
        target.buttonCancel = Utils.castView(view, R.id.button_cancel, "field 'buttonCancel'", TranslatableTextView.class);
        buttonCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.menu_title, "field 'title'", TranslatableTextView.class);
        view = Utils.findRequiredView(source, R.id.button_done, "field 'buttonDone' and method 'onDoneButtonClick'");
        target.buttonDone = Utils.castView(view, R.id.button_done, "field 'buttonDone'", TranslatableTextView.class);
        buttonDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoneButtonClick();
            }
        });
        target.tagsList = Utils.findRequiredViewAsType(source, R.id.tags_list, "field 'tagsList'", RecyclerView.class);
        // The description names only the method, since this view is never assigned to a field.
        view = Utils.findRequiredView(source, R.id.parent, "method 'onParentClick'");
        parentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onParentClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TagsSelector target = this.target;
        // A second call fails because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.header = null;
        target.buttonCancel = null;
        target.title = null;
        target.buttonDone = null;
        target.tagsList = null;

        // Detaching the listeners stops clicks from reaching a selector whose views have been
        // released.
        buttonCancelView.setOnClickListener(null);
        buttonCancelView = null;
        buttonDoneView.setOnClickListener(null);
        buttonDoneView = null;
        parentView.setOnClickListener(null);
        parentView = null;
    }
}
