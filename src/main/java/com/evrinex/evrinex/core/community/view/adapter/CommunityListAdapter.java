/*
 * Fills a vertical RecyclerView with community rows from a list supplied by the caller.
 * setCommunities must run before the RecyclerView asks for the item count, because getItemCount
 * reads the list without a null check. addCommunities appends to that same list in place and
 * reports only the new range. Each holder reads two configured colors once, when it is created.
 * bind fills the text, the cover and an optional header that uses the shared headerTitle. A tap
 * opens the details screen for the row's current position.
 */
package com.evrinex.evrinex.core.community.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.evrinex.core.community.model.CommunityGroup;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;
import com.evrinex.evrinex.core.community.view.CommunityDetailsScreen;

import java.util.List;

public class CommunityListAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;
    private final Context context;
    private final ConfigurationManager configurationManager;

    /**
     * Stored by reference: addCommunities mutates the caller's list, and edits made elsewhere
     * reach the adapter without any notify call.
     */
    private List<Community> communities;

    /**
     * Shared by every row whose community has its header enabled; changing it does not refresh
     * rows already bound.
     */
    private String headerTitle;

    CommunityListAdapter(Context context, ConfigurationManager configurationManager) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.configurationManager = configurationManager;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CommunityViewHolder communityViewHolder = (CommunityViewHolder) viewHolder;
        // The position indexes the list directly, so it must stay in step with the notify calls
        // made for it.
        communityViewHolder.bind(communities.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored; with no getItemViewType override, every row uses this one
        // layout.
        View view = inflater.inflate(R.layout.item_community_vertical, viewGroup, false);
        return new CommunityViewHolder(view);
    }

    public void setCommunities(List<Community> communities) {
        this.communities = communities;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    /**
     * Example: with 10 existing items and 5 new ones, sizeAfter is 15 and the insert is reported
     * at 10 for 5 items. The else branch runs only when both lists are empty and reports an insert
     * of 0 items at 0.
     */
    public void addCommunities(List<Community> communityList) {
        communities.addAll(communityList);
        final int sizeAfter = communities.size();

        if (sizeAfter > 0) {
            notifyItemRangeInserted(sizeAfter - communityList.size(), communityList.size());
        } else {
            notifyItemRangeInserted(0, communityList.size());
        }
    }

    @Override
    public int getItemCount() {
        return communities.size();
    }

    class CommunityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.header_root)
        RelativeLayout headerRoot;
        @BindView(R.id.header_title)
        TranslatableTextView header;
        @BindView(R.id.community_cover)
        SelectableRoundedImageView communityCover;
        @BindView(R.id.group_name)
        TextView groupName;
        @BindView(R.id.community_name)
        TextView communityName;
        @BindView(R.id.participants_icon)
        ImageView participantsIcon;
        @BindView(R.id.participants_count)
        TranslatableTextView participantsCount;
        @BindView(R.id.icon_tick)
        ImageView iconDone;

        CommunityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);


            // The colors are read once per holder, so recycled holders keep the colors from their
            // creation. parseColor throws IllegalArgumentException for a value it cannot parse.
            // With no configuration, the icons keep the layout's tint.
            Configuration configuration = configurationManager.getConfiguration();
            if (configuration != null) {

                int color = Color.parseColor(configuration.getConfig().getParameters().getColorBrandSecondary().getValue());
                participantsIcon.setColorFilter(color);


                int success = Color.parseColor(configuration.getConfig().getParameters().getColorSuccess().getValue());
                iconDone.setColorFilter(success);
            }

        }

        /**
         * A null community leaves the views as they were, including content from the holder's
         * previous row.
         */
        public void bind(Community CommunityViewModel) {

            if (CommunityViewModel != null) {
                // The header is set on every bind, both visible and hidden, so a recycled holder
                // never keeps another row's header state.
                if (CommunityViewModel.isHeaderEnabled()) {
                    headerRoot.setVisibility(View.VISIBLE);
                    header.setText(headerTitle);
                } else {
                    headerRoot.setVisibility(View.GONE);
                }
                String imageUrl = CommunityViewModel.getAvatar();
                // The size requested comes from the layout params, not from measurement, so it is
                // available before the view is laid out.
                ImageLoaderKt.loadImage(imageUrl, communityCover, communityCover.getLayoutParams().width, communityCover.getLayoutParams().height);

                communityName.setText(CommunityViewModel.getTitle());

                CommunityGroup communityGroup = CommunityViewModel.getCommunityGroup();

                groupName.setText(communityGroup.getTitle());

                // The participant count goes to the translatable view together with a plural
                // string resource.
                participantsCount.setTranslatedText(R.string.label_community_members_plural, CommunityViewModel.getParticipantsCount());
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION appears while the holder is being removed or the adapter has pending
            // changes; the tap is ignored then.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Community selectedCommunity = communities.get(position);

            Intent intent = new Intent(context, CommunityDetailsScreen.class);
            intent.putExtra("selected_community_extra_id", selectedCommunity.getId());
            // NEW_TASK lets startActivity succeed when the constructor's context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
