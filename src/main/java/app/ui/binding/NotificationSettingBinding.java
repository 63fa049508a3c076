/*
 * Binds a RelativeLayout settings row holding an option text, a switch and a title. bind checks
 * the three children in that order and stops at the first absent one with an exception naming it.
 * Otherwise it returns an instance whose rootLayout field is the root itself.
 */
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
        final TextView notificationOption = ViewBindings.findChildViewById(root, R.id.notification_option);
        if (notificationOption != null) {
            // The cast happens once the first child is found, so a root that is not a
            // RelativeLayout throws ClassCastException before the switch is looked up.
            final RelativeLayout rootLayout = (RelativeLayout)root;
            id = R.id.notification_switch;
            final Switch notificationSwitch = ViewBindings.findChildViewById(root, R.id.notification_switch);
            if (notificationSwitch != null) {
                id = R.id.setting_title;
                final TextView settingTitle = ViewBindings.findChildViewById(root, R.id.setting_title);
                if (settingTitle != null) {
                    // rootLayout fills both root parameters, so the public rootLayout field and
                    // the layout passed as root are the same object.
                    return new NotificationSettingBinding(rootLayout, notificationOption, rootLayout, notificationSwitch, settingTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
