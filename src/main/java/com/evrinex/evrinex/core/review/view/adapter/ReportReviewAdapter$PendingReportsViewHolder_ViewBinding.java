/*
 * Connects one pending-report row's views to a ReportReviewAdapter.PendingReportsViewHolder. The
 * constructor looks up each required child view by id and stores it in the holder. It wires a
 * debounced click on the root view to the holder's onItemClick and resolves the KPI color from the
 * row's context. unbind undoes this: it clears the holder's view fields and the root click
 * listener, and it can succeed only once per binding.
 */
package com.evrinex.evrinex.core.review.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReportReviewAdapter$PendingReportsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private ReportReviewAdapter.PendingReportsViewHolder holder;

  /**
   * Kept so unbind can detach the click listener that was registered on the root view.
   */
  private View rootView;

  public ReportReviewAdapter$PendingReportsViewHolder_ViewBinding(ReportReviewAdapter.PendingReportsViewHolder target,
      View source) {
    this.holder = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.authorAvatar = Utils.findRequiredViewAsType(source, R.id.author_avatar, "field 'authorAvatar'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.timeStamp = Utils.findRequiredViewAsType(source, R.id.time_stamp, "field 'timeStamp'", TextView.class);
    target.taskPrefix = Utils.findRequiredViewAsType(source, R.id.task_prefix, "field 'taskPrefix'", TranslatableTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.reportTitle = Utils.findRequiredViewAsType(source, R.id.report_title, "field 'reportTitle'", TextView.class);
    target.pointsIcon = Utils.findRequiredViewAsType(source, R.id.points_icon, "field 'pointsIcon'", ImageView.class);
    target.pointsCount = Utils.findRequiredViewAsType(source, R.id.points_count, "field 'pointsCount'", TextView.class);
    rootView = Utils.findRequiredView(source, R.id.root, "method 'onItemClick'");
    // The debouncing listener suppresses repeated clicks in quick succession, so a fast double tap
    // reaches onItemClick once.
    rootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    Context context = source.getContext();
    // kpiColor is a plain int, so unbind has nothing to clear for it.
    target.kpiColor = ContextCompat.getColor(context, R.color.kpi_color);
  }

  @Override
  public void unbind() {
    ReportReviewAdapter.PendingReportsViewHolder target = holder;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.authorAvatar = null;
    target.userName = null;
    target.timeStamp = null;
    target.taskPrefix = null;
    target.title = null;
    target.reportTitle = null;
    target.pointsIcon = null;
    target.pointsCount = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
