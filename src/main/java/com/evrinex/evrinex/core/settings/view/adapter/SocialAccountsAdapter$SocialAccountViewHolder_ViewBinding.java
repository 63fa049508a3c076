/*
 * Connects a SocialAccountViewHolder to its layout. The constructor finds the provider icon, the
 * two labels, the connected icon, the connect button and the button's label in the source view,
 * and assigns them to the holder. It then reads the Google and Facebook title strings from the
 * view's resources. unbind clears only the view fields, leaves the two strings in place, and
 * throws if it is called a second time.
 */
package com.evrinex.evrinex.core.settings.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class SocialAccountsAdapter$SocialAccountViewHolder_ViewBinding implements Unbinder {
    private SocialAccountsAdapter.SocialAccountViewHolder target;

    public SocialAccountsAdapter$SocialAccountViewHolder_ViewBinding(SocialAccountsAdapter.SocialAccountViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field in its message, if the id is missing or
        // the view has a different type.
        target.socialOptionIcon = Utils.findRequiredViewAsType(source, R.id.social_option_icon, "field 'socialOptionIcon'", ImageView.class);
        target.socialOptionLabel = Utils.findRequiredViewAsType(source, R.id.social_option_label, "field 'socialOptionLabel'", TextView.class);
        target.socialAccountLabel = Utils.findRequiredViewAsType(source, R.id.social_account_label, "field 'socialAccountLabel'", TextView.class);
        target.iconDone = Utils.findRequiredViewAsType(source, R.id.social_option_connected_icon, "field 'iconDone'", ImageView.class);
        target.connectViewBackground = Utils.findRequiredViewAsType(source, R.id.social_connect_button, "field 'connectViewBackground'", RelativeLayout.class);
        target.connectionStatusLabel = Utils.findRequiredViewAsType(source, R.id.social_connect_button_label, "field 'connectionStatusLabel'", TranslatableTextView.class);
        // The strings come from the source view's context, so they follow that context's resource
        // configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.facebookTitle = res.getString(R.string.facebook_title);
        target.googleTitle = res.getString(R.string.google_title);
    }

    @Override
    public void unbind() {
        SocialAccountsAdapter.SocialAccountViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.socialOptionIcon = null;
        target.socialOptionLabel = null;
        target.socialAccountLabel = null;
        target.iconDone = null;
        target.connectViewBackground = null;
        target.connectionStatusLabel = null;
    }
}
