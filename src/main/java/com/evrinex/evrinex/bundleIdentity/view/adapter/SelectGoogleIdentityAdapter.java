/*
 * Shows identities as rows with each identity's email and a checkbox tinted with the configured
 * secondary brand color. setIdentities must run before the RecyclerView queries the adapter,
 * because getItemCount dereferences the list. Each holder reads the checked flag from its Identity
 * when it is bound. A click flips that flag on the shared list, clears the others and redraws
 * every row, so the Identity objects themselves hold the selection.
 */
package com.evrinex.evrinex.bundleIdentity.view.adapter;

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

import com.avon.android.canada.R;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.identity.model.Identity;
import com.evrinex.core.identity.model.IdentityData;
import com.evrinex.data.config.manager.ConfigurationManager;

import java.util.List;

import app.ui.ColorDrawableUtils;

public class SelectGoogleIdentityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as given and shared with every holder; clicks change these Identity objects in place,
     * so the caller's list reflects the selection.
     */
    private List<Identity> identities;
    private final LayoutInflater inflater;
    private final ConfigurationManager configurationManager;

    SelectGoogleIdentityAdapter(Context context, ConfigurationManager configurationManager) {
        this.inflater = LayoutInflater.from(context);
        this.configurationManager = configurationManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_lookup, parent, false);
        return new GmailViewHolder(itemView);
    }

    /**
     * Does not notify, so an attached RecyclerView keeps showing old rows until something triggers
     * a refresh.
     */
    public void setIdentities(List<Identity> identities) {
        this.identities = identities;
    }

    @Override
    public int getItemCount() {
        return identities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates GmailViewHolder instances.
        GmailViewHolder gmailViewHolder = (GmailViewHolder) holder;
        gmailViewHolder.bind(identities.get(position));
    }

    class GmailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_box)
        RelativeLayout checkBoxBackground;

        @BindView(R.id.check_box_icon)
        ImageView checkBoxIcon;

        @BindView(R.id.lookup_name)
        TextView name;

        /**
         * Stays 0 when the configuration is null, and that value is then used as the checked
         * icon's tint.
         */
        int brandSecondaryColor;

        GmailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Configuration configuration = configurationManager.getConfiguration();
            if (configuration != null) {
                // parseColor accepts strings such as "#FF0000" (opaque red) and throws
                // IllegalArgumentException on an unparseable value.
                brandSecondaryColor = Color.parseColor(configuration.getConfig().getParameters().getColorBrandSecondary().getValue());
            }
            ColorDrawableUtils.setStroke2(checkBoxBackground.getBackground(), 0, 1);
            ColorDrawableUtils.setFillColor(checkBoxBackground.getBackground(), 0);
        }

        void bind(Identity identity) {
            // A null identity leaves a recycled row showing whatever it displayed before.
            if (identity == null) {
                return;
            }

            if (identity.isChecked()) {
                ColorDrawableUtils.setStroke2(checkBoxBackground.getBackground(), 0, 1);
                ColorDrawableUtils.setFillColor(checkBoxBackground.getBackground(), 0);
                checkBoxBackground.setVisibility(View.VISIBLE);
                checkBoxIcon.setColorFilter(brandSecondaryColor, PorterDuff.Mode.SRC_ATOP);
            } else {
                // INVISIBLE rather than GONE keeps the checkbox's space, so the email text does
                // not shift between states.
                checkBoxBackground.setVisibility(View.INVISIBLE);
            }
            IdentityData identityData = identity.getIdentityData();
            // Without identity data the name view keeps any text from a previous binding.
            if (identityData != null) {
                name.setText(identityData.getEmail());
            }
        }

        // Toggles the clicked identity and unchecks every other one.
        @OnClick(R.id.lookup_item_root)
        public void onItemClick() {
            // NO_POSITION appears while the item is being removed or laid out; returning avoids
            // get(-1).
            int clickedPosition = getAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            Identity itemToToggle = identities.get(clickedPosition);

            for (Identity value : identities) {
                // With A checked and B unchecked, clicking B unchecks A and checks B; clicking B
                // again leaves nothing checked.
                if (value != itemToToggle && value.isChecked()) {
                    value.setChecked(false);
                }
            }

            itemToToggle.setChecked(!itemToToggle.isChecked());
            // A full refresh is used because up to two rows change, the old selection and the
            // clicked one.
            notifyDataSetChanged();
        }
    }
}
