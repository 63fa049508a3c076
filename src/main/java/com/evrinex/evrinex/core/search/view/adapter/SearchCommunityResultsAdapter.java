/*
 * Shows community search results in a RecyclerView and opens the community details screen for a
 * tapped row. The adapter keeps the result list and the Context from its constructor, and the
 * holders read both. bind fills the cover, group name and title, and onItemClick uses the list and
 * Context to build the Intent. setCommunities has to be called before the RecyclerView queries the
 * item count.
 */
package com.evrinex.evrinex.core.search.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.core.community.model.CommunityGroup;
import com.evrinex.core.search.model.SearchResultCommunity;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;
import com.evrinex.evrinex.core.community.refactor.view.CommunityDetailsScreen;

import java.util.List;

public class SearchCommunityResultsAdapter extends RecyclerView.Adapter {


    private List<SearchResultCommunity> communities;
    /**
     * Built once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;
    /**
     * Used to start the details activity from onItemClick.
     */
    private final Context context;

    SearchCommunityResultsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.include_item_search_community, parent, false);
        return new CommunityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchResultCommunity searchResult = communities.get(position);
        CommunityViewHolder communityViewHolder = (CommunityViewHolder) holder;
        communityViewHolder.bind(searchResult);
    }

    /**
     * Keeps the caller's list itself and sends no notification, so later addCommunities calls
     * append into it.
     */
    public void setCommunities(List<SearchResultCommunity> communities) {
        this.communities = communities;

    }

    /**
     * With 4 existing rows and 3 new ones, the size becomes 7 and rows 4 through 6 are reported as
     * inserted. The else branch runs only when both lists are empty.
     */
    public void addCommunities(List<SearchResultCommunity> communities) {
        this.communities.addAll(communities);
        int lastIdx = this.communities.size();
        if(lastIdx>0){
            notifyItemRangeInserted(lastIdx-communities.size(),communities.size());
        }else{
            notifyItemRangeInserted(0,communities.size());
        }

    }

    @Override
    public int getItemCount() {
        return communities.size();
    }

    class CommunityViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.community_name)
        TextView title;
        @BindView(R.id.group_name)
        TextView name;
        @BindView(R.id.community_cover)
        SelectableRoundedImageView avatar;

        CommunityViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(SearchResultCommunity community){
            if(community != null){
                String imageUrl = community.getSearchResultItem().getAvatar();
                ImageLoaderKt.loadImage(imageUrl, avatar, avatar.getLayoutParams().width, avatar.getLayoutParams().height);
                CommunityGroup group = community.getSearchResultItem().getCommunityGroup();
                // Without a group the group name view is hidden. It is made visible again when a
                // recycled row gets a result that has one.
                if(group != null){
                    name.setText(group.getTitle());
                    name.setVisibility(View.VISIBLE);
                }else{
                    name.setVisibility(View.GONE);
                }
                title.setText(community.getSearchResultItem().getTitle());
            }
        }

        @OnClick(R.id.root)
        public void onItemClick() {
            // A holder that is no longer tied to an item reports NO_POSITION, and the tap is
            // dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            SearchResultCommunity cUnit = communities.get(position);
            Intent intent = new Intent(context, CommunityDetailsScreen.class);
            intent.putExtra("selected_community_extra_id", cUnit.getSearchResultItem().getId());
            // NEW_TASK lets startActivity run from a Context that is not an Activity, such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
