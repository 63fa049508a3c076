/*
 * Shows languages as rows with a name and a check mark. Each holder reads the secondary brand
 * color from the hosting BaseConfigActivity's configuration to tint its check icon, and bind shows
 * or hides the check box by isChecked. A tap unchecks every other language, toggles the tapped one
 * and refreshes the whole list.
 */
package com.evrinex.evrinex.core.settings.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import base.BaseConfigActivity;

import com.avon.android.canada.R;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.translate.model.Language;

import app.util.ViewUtils;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter {

    /**
     * Read directly by binding, counting and clicks; setLanguages swaps it and then calls u().
     */
    private List<Language> languages;


    public LanguageAdapter(List<Language> languages) {
        this.languages = languages;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        Language language = languages.get(position);
        // Null entries are not bound.
        if (language != null) {
            languageViewHolder.bind(language);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lookup, parent, false);
        // The parent's context is passed on because the holder casts it to BaseConfigActivity to
        // read the configuration.
        return new LanguageViewHolder(layoutView, parent.getContext());
    }

    public void setLanguages(List<Language> languages) {
        this.languages = languages;
        u();
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    class LanguageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lookup_name)
        TextView name;

        @BindView(R.id.check_box)
        RelativeLayout checkBoxBackground;

        @BindView(R.id.check_box_icon)
        ImageView checkBoxIcon;

        LanguageViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Throws ClassCastException if the context is not a BaseConfigActivity.
            Configuration config = ((BaseConfigActivity) context).configurationManager.getConfiguration();
            if (config != null) {
                int checkBoxColor = Color.parseColor((String) config.getConfig().getParameters().getColorBrandSecondary().getValue());
                // The box background is made transparent, using a stroke width of 1 passed
                // directly, so only the tinted icon shows.
                ViewUtils.setStroke(checkBoxBackground.getBackground(), Color.TRANSPARENT, 1);
                ViewUtils.setFillColor(checkBoxBackground.getBackground(), Color.TRANSPARENT);
                checkBoxIcon.setColorFilter(checkBoxColor, PorterDuff.Mode.SRC_ATOP);
            }
        }

        void bind(Language language) {
            // Unchecked rows use INVISIBLE rather than GONE, so the box keeps its space and the
            // names stay aligned.
            if (language.isChecked()) {
                ViewUtils.setStroke(checkBoxBackground.getBackground(), Color.TRANSPARENT, 1);
                ViewUtils.setFillColor(checkBoxBackground.getBackground(), Color.TRANSPARENT);
                checkBoxBackground.setVisibility(View.VISIBLE);
            } else {
                checkBoxBackground.setVisibility(View.INVISIBLE);
            }
            name.setText(language.getLangValue());
        }

        @OnClick(R.id.lookup_item_root)
        void onItemClick() {
            int position = n();
            // Clicks whose position equals NO_POSITION are ignored, because that value cannot
            // index the list.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Language language = languages.get(position);
            for (Language item : languages) {
                // Comparison is by identity rather than by equals.
                if (item != language) {
                    if (item.isChecked()) {
                        item.setChecked(false);
                    }
                }
            }
            // With English checked, tapping French unchecks English and checks French; tapping
            // French again leaves nothing checked.
            language.setChecked(!language.isChecked());
            // Every row is rebound, since any row's check state may have changed.
            LanguageAdapter.this.notifyDataSetChanged();
        }
    }
}
