/*
 * Feeds user task search results to a RecyclerView. setTasks supplies the list, and setExtras
 * supplies a map that each new holder passes to its TaskStatusBinder. bind fills in the cover
 * image, program name, task title, optional summary and status widgets. appendTasks extends the
 * list with later pages and reports the new range. Clicking a row opens UserTaskDetailsScreen for
 * that task's id.
 */
package com.evrinex.evrinex.core.search.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.core.search.model.SearchResultUserTask;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen;

import taskstatus.TaskStatusBinder;

import java.util.List;
import java.util.Map;

public class SearchUserTaskResultsAdapter extends RecyclerView.Adapter {

    private final Context context;
    private List<SearchResultUserTask> tasks;
    /**
     * This map is read only when a holder is built, so setExtras must run before rows are created
     * for the map to reach their status binders. Holders built earlier keep whatever they got,
     * which may be null.
     */
    private Map<String, Object> extras;
    private LayoutInflater inflater;

    SearchUserTaskResultsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    private Map<String, Object> getExtras() {
        return extras;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchResultUserTask item = tasks.get(position);
        ((UserTaskViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.include_item_search_user_task, parent, false);
        return new UserTaskViewHolder(view);
    }

    public void setTasks(List<SearchResultUserTask> tasks) {
        this.tasks = tasks;
    }

    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }

    public void appendTasks(List<SearchResultUserTask> tempUsers) {
        tasks.addAll(tempUsers);
        int positionStart;
        // The first new index is the new size minus the appended count: 8 existing tasks plus 4
        // new ones give 12 - 4 = 8.
        if ((positionStart = tasks.size()) > 0) {
            notifyItemRangeInserted(positionStart - tempUsers.size(), tempUsers.size());
        } else {
            notifyItemRangeInserted(0, tempUsers.size());
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    class UserTaskViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.task_name)
        TextView title;
        @BindView(R.id.program_name)
        TextView name;
        @BindView(R.id.summary)
        TextView summary;
        @BindView(R.id.task_status_icon)
        ImageView taskStatusImageView;
        @BindView(R.id.task_transition_button)
        TranslatableTextView transitionButton;
        @BindView(R.id.task_cover)
        SelectableRoundedImageView avatar;

        TaskStatusBinder statusBinder;

        UserTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each holder gets one TaskStatusBinder and reuses it for every item it is later bound
            // to.
            statusBinder = new TaskStatusBinder(getExtras(), context);
        }

        void bind(SearchResultUserTask item) {
            if (item != null) {
                String avatarURL = item.getResultModel().getImageUrl();
                ImageLoaderKt.loadImage(avatarURL, avatar, avatar.getLayoutParams().width, avatar.getLayoutParams().height);

                String programName = item.getSearchResultItem().getTask().getBraraNia().getTitle();
                // A null or empty program title hides the line instead of leaving blank space.
                if (programName == null || TextUtils.isEmpty(programName)) {
                    name.setVisibility(View.GONE);
                } else {
                    // Visibility is set back explicitly because a recycled holder may still be
                    // GONE from an earlier item.
                    name.setVisibility(View.VISIBLE);
                    name.setText(programName);
                }
                title.setText(item.getSearchResultItem().getTitle());
                String taskSummary = item.getSearchResultItem().getSummary();
                // Only null hides the summary; an empty string still leaves the view visible.
                if (taskSummary != null) {
                    summary.setText(taskSummary);
                    summary.setVisibility(View.VISIBLE);
                } else {
                    summary.setVisibility(View.GONE);
                }

                // The binder sets the status icon and transition button from the item, using the
                // extras and context it was built with.
                statusBinder.bindStatus(item, taskStatusImageView, transitionButton);
            }
        }

        @OnClick(R.id.root)
        public void onItemClick() {
            // Clicks are ignored while the row has no adapter position, for example while it is
            // being removed.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            SearchResultUserTask item = tasks.get(position);

            Intent intent = new Intent(context, UserTaskDetailsScreen.class);
            intent.putExtra("user_task_extra_id", item.getSearchResultItem().getId());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
