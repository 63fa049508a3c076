/*
 * Shows a selectable list of communities in a RecyclerView, one row per Community with cover,
 * group title, community title, participant count and a check box. The adapter keeps the list
 * passed to setCommunities and changes its Community objects directly. A row click flips
 * isChecked, redraws that row so bind restyles the box, and reports the new state to the listener.
 * setCommunities and setCommunityListener must be called before rows are counted, added, bound or
 * clicked, because getItemCount, addCommunities and onClick use those fields as they are.
 */
package com.evrinex.evrinex.bundlePost.view.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.core.community.model.Community;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;

import community.CommunityListener;
import app.util.ViewUtils;

import java.util.List;

public class CreatePostCommunityAdapter extends RecyclerView.Adapter {

    private List<Community> communities;

    private CommunityListener communityListener;

    private final ConfigurationManager configurationManager;

    /**
     * Only the configuration source is injected here; the list and the listener are supplied later
     * through their setters.
     */
    CreatePostCommunityAdapter(final ConfigurationManager configurationManager) {
        this.configurationManager = configurationManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_post, parent, false);

        return new CommunitiesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CommunitiesViewHolder viewHolder = (CommunitiesViewHolder) holder;
        viewHolder.bind(communities.get(position));
    }

    @Override
    public int getItemCount() {
        return communities.size();
    }

    /**
     * Keeps the caller's list reference, so changes made to it by either side are shared. No
     * change notification is sent here.
     */
    public void setCommunities(List<Community> communities) {
        this.communities = communities;
    }

    public void setCommunityListener(CommunityListener communityListener) {
        this.communityListener = communityListener;
    }

    /**
     * The new items are appended, so they start at the old size. For example, with 5 existing and
     * 3 new items, size becomes 8 and the range inserted is start 5, count 3. The else branch runs
     * only when both lists were empty, and it notifies zero items at 0.
     */
    public void addCommunities(List<Community> items) {
        communities.addAll(items);
        int size = communities.size();
        if (size > 0) {
            notifyItemRangeInserted(size - items.size(), items.size());
        } else {
            notifyItemRangeInserted(0, items.size());
        }
    }

    class CommunitiesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.community_cover)
        SelectableRoundedImageView communityCover;

        @BindView(R.id.group_name)
        TextView groupName;

        @BindView(R.id.community_name)
        TextView communityName;

        @BindView(R.id.participants_count)
        TextView participantsCount;

        @BindView(R.id.check_box)
        RelativeLayout checkBox;

        @BindView(R.id.check_box_icon)
        ImageView checkBoxIcon;

        /**
         * Stays 0 when getConfiguration returns null. Otherwise it comes from Color.parseColor,
         * which throws on a string it cannot parse.
         */
        int brandColor;

        CommunitiesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

            // Sets the base look before any item is bound: white icon tint, white fill and a dark
            // gray stroke. bind then overrides the stroke for each item.
            checkBoxIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            ViewUtils.setSolidColor(checkBox.getBackground(), Color.WHITE);
            ViewUtils.setStrokeColor(checkBox.getBackground(), Color.DKGRAY, 2);

            final Configuration configuration = configurationManager.getConfiguration();
            if (configuration != null) {
                brandColor = Color.parseColor(configuration.getConfig().getParameters().getColorBrandSecondary().getValue());
            }
        }

        void bind(Community item) {
            if (item != null) {
                String url = item.getAvatar();
                ImageLoaderKt.load(url, communityCover, communityCover.getLayoutParams().width, communityCover.getLayoutParams().height);
                communityName.setText(item.getTitle());
                groupName.setText(item.getCommunityGroup().getTitle());
                participantsCount.setText(String.valueOf(item.getParticipantsCount()));

                // Checked rows get the brand-color stroke. Unchecked rows reset both stroke and
                // fill, because a recycled holder may still show the previous item's checked
                // style.
                if (item.isChecked()) {
                    ViewUtils.setSelectedStroke(checkBox.getBackground(), brandColor, ViewUtils.dpToPx(1));
                } else {
                    ViewUtils.setStrokeColor(checkBox.getBackground(), Color.DKGRAY, ViewUtils.dpToPx(1));
                    ViewUtils.setSolidColor(checkBox.getBackground(), Color.WHITE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Reads the holder's current position in the adapter, which is the index into
            // communities.
            int position = getAdapterPosition();

            Community selectedItem = communities.get(position);
            selectedItem.setChecked(!selectedItem.isChecked());
            // Redraws the row first, so bind applies the new stroke. The listener callback is then
            // chosen by the state after the toggle: true leads to onCommunitySelected, false to
            // onCommunityDeselected.
            notifyItemChanged(position);

            if (selectedItem.isChecked()) {
                communityListener.onCommunitySelected(selectedItem);
            } else {
                communityListener.onCommunityDeselected(selectedItem);
            }

        }
    }
}
