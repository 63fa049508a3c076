package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

public final class NotificationSettingBinding {
    public final TextView notificationOption;
    public final RelativeLayout rootLayout;
    public final Switch notificationSwitch;
    public final TextView settingTitle;

    private NotificationSettingBinding(final RelativeLayout rootView, final TextView notificationOption, final RelativeLayout rootLayout, final Switch notificationSwitch, final TextView settingTitle) {
        this.notificationOption = notificationOption;
        this.rootLayout = rootLayout;
        this.notificationSwitch = notificationSwitch;
        this.settingTitle = settingTitle;
    }

    public static NotificationSettingBinding bind(final View root) {
        int id = R.id.notification_option;
        final TextView textView = (TextView)ViewBindings.findChildViewById(root, R.id.notification_option);
        if (textView != null) {
            // Root is cast only after notification_option is found. A missing option is therefore
            // reported before any problem with the root's type.
            final RelativeLayout relativeLayout = (RelativeLayout)root;
            id = R.id.notification_switch;
            final Switch switch1 = (Switch)ViewBindings.findChildViewById(root, R.id.notification_switch);
            if (switch1 != null) {
                id = R.id.setting_title;
                final TextView textView2 = (TextView)ViewBindings.findChildViewById(root, R.id.setting_title);
                if (textView2 != null) {
                    // root fills both the root and rootLayout parameters, so the rootLayout field
                    // is the root view itself, not a child.
                    return new NotificationSettingBinding(relativeLayout, textView, relativeLayout, switch1, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
