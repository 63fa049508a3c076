/*
 * Fills a horizontal RecyclerView with compact community cards from a caller-supplied list.
 * setCommunities must run before the item count is read. Each holder keeps the parent
 * RecyclerView's context for its click handler. A tap looks up the community at the holder's
 * current position and opens the details screen with its ID.
 */
package com.evrinex.evrinex.core.community.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.core.community.model.Community;
import com.evrinex.core.community.model.CommunityGroup;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;
import com.evrinex.evrinex.core.community.view.CommunityDetailsScreen;

import java.util.List;

public class HorizontalCommunityAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    /**
     * Held by reference and never copied; getItemCount and onClick read it directly, so it must be
     * set first.
     */
    private List<Community> communities;

    HorizontalCommunityAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HorizontalCommunityViewHolder horizontalCommunityViewHolder = (HorizontalCommunityViewHolder) viewHolder;
        horizontalCommunityViewHolder.bind(communities.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_community_horizontal, viewGroup, false);
        // Takes its context from the RecyclerView rather than from the constructor, which keeps
        // only the inflater.
        return new HorizontalCommunityViewHolder(view, viewGroup.getContext());
    }

    public void setCommunities(List<Community> communities) {
        this.communities = communities;
    }

    @Override
    public int getItemCount() {
        return communities.size();
    }

    class HorizontalCommunityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.community_cover)
        SelectableRoundedImageView cover;
        @BindView(R.id.group_name)
        TextView groupName;
        @BindView(R.id.community_name)
        TextView communityName;
        @BindView(R.id.participants_count)
        TextView participantsCount;
        /**
         * Used only by onClick to build and start the details intent.
         */
        private Context context;


        HorizontalCommunityViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            this.context = context;
        }

        void bind(Community community) {

            // A null community skips binding, leaving the recycled views showing their previous
            // content.
            if (community != null) {
                String imageUrl = community.getAvatar();
                ImageLoaderKt.loadImage(imageUrl, cover, cover.getLayoutParams().width, cover.getLayoutParams().height);

                communityName.setText(community.getTitle());

                CommunityGroup communityGroup = community.getCommunityGroup();

                // Visibility is set on every bind, whatever state the inflated layout or a
                // previous row left.
                groupName.setVisibility(View.VISIBLE);
                groupName.setText(communityGroup.getTitle());
                // Shows the bare number, with no plural label as in the vertical list.
                participantsCount.setText(String.valueOf(community.getParticipantsCount()));
            }

        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // A tap arriving while the holder has no adapter position is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Intent detailsIntent = new Intent(context, CommunityDetailsScreen.class);
            detailsIntent.putExtra("selected_community_extra_id", communities.get(position).getId());
            // setFlags replaces all flags, which here equals adding NEW_TASK because the new
            // intent has none; the flag lets a non-Activity context start the screen.
            detailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(detailsIntent);
        }
    }
}
