/*
 * Connects a NotificationViewHolder to its item layout. The constructor finds the title, switch
 * and option views in the source view, stores them in the holder's fields, and attaches debouncing
 * click listeners that forward switch and row clicks to the holder's onSwitchClick and
 * onNotificationRootClick. The switch and root views are also kept here so that unbind can detach
 * those listeners; unbind clears the holder's fields and can succeed only once.
 */
package com.evrinex.evrinex.core.settings.view.adapter;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

public class NotificationsOptionsAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
    private NotificationsOptionsAdapter.NotificationViewHolder target;

    /**
     * Kept only so that unbind can remove the click listener set on the switch.
     */
    private View switchView;

    /**
     * The row root has no field in the holder; this reference exists only to remove its listener
     * in unbind.
     */
    private View rootView;

    public NotificationsOptionsAdapter$NotificationViewHolder_ViewBinding(final NotificationsOptionsAdapter.NotificationViewHolder target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.setting_title, "field 'title'", TextView.class);
        // A single lookup serves both the notificationSwitch field and the onSwitchClick click
        // target, so the description names both.
        view = Utils.findRequiredView(source, R.id.notification_switch, "field 'notificationSwitch' and method 'onSwitchClick'");
        target.notificationSwitch = Utils.castView(view, R.id.notification_switch, "field 'notificationSwitch'", Switch.class);
        switchView = view;
        // The base class calls doClick, which delegates to the holder; the final target parameter
        // is captured here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwitchClick();
            }
        });
        target.notificationOption = Utils.findRequiredViewAsType(source, R.id.notification_option, "field 'notificationOption'", TextView.class);
        view = Utils.findRequiredView(source, R.id.notification_root, "method 'onNotificationRootClick'");
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNotificationRootClick();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationsOptionsAdapter.NotificationViewHolder target = this.target;
        // Because target is nulled below, a second unbind fails here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.notificationSwitch = null;
        target.notificationOption = null;

        switchView.setOnClickListener(null);
        switchView = null;
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
