/*
 * Feeds post search results to a RecyclerView. setPosts supplies the list, onCreateViewHolder
 * inflates one row layout per holder, and onBindViewHolder passes the item at each position to
 * PostViewHolder.bind. bind loads the author avatar and writes the author name, the formatted
 * creation time and the title. appendPosts extends the same list with later result pages and tells
 * the view which range is new. Clicking a row opens PostDetailsActivity for that post's id.
 */
package com.evrinex.evrinex.core.search.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.evrinex.core.search.model.SearchResultPost;
import com.evrinex.evrinex.bundlePost.view.ui.PostDetailsActivity;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.DateFormatter;

import java.util.List;

public class SearchPostResultsAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final DateFormatter timeFormatter;
    /**
     * This is null until setPosts runs, and getItemCount, onBindViewHolder and appendPosts all
     * dereference it, so setPosts must come first. The list is kept by reference and appendPosts
     * adds to it in place, so it must be modifiable.
     */
    private List<SearchResultPost> posts;
    private LayoutInflater inflater;

    SearchPostResultsAdapter(Context context, DateFormatter timeFormatter) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.timeFormatter = timeFormatter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchResultPost item = posts.get(position);
        ((PostViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.include_item_search_post, parent, false);
        return new PostViewHolder(view);
    }

    public void setPosts(List<SearchResultPost> posts) {
        this.posts = posts;
    }

    public void appendPosts(List<SearchResultPost> tempPosts) {
        posts.addAll(tempPosts);
        int positionStart;
        // positionStart is the size after adding, so subtracting the new count gives the first
        // inserted index: 10 existing posts plus 5 new ones give size 15 and start 10. The else
        // branch runs only when both lists were empty, and it reports a range of zero items.
        if ((positionStart = posts.size()) > 0) {
            notifyItemRangeInserted(positionStart - tempPosts.size(), tempPosts.size());
        } else {
            notifyItemRangeInserted(0, tempPosts.size());
        }
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    class PostViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.post_title)
        TextView title;
        @BindView(R.id.author_and_time)
        TextView name;
        @BindView(R.id.user_avatar)
        CircleImageView avatar;
        @BindString(R.string.point_separator)
        protected String separator;

        PostViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(SearchResultPost item) {
            if (item != null) {
                String avatarURL = item.getSearchResultItem().getAuthor().getAvatar();
                ImageLoaderKt.loadImage(avatarURL, avatar, avatar.getLayoutParams().width, avatar.getLayoutParams().height);

                long time = DateFormatter.parseDate(item.getSearchResultItem().getCreatedAt());
                // The text is the full name, then the separator, then the time: the createdAt
                // string is parsed to a long and formatted by the injected timeFormatter.
                name.setText(item.getSearchResultItem().getAuthor().getFullName().concat(separator).concat(timeFormatter.format(time).toString()));
                title.setText(item.getSearchResultItem().getTitle());
            }
        }

        @OnClick(R.id.root)
        public void onItemClick() {
            // The position is NO_POSITION while the row is being removed or a data change has not
            // yet been laid out, so the click is ignored rather than indexing posts with it.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            SearchResultPost item = posts.get(position);

            Intent intent = new Intent(context, PostDetailsActivity.class);
            intent.putExtra("selected_post_extra_id", item.getSearchResultItem().getId());
            // This flag lets startActivity work from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
