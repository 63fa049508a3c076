/*
 * Shows badge search results as rows in a RecyclerView and opens a details dialog when a row is
 * tapped. The adapter holds the result list and inflates one row layout per holder. For each
 * position it passes the result to BadgeViewHolder.bind, which fills the views and styles locked
 * badges grey. The list and the FragmentManager are shared with the holders: setBadges has to run
 * before the RecyclerView asks for its item count, and setFragmentManager before any row is
 * tapped.
 */
package com.evrinex.evrinex.core.search.view.adapter;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.evrinex.core.badge.model.BadgeItem;
import com.evrinex.core.search.model.SearchResultBadge;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;

import badgedetails.BadgeDetailsDialog;

public class SearchBadgeResultsAdapter extends RecyclerView.Adapter{


    /**
     * Held by reference, not copied, so addBadges appends into the same list the caller passed to
     * setBadges.
     */
    private List<SearchResultBadge> badges;
    /**
     * Used only to show the details dialog from onItemClick.
     */
    private FragmentManager fragmentManager;

    SearchBadgeResultsAdapter(){

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_item_search_badge, parent, false);
        return new BadgeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BadgeViewHolder instances.
        SearchResultBadge searchResult = badges.get(position);
        BadgeViewHolder badgeViewHolder = (BadgeViewHolder) holder;
        badgeViewHolder.bind(searchResult);
    }


    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Replaces the list without sending any change notification to the RecyclerView.
     */
    public void setBadges(List<SearchResultBadge> badges) {
        this.badges = badges;

    }

    /**
     * Appends and then reports the new rows as one inserted range. With 10 rows and 5 new ones,
     * size becomes 15, so the range starts at 15 - 5 = 10 with count 5.
     */
    public void addBadges(List<SearchResultBadge> badges) {
        this.badges.addAll(badges);
        int lastIndex = this.badges.size();
        if(lastIndex>0){
            notifyItemRangeInserted(lastIndex-badges.size(),badges.size());
        }else{
            notifyItemRangeInserted(0,badges.size());
        }

    }

    @Override
    public int getItemCount() {
        return badges.size();
    }

    class BadgeViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.badge_icon)
        CircleImageView avatar;
        @BindView(R.id.icon_lock)
        ImageView lockIcon;
        @BindView(R.id.badge_title)
        TextView title;
        @BindView(R.id.badge_description)
        TextView description;
        @BindView(R.id.badge_icon_background)
        CircleImageView badgeBackground;

        BadgeViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(SearchResultBadge badge){
            // A null result or a null badge item leaves the recycled row's previous contents in
            // place.
            if(badge != null){
                BadgeItem bUnit = badge.getSearchResultItem();
                if(bUnit != null){
                    String imageUrl = bUnit.getUnlockedImage();
                    ImageLoaderKt.loadImage(imageUrl, avatar, avatar.getLayoutParams().width, avatar.getLayoutParams().height);
                    // The lock icon is tinted white whatever the badge state.
                    lockIcon.setColorFilter(Color.WHITE);
                    title.setText(bUnit.getTitle());
                    String descriptionText = bUnit.getUnlockedDescription();
                    String lockedDesc = bUnit.getLockedDescription();
                    // Unlocked badges hide the background circle and lock icon and show the
                    // unlocked text. Locked badges show both and the locked text.
                    if (bUnit.isUnlocked()) {
                        badgeBackground.setVisibility(View.GONE);
                        lockIcon.setVisibility(View.GONE);
                        if (descriptionText != null) {
                            // Jsoup drops markup, so "<p>Earn <b>5</b></p>" shows as "Earn 5". A
                            // null description clears the text.
                            description.setText(Jsoup.parse(descriptionText).text());
                        } else {
                            description.setText("");
                        }
                        // Multiplying by opaque white leaves every pixel unchanged, so this
                        // replaces any grey filter a recycled locked row may still carry.
                        avatar.setColorFilter(new PorterDuffColorFilter(Color.argb(255, 255, 255, 255), PorterDuff.Mode.MULTIPLY));
                        imageUrl = bUnit.getUnlockedImage();
                        ImageLoaderKt.loadImage(imageUrl, avatar, avatar.getLayoutParams().width, avatar.getLayoutParams().height);
                    } else {
                        badgeBackground.setVisibility(View.VISIBLE);
                        lockIcon.setVisibility(View.VISIBLE);
                        if (lockedDesc != null) {
                            description.setText(Jsoup.parse(lockedDesc).text());
                        } else {
                            description.setText("");
                        }
                        // Saturation 0 turns the avatar greyscale. The same unlocked image is
                        // loaded here, so the locked look comes only from this filter.
                        ColorMatrix matrix = new ColorMatrix();
                        matrix.setSaturation(0);
                        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(matrix);
                        avatar.setColorFilter(colorFilter);
                        imageUrl = bUnit.getUnlockedImage();
                        ImageLoaderKt.loadImage(imageUrl, avatar, avatar.getLayoutParams().width, avatar.getLayoutParams().height);
                    }
                }

            }

        }

        @OnClick(R.id.root)
        public void onItemClick() {
            // NO_POSITION comes back when the holder is no longer tied to an adapter item, for
            // example after a removal before the next layout. The tap is then ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            SearchResultBadge bUnit = badges.get(position);
            // The dialog takes a list of badges and a selected index, so a one-item list with
            // index 0 opens it on the tapped badge.
            ArrayList<BadgeItem> list = new ArrayList<>();
            list.add(bUnit.getSearchResultItem());
            BadgeDetailsDialog badgeDetailsDialog = new BadgeDetailsDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("selected_report_position", 0);
            bundle.putSerializable("badge_list_extra", list);
            badgeDetailsDialog.setArguments(bundle);
            badgeDetailsDialog.show(fragmentManager, "badge_details_fragment");
        }
    }

}
