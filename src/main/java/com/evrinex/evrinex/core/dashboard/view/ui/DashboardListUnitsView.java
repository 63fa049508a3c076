/*
 * Builds one row per UnitResult and appends it to a given LinearLayout. Each addUnitView call
 * inflates a fresh row and rebinds this object's fields to it. It then tints icons from the
 * configured colours, fills in title, timestamp and divider, and picks the status icon, label and
 * points display from the result's status string. Tapping a row opens DashboardDetailsScreen with
 * that result as an extra.
 */
package com.evrinex.evrinex.core.dashboard.view.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.avon.android.canada.R;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.task.model.DashboardUnitConfig;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import app.ui.ColorDrawableUtils;
import app.ui.DateTimeFormatter;

/**
 * A single instance can build many rows, but its bound fields always point at the most recently
 * inflated row.
 */
public class DashboardListUnitsView {

    @BindView(R.id.icon_default)
    ImageView defaultIcon;
    @BindView(R.id.timestamp)
    TextView timestamp;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.icon_completed)
    RelativeLayout iconCompleted;
    @BindView(R.id.icon_failed)
    RelativeLayout iconFailed;
    @BindView(R.id.icon_done)
    ImageView iconDone;
    @BindView(R.id.bottom_divider)
    View bottomDivider;
    @BindView(R.id.icon_octagon)
    ImageView octagon;
    @BindView(R.id.icon_rejected)
    ImageView iconRejected;

    @BindView(R.id.status)
    TranslatableTextView statusLabel;
    @BindView(R.id.points_holder)
    RelativeLayout pointsHolder;
    @BindView(R.id.point_count)
    TextView pointsCount;
    @BindView(R.id.points_icon)
    ImageView pointsIcon;

    @BindColor(R.color.gray_color)
    int inactiveColor;
    @BindColor(R.color.primary_text_color)
    int activeColor;
    @BindColor(R.color.kpi_color)
    int kpiColor;

    @BindDrawable(R.drawable.kpi_points)
    Drawable points;
    @BindDrawable(R.drawable.kpi_points_active)
    Drawable pointsActive;
    @BindDrawable(R.drawable.status_pending)
    Drawable iconPending;
    @BindDrawable(R.drawable.status_in_progress)
    Drawable iconInProgress;
    /**
     * Set only when a configuration is present; until one is read they are 0, and otherwise they
     * keep the values from an earlier call.
     */
    private int noticeColor;
    private int brandSecondaryColor;
    /**
     * Replaced on every addUnitView call, so only the binding of the last row is kept.
     */
    private Unbinder unbinder;
    private final LayoutInflater inflater;
    private final Context context;
    private final ConfigurationManager configurationManager;
    private final DateTimeFormatter dateFormatter;

    /**
     * The inflater is derived from the given context, so rows are inflated with that context's
     * theme.
     */
    DashboardListUnitsView(Context context, ConfigurationManager configurationManager, DateTimeFormatter dateFormatter) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.configurationManager = configurationManager;
        this.dateFormatter = dateFormatter;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity; the result
     * travels as an extra, so UnitResult must be Parcelable or Serializable for this putExtra
     * overload.
     */
    private void openDetails(UnitResult result, View view) {
        Intent intent = new Intent(context, DashboardDetailsScreen.class);
        intent.putExtra("dashboard_result_extra", result);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void addUnitView(LinearLayout taskParentView, UnitResult result, boolean hasDivider) {
        // Inflated with attachToRoot false so the parent's layout params apply, while the row is
        // added only after it is fully set up.
        View v = inflater.inflate(R.layout.include_dashboard_unit_view, taskParentView, false);
        // Rebinding here overwrites the fields from any earlier row, so all setup for this row
        // must finish within this call.
        unbinder = ButterKnife.bind(this, v);
        // The lambda captures this call's result, so each row opens its own result even though the
        // fields are later rebound.
        v.setOnClickListener(view -> this.openDetails(result, view));

        Configuration config = configurationManager.getConfiguration();
        if (config != null) {
            // Color.parseColor accepts strings such as "#4CAF50" or "#FF4CAF50" and throws
            // IllegalArgumentException for an unparseable value.
            int success = Color.parseColor(config.getConfig().getParameters().getColorSuccess().getValue());
            int error = Color.parseColor(config.getConfig().getParameters().getColorError().getValue());
            noticeColor = Color.parseColor(config.getConfig().getParameters().getColorNotice().getValue());
            brandSecondaryColor = Color.parseColor(config.getConfig().getParameters().getColorBrandSecondary().getValue());

            ColorDrawableUtils.setStrokeAndFill(iconCompleted.getBackground(), success, 0);
            octagon.setColorFilter(error);
        }
        // The check-mark and rejected glyphs are tinted white whether or not a configuration
        // exists.
        iconDone.setColorFilter(Color.WHITE);
        iconRejected.setColorFilter(Color.WHITE);

        DashboardUnitConfig unitConfig = result.getDashboardUnitConfig();

        // Without a unit config the label keeps the text from the inflated layout.
        if (unitConfig != null) {
            String unitTitle = unitConfig.getUnitTitle();
            label.setText(unitTitle);
        }

        String date = dateFormatter.formatDateTime(result.getUpdatedAt());
        timestamp.setText(date);

        if (hasDivider) {
            bottomDivider.setVisibility(View.VISIBLE);
        } else {
            bottomDivider.setVisibility(View.GONE);
        }

        // A null status makes the String switch throw NullPointerException; a status matching none
        // of the four cases leaves icons, label and points as inflated.
        String status = result.getStatus();
        switch (status) {
            case "approved":
                defaultIcon.setVisibility(View.GONE);
                iconCompleted.setVisibility(View.VISIBLE);
                iconFailed.setVisibility(View.GONE);
                statusLabel.setTranslatedText(R.string.label_successful, -1);

                // With, for example, 25 points the holder shows "25" in the active colour beside
                // the KPI-tinted active icon; with 0 it becomes INVISIBLE, which keeps its space
                // in the row.
                if (result.getPoints() != 0) {
                    pointsHolder.setVisibility(View.VISIBLE);
                    pointsCount.setTextColor(activeColor);
                    pointsCount.setText(String.valueOf(result.getPoints()));

                    pointsIcon.setImageDrawable(pointsActive);
                    pointsIcon.setColorFilter(kpiColor);
                } else {
                    pointsHolder.setVisibility(View.INVISIBLE);
                }
                break;
            case "draft":
                iconFailed.setVisibility(View.GONE);
                iconCompleted.setVisibility(View.GONE);
                defaultIcon.setVisibility(View.VISIBLE);
                // Draft rows use the brand secondary colour read from the configuration.
                defaultIcon.setImageDrawable(iconInProgress);
                defaultIcon.setColorFilter(brandSecondaryColor);
                statusLabel.setTranslatedText(R.string.label_status_in_progress, -1);

                break;
            case "in_review":
                iconFailed.setVisibility(View.GONE);
                iconCompleted.setVisibility(View.GONE);
                defaultIcon.setVisibility(View.VISIBLE);
                defaultIcon.setImageDrawable(iconPending);
                defaultIcon.setColorFilter(noticeColor);
                statusLabel.setTranslatedText(R.string.label_pending, -1);
                break;

            // Rejected rows show the unit config's scores rather than the result's points, greyed
            // out; when the unit config is null the points holder is left as inflated.
            case "rejected":
                defaultIcon.setVisibility(View.GONE);
                iconCompleted.setVisibility(View.GONE);
                iconFailed.setVisibility(View.VISIBLE);
                statusLabel.setTranslatedText(R.string.label_withheld, -1);

                if (unitConfig != null) {
                    if (unitConfig.getScores() != 0) {
                        pointsHolder.setVisibility(View.VISIBLE);
                        pointsCount.setTextColor(inactiveColor);
                        pointsCount.setText(String.valueOf(unitConfig.getScores()));

                        pointsIcon.setImageDrawable(points);
                        pointsIcon.setColorFilter(inactiveColor);
                    } else {
                        pointsHolder.setVisibility(View.INVISIBLE);
                    }
                }
                break;
        }

        // The row is attached only after every field has been filled in.
        taskParentView.addView(v);
    }
}
