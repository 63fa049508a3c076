package com.evrinex.evrinex.core.common.view.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

/**
 * Binds a TaskFailedPopup's view fields from a source view and wires two click handlers, then
 * undoes all of it in unbind. Each required id is looked up, checked against the expected type and
 * stored in the target. The open-task-list button and the close icon forward clicks to target
 * methods, and unbind clears fields and listeners so the views stop referencing the popup.
 */
public class TaskFailedPopup_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, which also guards against a second unbind.
     */
    private TaskFailedPopup target;

    /**
     * Kept so that unbind can detach the listener set on it.
     */
    private View openTaskListButtonView;

    private View iconCloseView;

    public TaskFailedPopup_ViewBinding(TaskFailedPopup target, View source) {
        this.target = target;

        // A missing id or wrong view type fails here with an exception whose message uses the
        // quoted description.
        target.mainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mainRoot'", LinearLayout.class);
        target.taskDoneIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'taskDoneIcon'", ImageView.class);
        target.taskDoneTitle = Utils.findRequiredViewAsType(source, R.id.task_done_title, "field 'taskDoneTitle'", TranslatableTextView.class);
        // Looked up as a plain View first because it backs both a field and a click method, then
        // cast for the field.
        openTaskListButtonView = Utils.findRequiredView(source, R.id.open_task_list_button, "field 'openTaskListButton' and method 'onOpenTaskButtonClick'");
        target.openTaskListButton = Utils.castView(openTaskListButtonView, R.id.open_task_list_button, "field 'openTaskListButton'", RelativeLayout.class);
        // The debouncing listener keeps rapid repeated taps from calling the handler several
        // times.
        openTaskListButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOpenTaskButtonClick();
            }
        });
        target.openTaskListButtonLabel = Utils.findRequiredViewAsType(source, R.id.open_task_list_button_label, "field 'openTaskListButtonLabel'", TranslatableTextView.class);
        target.openTaskListButtonIcon = Utils.findRequiredViewAsType(source, R.id.open_task_list_button_icon, "field 'openTaskListButtonIcon'", ImageView.class);
        target.taskTitle = Utils.findRequiredViewAsType(source, R.id.task_title, "field 'taskTitle'", TextView.class);
        target.pointsIcon = Utils.findRequiredViewAsType(source, R.id.point_icon, "field 'pointsIcon'", ImageView.class);
        target.pointsReceivedTitle = Utils.findRequiredViewAsType(source, R.id.points_received_title, "field 'pointsReceivedTitle'", TranslatableTextView.class);
        // The close icon backs only a click method, so no target field is assigned.
        iconCloseView = Utils.findRequiredView(source, R.id.icon_close, "method 'onIconCloseClick'");
        iconCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIconCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        TaskFailedPopup target = this.target;
        // A second call throws because the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainRoot = null;
        target.taskDoneIcon = null;
        target.taskDoneTitle = null;
        target.openTaskListButton = null;
        target.openTaskListButtonLabel = null;
        target.openTaskListButtonIcon = null;
        target.taskTitle = null;
        target.pointsIcon = null;
        target.pointsReceivedTitle = null;

        // Detaching the listeners drops the anonymous listeners that still hold the popup.
        openTaskListButtonView.setOnClickListener(null);
        openTaskListButtonView = null;
        iconCloseView.setOnClickListener(null);
        iconCloseView = null;
    }
}
