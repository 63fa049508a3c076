/*
 * Lists social identities of type "google" or "facebook" as rows in a RecyclerView. Each row shows
 * the provider icon and title, then the account email and a done icon when the identity is
 * connected, and a connect or disconnect button. Button colors come from the configuration, which
 * each holder reads once when it is created. Clicking a row looks up the identity at its position
 * and calls the SocialListener method for its type, so setIdentities and setSocialListener must be
 * called before rows are bound or clicked.
 */
package com.evrinex.evrinex.core.settings.view.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.identity.model.Identity;
import com.evrinex.core.identity.model.IdentityData;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.squareup.picasso.Picasso;

import app.util.ViewUtils;

import java.util.List;

import listeners.SocialListener;

public class SocialAccountsAdapter extends RecyclerView.Adapter {

    private final ConfigurationManager configurationManager;
    private List<Identity> identities;
    private SocialListener socialListener;

    SocialAccountsAdapter(ConfigurationManager configurationManager) {
        this.configurationManager = configurationManager;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SocialAccountViewHolder socialAccountViewHolder = (SocialAccountViewHolder) holder;

        Identity identity = identities.get(position);
        if (identity != null) {
            socialAccountViewHolder.bind(identity);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_account, parent, false);
        return new SocialAccountViewHolder(view);
    }

    public void setIdentities(List<Identity> identities) {
        this.identities = identities;
    }

    public void setSocialListener(SocialListener listener) {
        this.socialListener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is the size of the list last passed to setIdentities, which is held by
        // reference.
        return identities.size();
    }

    class SocialAccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.social_option_icon)
        ImageView socialOptionIcon;

        @BindView(R.id.social_option_label)
        TextView socialOptionLabel;

        @BindView(R.id.social_account_label)
        TextView socialAccountLabel;

        @BindView(R.id.social_option_connected_icon)
        ImageView iconDone;

        @BindView(R.id.social_connect_button)
        RelativeLayout connectViewBackground;

        @BindView(R.id.social_connect_button_label)
        TranslatableTextView connectionStatusLabel;

        @BindString(R.string.google_title)
        String googleTitle;
        @BindString(R.string.facebook_title)
        String facebookTitle;

        /**
         * This stays 0 when there is no configuration; 0 is fully transparent ARGB, so the
         * disconnected stroke would then be invisible.
         */
        private int brandColor;

        SocialAccountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Configuration configuration = configurationManager.getConfiguration();

            if (configuration != null) {
                // Color.parseColor takes strings such as "#RRGGBB"; for example, "#FF0000" yields
                // opaque red.
                brandColor = Color.parseColor(configuration.getConfig().getParameters().getColorBrandSecondary().getValue());

                connectionStatusLabel.setTextColor(brandColor);

                final int green = Color.parseColor(configuration.getConfig().getParameters().getColorSuccess().getValue());
                // SRC_ATOP paints the success color over only the icon's opaque pixels, which
                // keeps its shape.
                iconDone.setColorFilter(green, PorterDuff.Mode.SRC_ATOP);
            }

            // The whole row is the click target, not just the connect button.
            itemView.setOnClickListener(this);
        }

        void bind(Identity identity) {
            // A type other than these two leaves the icon and label as they were from the row's
            // previous binding.
            switch (identity.getType()) {
                case "google":
                    Picasso.get().load(R.drawable.ic_google).into(socialOptionIcon);
                    socialOptionLabel.setText(googleTitle);
                    break;
                case "facebook":
                    Picasso.get().load(R.drawable.ic_facebook).into(socialOptionIcon);
                    socialOptionLabel.setText(facebookTitle);
                    break;
            }

            if (identity.isConnected()) {
                socialAccountLabel.setVisibility(View.VISIBLE);

                final IdentityData data = identity.getIdentityData();
                // Without identity data, the account label stays visible with its old text and the
                // done icon keeps its old visibility.
                if (data != null) {
                    socialAccountLabel.setText(data.getEmail());
                    iconDone.setVisibility(View.VISIBLE);
                }

                ViewUtils.setTint(connectViewBackground.getBackground(), Color.WHITE);
                // A connected row gets a white fill with a white 3-width stroke; a disconnected
                // row gets a brand-color stroke instead.
                ViewUtils.setStroke(connectViewBackground.getBackground(), Color.WHITE, 3);

                connectionStatusLabel.setTranslatedText(R.string.button_disconnect, Color.WHITE);
            } else {
                socialAccountLabel.setVisibility(View.GONE);
                iconDone.setVisibility(View.GONE);

                ViewUtils.setTint(connectViewBackground.getBackground(), Color.WHITE);
                ViewUtils.setStroke(connectViewBackground.getBackground(), brandColor, 3);

                connectionStatusLabel.setTranslatedText(R.string.button_connect, Color.WHITE);
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION means the row is not currently tied to an adapter item, so returning
            // here avoids reading index -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Identity identity = identities.get(position);

            // An identity whose type is neither "google" nor "facebook" triggers no callback.
            switch (identity.getType()) {
                case "google":
                    socialListener.onGoogleClick(identity);
                    break;
                case "facebook":
                    socialListener.onFacebookClick(identity);
                    break;
            }
        }
    }
}
