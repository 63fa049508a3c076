/*
 * Shows a list of users as rows with avatar, full name and a check box, and handles taps to change
 * which user is selected. A tap clears the selected flag of every other user, toggles the tapped
 * user, redraws the list and sends the ids of all selected users to the listener. The selection is
 * kept on the User objects in the list given to setUsers. setUsers must be called before the list
 * is shown, because getItemCount and binding both read that list.
 */
package com.evrinex.evrinex.bundleChat.view.adapter;

import chatview.SelectionListener;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.user.model.User;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class RecipientAdapter extends RecyclerView.Adapter<RecipientAdapter.RecipientViewHolder> {

    private final ConfigurationManager configurationManager;
    private List<User> users;
    private SelectionListener listener;

    class RecipientViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.avatar)
        CircleImageView avatar;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.check_box)
        RelativeLayout checkBox;
        @BindView(R.id.check_box_icon)
        ImageView checkIcon;

        /**
         * Secondary brand color from the configuration. It stays 0, a fully transparent color,
         * when no configuration is loaded, and a selected box is then drawn with that value.
         */
        private int brandColor;

        RecipientViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // The configuration is read once for each holder. Color.parseColor throws if the
            // configured value is not a valid color string.
            Configuration configuration = configurationManager.getConfiguration();
            if (configuration != null) {
                brandColor = Color.parseColor(configuration.getConfig().getParameters().getColorBrandSecondary().getValue());
                checkIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            }
        }

        /**
         * An unselected box gets a dark gray outline 2 wide and a transparent fill. A selected box
         * is painted with the brand color through ViewUtils.applyColor.
         */
        private void updateCheckBox(User user) {
            if (!user.isSelected()) {
                ViewUtils.setStroke(checkBox.getBackground(), Color.DKGRAY, 2);
                ViewUtils.setFillColor(checkBox.getBackground(), Color.TRANSPARENT);
            } else {
                ViewUtils.applyColor(checkBox.getBackground(), brandColor, 1);

            }
        }

        /**
         * A null user leaves the row's views unchanged, so a recycled row keeps what it showed
         * before.
         */
        void bind(User user) {

            if (user != null) {
                userName.setText(user.getFullName());

                final String imageUrl = user.getAvatar();
                final int width = this.avatar.getLayoutParams().width;
                final int height = this.avatar.getLayoutParams().height;
                ImageLoaderKt.loadImage(imageUrl, this.avatar, width, height);

                updateCheckBox(user);
            }
        }

        @Override
        public void onClick(View v) {
            // RecyclerView uses NO_POSITION for a holder that has no item, and a tap then is
            // ignored.
            if (n() == RecyclerView.NO_POSITION) {
                return;
            }
            User user = users.get(n());
            // Users are matched by getHydraId. Example: if two entries share the tapped id,
            // neither is cleared here, and both are toggled only when they are the same object.
            for (User u : users) {
                if (!u.getHydraId().equals(user.getHydraId())) {
                    if (u.isSelected()) {
                        u.setSelected(false);
                    }
                }
            }
            // Toggling means a second tap on the selected user deselects it, which leaves nothing
            // selected.
            user.setSelected(!user.isSelected());
            updateCheckBox(user);
            // The direct box update redraws the tapped row at once. notifyDataSetChanged rebinds
            // the other rows so their cleared boxes redraw too.
            RecipientAdapter.this.notifyDataSetChanged();

            ArrayList<String> selected = new ArrayList<>();
            for (User u : users) {
                if (u.isSelected()) {
                    selected.add(u.getHydraId());
                }
            }

            // The list is empty after a deselect. setListener must have been called first, or this
            // line throws a NullPointerException.
            listener.onSelectionChanged(selected);
        }
    }

    RecipientAdapter(ConfigurationManager configurationManager) {
        this.configurationManager = configurationManager;
    }

    @NonNull
    @Override
    public RecipientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recipient, parent, false);
        return new RecipientViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecipientViewHolder holder, int position) {
        holder.bind(users.get(position));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public void setListener(@NonNull SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Appends to the list given to setUsers, so that list must be non-null and must accept
     * additions. Example: 10 users plus 5 new ones gives 15, and A is called with start 15 - 5 =
     * 10 and count 5.
     */
    public void addUsers(List<User> users) {
        this.users.addAll(users);
        int index = this.users.size();
        if (index > 0) {
            A(this.users.size() - users.size(), users.size());
        } else {
            A(0, users.size());
        }
    }
}
