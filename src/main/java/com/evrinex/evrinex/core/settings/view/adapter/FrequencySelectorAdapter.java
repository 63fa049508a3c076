/*
 * Lists FrequencyOption entries as rows with a check circle and a title. setOptions stores the
 * list that binding, counting and clicks all read. Each holder colors two circle drawables from
 * the configured secondary brand color, and bind picks one by isChecked. A row click toggles the
 * tapped option, unchecks every other option and notifies each row so it rebinds, leaving at most
 * the tapped option checked.
 */
package com.evrinex.evrinex.core.settings.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.preferences.model.FrequencyOption;
import com.evrinex.data.config.manager.ConfigurationManager;

import app.util.ViewUtils;

import java.util.List;

public class FrequencySelectorAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private final ConfigurationManager configurationManager;
    /**
     * Must be set through setOptions before the RecyclerView asks for a count, since getItemCount
     * dereferences it.
     */
    private List<FrequencyOption> options;

    FrequencySelectorAdapter(Context context, ConfigurationManager configurationManager) {
        // The inflater is created once from the context and reused for every row.
        inflater = LayoutInflater.from(context);
        this.configurationManager = configurationManager;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates FrequencySelectorViewHolder
        // instances.
        FrequencyOption option = options.get(position);
        ((FrequencySelectorViewHolder) holder).bind(option);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_frequency_selector, parent, false);
        return new FrequencySelectorAdapter.FrequencySelectorViewHolder(itemView);
    }

    /**
     * Only swaps the reference; no notify call is made here, so a caller replacing a displayed
     * list must refresh the adapter itself.
     */
    public void setOptions(List<FrequencyOption> options) {
        this.options = options;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * An inner class, so holders read the adapter's configurationManager and the current options
     * list.
     */
    class FrequencySelectorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_box)
        RelativeLayout checkBoxBackground;

        @BindView(R.id.check_box_icon)
        ImageView checkBoxIcon;

        @BindView(R.id.option_name)
        TextView name;

        @BindColor(R.color.primary_text_color)
        int primaryTextColor;

        @BindColor(R.color.secondary_text_color)
        int secondaryTextColor;

        @BindDrawable(R.drawable.default_circle_drawable_24)
        Drawable drawableDefault;

        /**
         * Same resource as drawableDefault; the two differ only by the coloring applied in the
         * constructor.
         */
        @BindDrawable(R.drawable.default_circle_drawable_24)
        Drawable drawableSelected;

        FrequencySelectorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Configuration config = configurationManager.getConfiguration();
            // With no configuration, the drawables keep their resource look and the icon stays
            // untinted.
            if (config != null) {
                // Color.parseColor throws IllegalArgumentException if the configured value is not
                // a color string it accepts.
                int checkBoxColor = Color.parseColor((String) config.getConfig().getParameters().getColorBrandSecondary().getValue());
                checkBoxIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                // mutate gives each drawable its own state, so recoloring does not spread to other
                // drawables loaded from the same resource.
                drawableDefault.mutate();
                drawableSelected.mutate();
                // Unchecked circle: 1dp primary-color stroke with white fill. Checked circle:
                // brand fill and stroke, with a white-tinted icon.
                ViewUtils.setStroke(drawableDefault, primaryTextColor, ViewUtils.dpToPx(1));
                ViewUtils.setFillColor(drawableDefault, Color.WHITE);
                ViewUtils.fillWithStroke(drawableSelected, checkBoxColor, ViewUtils.dpToPx(1));
            }
        }

        void bind(FrequencyOption option) {
            if (option != null) {
                // Checked rows use the brand circle and primary text; unchecked rows use the white
                // circle and secondary text.
                if (option.isChecked()) {
                    checkBoxBackground.setBackground(drawableSelected);
                    name.setTextColor(primaryTextColor);
                } else {
                    checkBoxBackground.setBackground(drawableDefault);
                    name.setTextColor(secondaryTextColor);
                }
                name.setText(option.getTitle());
            }
        }

        @OnClick(R.id.root)
        public void onItemClick() {
            // The value from n() is used directly as an index into options.
            int position = n();
            FrequencyOption frequency = options.get(position);
            int freqQty = options.size();
            for (int i = 0; i < freqQty; i++) {
                FrequencyOption option = options.get(i);
                // Matching uses equals. With A, B and C where B is checked, tapping A unchecks B
                // and checks A; tapping A again unchecks it, leaving nothing checked.
                if (!option.equals(frequency)) {
                    if (option.isChecked()) {
                        option.setChecked(false);
                    }
                    // Every row is notified, including rows whose state did not change.
                    FrequencySelectorAdapter.this.notifyItemChanged(i);
                } else {
                        frequency.setChecked(!frequency.isChecked());
                    FrequencySelectorAdapter.this.notifyItemChanged(i);
                }
            }
        }
    }
}
