/*
 * Feeds a RecyclerView with ReportReview items, one row per review, from a list the caller
 * supplies through setReviews and extends through addReviews. Each row is a
 * PendingReportsViewHolder that shows the author's name and avatar, task title, unit title, points
 * and a localized update time. Taps are forwarded to the PendingReportsView listener together with
 * the review and its adapter position. setReviews must run before the list is counted or extended,
 * and setListener before any tap, because both fields start out null.
 */
package com.evrinex.evrinex.core.review.view.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.evrinex.core.review.model.ReportReview;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;

import app.ui.DateTimeFormatter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.review.PendingReportsView;

public class ReportReviewAdapter extends RecyclerView.Adapter<ReportReviewAdapter.PendingReportsViewHolder> {

    private LayoutInflater inflater;
    /**
     * Shared by reference with the caller of setReviews; because it is only assigned, removals
     * made by the caller change what the adapter shows.
     */
    private List<ReportReview> reviews;
    private PendingReportsView listener;
    /**
     * Used by every holder to turn a review's updatedAt into epoch seconds and then into localized
     * text.
     */
    private final DateTimeFormatter dateFormatter;

    ReportReviewAdapter(Context context, DateTimeFormatter dateFormatter) {
        this.inflater = LayoutInflater.from(context);
        this.dateFormatter = dateFormatter;
    }

    @Override
    public PendingReportsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        View view = inflater.inflate(R.layout.item_pending_report, parent, false);
        return new PendingReportsViewHolder(view);
    }

    public void setReviews(List<ReportReview> reviews) {
        // Only stores the reference and notifies no change, so it is called before the adapter is
        // attached, as ReportReviewScreen does.
        this.reviews = reviews;
    }

    public void setListener(PendingReportsView listener) {
        this.listener = listener;
    }

    public void addReviews(List<ReportReview> reviews) {
        this.reviews.addAll(reviews);
        // Appends first and then derives the start index. With 5 existing and 3 new items the size
        // becomes 8, so positions 5 to 7 are notified (8 - 3 = 5).
        int start = this.reviews.size();
        // Notifies the range of the newly appended items
        if (start > 0) {
            notifyItemRangeInserted(start - reviews.size(), reviews.size());
        } else {
            // Reached only when both the old and the new lists are empty, so zero items are
            // notified.
            notifyItemRangeInserted(0, reviews.size());
        }
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public void onBindViewHolder(PendingReportsViewHolder holder, int position) {
        holder.bind(reviews.get(position));
    }

    class PendingReportsViewHolder extends RecyclerView.ViewHolder {

        @BindColor(R.color.kpi_color)
        int kpiColor;

        @BindView(R.id.author_avatar)
        CircleImageView authorAvatar;

        @BindView(R.id.user_name)
        TextView userName;

        @BindView(R.id.time_stamp)
        TextView timeStamp;

        @BindView(R.id.task_prefix)
        TranslatableTextView taskPrefix;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.report_title)
        TextView reportTitle;

        @BindView(R.id.points_icon)
        ImageView pointsIcon;

        @BindView(R.id.points_count)
        TextView pointsCount;

        PendingReportsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder because the prefix text does not depend on the review.
            taskPrefix.setTranslatedText(R.string.title_task, -1);
        }

        void bind(ReportReview reportReview) {
            // A null review leaves the recycled row showing whatever it displayed last.
            if (reportReview != null) {
                userName.setText(reportReview.getProfile().getFullName());
                String photo = reportReview.getProfile().getAvatar();
                // The avatar's layout width and height are passed as the requested image size.
                ImageLoaderKt.loadImage(photo, authorAvatar, authorAvatar.getLayoutParams().width, authorAvatar.getLayoutParams().height);
                // The task title follows the translated prefix, so a title X is shown as ": X".
                title.setText(": ".concat(reportReview.getUserTask().getTitle()));
                reportTitle.setText(reportReview.getTaskUnit().getUnitTitle());
                int scores = reportReview.getTaskUnit().getScores();
                // Zero or negative scores hide both the count and its icon, and GONE also removes
                // the space they take.
                if (scores > 0) {
                    pointsCount.setVisibility(View.VISIBLE);
                    pointsIcon.setVisibility(View.VISIBLE);
                    pointsCount.setText(String.valueOf(scores));
                } else {
                    pointsCount.setVisibility(View.GONE);
                    pointsIcon.setVisibility(View.GONE);
                }
                // Applied on every bind, whether or not the icon is visible.
                pointsIcon.setColorFilter(kpiColor, PorterDuff.Mode.SRC_ATOP);
                timeStamp.setText(dateFormatter.formatLocalizedDate(dateFormatter.parseToEpochSeconds(reportReview.getUpdatedAt())));
            }
        }

        @OnClick(R.id.root)
        public void onItemClick() {
            // NO_POSITION is returned while the item is being removed or the adapter has pending
            // changes, so the tap is ignored rather than indexing the list with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // reviews and listener are the outer adapter's fields and are read at click time.
            listener.openReportDetails(reviews.get(position), position);
        }
    }
}
