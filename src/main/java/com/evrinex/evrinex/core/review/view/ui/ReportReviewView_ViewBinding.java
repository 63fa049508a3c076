/*
 * Connects a ReportReviewView to its inflated item_report_review layout. The constructor looks up
 * each required child by id and casts it into the target's fields. It also attaches debounced
 * click listeners that call the target's three click handlers and loads colours and drawables from
 * the view's context. ReportReviewView.bind creates this object through ButterKnife.bind and keeps
 * it as its Unbinder. unbind clears the view fields and listeners, and can succeed only once per
 * instance.
 */
package com.evrinex.evrinex.core.review.view.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class ReportReviewView_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private ReportReviewView target;

    /**
     * The three clickable views are kept so unbind can detach their listeners after the target's
     * fields are cleared.
     */
    private View cardHeaderView;

    private View withholdButtonView;

    private View approveButtonView;

    public ReportReviewView_ViewBinding(final ReportReviewView target, View view) {
        this.target = target;

        // Each lookup fails with an exception whose message includes the quoted description if the
        // id is missing or the view has another type, so a layout lacking any of these ids cannot
        // be bound.
        target.unitTitle = Utils.findRequiredViewAsType(view, R.id.unit_title, "field 'unitTitle'", TextView.class);
        target.unitTitleIcon = Utils.findRequiredViewAsType(view, R.id.unit_title_icon, "field 'unitTitleIcon'", ImageView.class);
        target.reportFieldsContainer = Utils.findRequiredViewAsType(view, R.id.content_placeholder, "field 'reportFieldsContainer'", LinearLayout.class);
        target.unitDescription = Utils.findRequiredViewAsType(view, R.id.unit_description, "field 'unitDescription'", TextView.class);
        target.resultView = Utils.findRequiredViewAsType(view, R.id.result_view, "field 'resultView'", RelativeLayout.class);
        target.iconResult = Utils.findRequiredViewAsType(view, R.id.icon_result, "field 'iconResult'", ImageView.class);
        target.labelResult = Utils.findRequiredViewAsType(view, R.id.label_result, "field 'labelResult'", TranslatableTextView.class);
        // The withhold button is fetched once as a plain View, so the same object fills the field,
        // is remembered for unbind and receives the listener.
        View withholdButton = Utils.findRequiredView(view, R.id.button_withhold, "field 'buttonWithhold' and method 'onWithholdButtonClick'");
        target.buttonWithhold = Utils.castView(withholdButton, R.id.button_withhold, "field 'buttonWithhold'", RelativeLayout.class);
        withholdButtonView = withholdButton;
        // The debouncing listener collapses rapid repeated taps, so a double tap does not report
        // withhold twice.
        withholdButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWithholdButtonClick();
            }
        });
        target.iconWithhold = Utils.findRequiredViewAsType(view, R.id.icon_withhold, "field 'iconWithhold'", ImageView.class);
        target.labelWithhold = Utils.findRequiredViewAsType(view, R.id.label_withhold, "field 'labelWithhold'", TranslatableTextView.class);
        View approveButton = Utils.findRequiredView(view, R.id.button_approve, "field 'buttonApprove' and method 'onApproveButtonClick'");
        target.buttonApprove = Utils.castView(approveButton, R.id.button_approve, "field 'buttonApprove'", RelativeLayout.class);
        approveButtonView = approveButton;
        approveButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApproveButtonClick();
            }
        });
        target.iconApprove = Utils.findRequiredViewAsType(view, R.id.icon_approve, "field 'iconApprove'", ImageView.class);
        target.labelApprove = Utils.findRequiredViewAsType(view, R.id.label_approve, "field 'labelApprove'", TranslatableTextView.class);
        // The card header gets only a click listener; ReportReviewView keeps no field for it.
        View cardHeader = Utils.findRequiredView(view, R.id.card_header, "method 'onCardHeaderClick'");
        cardHeaderView = cardHeader;
        cardHeader.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCardHeaderClick();
            }
        });

        // Resources come from the inflated view's context; these values back the @BindColor and
        // @BindDrawable fields.
        Context context = view.getContext();
        target.kpiColor = ContextCompat.getColor(context, R.color.kpi_color);
        target.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
        target.arrowUp = ContextCompat.getDrawable(context, R.drawable.arrow_line_up);
        target.arrowDown = ContextCompat.getDrawable(context, R.drawable.arrow_line_down);
        target.iconDone = ContextCompat.getDrawable(context, R.drawable.done_s);
        target.iconBlock = ContextCompat.getDrawable(context, R.drawable.outline_block_black_24);
    }

    @Override
    public void unbind() {
        ReportReviewView target = this.target;
        // Guards against a second unbind: target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the colour and drawable fields keep their values.
        target.unitTitle = null;
        target.unitTitleIcon = null;
        target.reportFieldsContainer = null;
        target.unitDescription = null;
        target.resultView = null;
        target.iconResult = null;
        target.labelResult = null;
        target.buttonWithhold = null;
        target.iconWithhold = null;
        target.labelWithhold = null;
        target.buttonApprove = null;
        target.iconApprove = null;
        target.labelApprove = null;

        // Removing the listeners ensures the retained views no longer call into the old target.
        withholdButtonView.setOnClickListener(null);
        withholdButtonView = null;
        approveButtonView.setOnClickListener(null);
        approveButtonView = null;
        cardHeaderView.setOnClickListener(null);
        cardHeaderView = null;
    }
}
