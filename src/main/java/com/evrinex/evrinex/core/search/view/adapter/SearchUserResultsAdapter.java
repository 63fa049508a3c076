/*
 * Feeds user search results to a RecyclerView. setUsers supplies the list, each row is inflated
 * from the user layout, and UserViewHolder.bind fills in the avatar and the full name. appendUsers
 * grows the list with later pages and reports the inserted range. Clicking a row opens
 * ProfileScreen for that user's id, but only when the permission manager allows reading other
 * profiles.
 */
package com.evrinex.evrinex.core.search.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.evrinex.core.search.model.SearchResultUser;
import com.evrinex.data.user.manager.PermissionManager;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;
import com.evrinex.evrinex.core.profile.view.ui.ProfileScreen;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchUserResultsAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final PermissionManager permissionManager;
    /**
     * setUsers must set this before the adapter is shown or appended to. The list is kept by
     * reference and grown in place.
     */
    private List<SearchResultUser> users;
    private LayoutInflater inflater;

    SearchUserResultsAdapter(Context context, PermissionManager permissionManager) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.permissionManager = permissionManager;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchResultUser item = users.get(position);
        ((UserViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.include_item_search_user, parent, false);
        return new UserViewHolder(view);
    }

    public void setUsers(List<SearchResultUser> users) {
        this.users = users;
    }

    public void appendUsers(List<SearchResultUser> tempUsers) {
        users.addAll(tempUsers);
        int positionStart;
        // The start index is the new size minus the appended count: 3 existing users plus 2 new
        // ones give 5 - 2 = 3.
        if ((positionStart = users.size()) > 0) {
            notifyItemRangeInserted(positionStart - tempUsers.size(), tempUsers.size());
        } else {
            notifyItemRangeInserted(0, tempUsers.size());
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    class UserViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_name)
        TextView name;
        @BindView(R.id.user_avatar)
        CircleImageView avatar;

        UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(SearchResultUser item) {
            if (item != null) {
                String avatarURL = item.getSearchResultItem().getAvatar();
                ImageLoaderKt.loadImage(avatarURL, avatar, avatar.getLayoutParams().width, avatar.getLayoutParams().height);

                name.setText(item.getSearchResultItem().getFullName());
            }
        }

        @OnClick(R.id.root)
        public void onItemClick() {
            // Without this permission the click does nothing, not even the position check.
            if(permissionManager.canReadOtherProfile()) {
                int position = getAdapterPosition();
                // NO_POSITION means the row is leaving or waiting for layout, so there is no item
                // to open.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                SearchResultUser item = users.get(position);

                Intent intent = new Intent(context, ProfileScreen.class);
                intent.putExtra("user_id_extra", item.getSearchResultItem().getId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}
