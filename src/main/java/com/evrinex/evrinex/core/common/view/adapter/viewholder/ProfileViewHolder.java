/*
 * Holds one row of a profile list, made of a header area, an avatar and a user name, whose views
 * ButterKnife fills in. A click opens the profile screen for that row's profile and passes its id.
 * The click does this only when the permission manager allows reading other profiles.
 */
package com.evrinex.evrinex.core.common.view.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.avon.android.canada.R;
import com.evrinex.core.profile.model.Profile;
import com.evrinex.data.user.manager.PermissionManager;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen;

import java.util.List;

public class ProfileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    @BindView(R.id.header_root)
    protected RelativeLayout headerRoot;

    @BindView(R.id.header_title)
    protected TranslatableTextView header;

    @BindView(R.id.avatar)
    protected ImageView avatar;

    @BindView(R.id.user_name)
    protected TextView userName;

    private PermissionManager permissionManager;

    private Context context;

    @Override
    public void onClick(View v) {
        // Without the read-other-profile permission the click does nothing.
        if (permissionManager.canReadOtherProfile()) {
            // This relies on profiles holding the same order as the adapter's items, and
            // getAdapterPosition yields -1 when the holder has no position.
            int position = getAdapterPosition();
            Profile profile = profiles.get(position);

            Intent userProfileIntent = new Intent(context, ProfileScreen.class);
            // The id travels under the key user_id_extra, and any reader of this intent must use
            // the same string.
            userProfileIntent.putExtra("user_id_extra", profile.getId());
            context.startActivity(userProfileIntent);
        }
    }

    private List<Profile> profiles;

    protected ProfileViewHolder(View itemView) {
        super(itemView);
    }
}
