/*
 * Shows notification settings in a RecyclerView and lets the user change them. Each row is bound
 * from a NotificationConfigItem: an item with exactly one frequency option shows an on/off switch,
 * and any other item shows a label with the chosen frequency title or the off label. Clicking a
 * switch row toggles the item in place. Clicking any other row opens a
 * FrequencyOptionsDialogFragment listing the options plus an extra off entry, and the user's pick
 * returns through onFrequencyOptionSelected. Both paths mutate the item inside notificationItems,
 * refresh its row and pass the item to changeListener, so the setters must be called before rows
 * are bound or clicked.
 */
package com.evrinex.evrinex.core.settings.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.evrinex.core.preferences.model.FrequencyOption;
import com.evrinex.core.preferences.model.NotificationConfigItem;
import com.evrinex.core.preferences.model.NotificationType;
import com.evrinex.evrinex.core.settings.view.ui.FrequencyOptionsDialogFragment;

import java.util.ArrayList;
import java.util.List;

import listeners.ConfigItemListener;
import listeners.FrequencyOptionListener;

public class NotificationsOptionsAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;
    /**
     * The list given to setItems is held by reference; holders mutate its elements, and addItems
     * appends to it.
     */
    private List<NotificationConfigItem> notificationItems;
    private FragmentManager fragmentManager;
    /**
     * Shown for a disabled multi-option item and used as the title of the dialog's extra off
     * entry.
     */
    private String offLabel;
    private ConfigItemListener changeListener;

    NotificationsOptionsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    private List<NotificationConfigItem> getItems() {
        return notificationItems;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationsOptionsAdapter.NotificationViewHolder notificationViewHolder = (NotificationsOptionsAdapter.NotificationViewHolder) holder;

        // A null entry skips bind, so the recycled row keeps the texts and visibility from its
        // previous binding.
        NotificationConfigItem item = notificationItems.get(position);
        if (item != null) {
            notificationViewHolder.bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    public void setFragmentManager(FragmentManager manager) {
        this.fragmentManager = manager;
    }

    public void setItems(List<NotificationConfigItem> items) {
        this.notificationItems = items;
    }

    public void setOffLabel(String label) {
        this.offLabel = label;
    }

    public void setChangeListener(ConfigItemListener listener) {
        this.changeListener = listener;
    }

    public void addItems(List<NotificationConfigItem> items) {
        notificationItems.addAll(items);
        // The inserted range starts at the old size. For example, 3 existing items plus 2 new ones
        // gives a size of 5, which notifies a start of 3 and a count of 2.
        int currentSize = notificationItems.size();
        if (currentSize > 0) {
            notifyItemRangeInserted(currentSize - items.size(), items.size());
        } else {
            // Reached only when the size is 0 after addAll, that is, when both lists were empty,
            // so the count notified is 0.
            notifyItemRangeInserted(0, items.size());
        }
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    class NotificationViewHolder extends RecyclerView.ViewHolder implements FrequencyOptionListener {

        @BindView(R.id.setting_title)
        TextView title;

        @BindView(R.id.notification_switch)
        Switch notificationSwitch;

        @BindView(R.id.notification_option)
        TextView notificationOption;

        NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(NotificationConfigItem item) {
            final NotificationType notificationType = item.getNotificationType();
            if (notificationType != null) {
                // The title is set only when the type is present; otherwise the row keeps its
                // earlier text.
                title.setText(notificationType.getTitle());
            }

            final List<FrequencyOption> frequencyOptions = item.getFrequencyOptions();
            if (frequencyOptions != null) {
                // Exactly one option means a plain on/off switch; zero options or several options
                // fall to the label branch.
                if (frequencyOptions.size() == 1) {
                    notificationSwitch.setVisibility(View.VISIBLE);
                    notificationSwitch.setChecked(item.isEnabled());
                    notificationOption.setVisibility(View.GONE);
                } else {
                    notificationOption.setVisibility(View.VISIBLE);

                    if (item.isEnabled()) {
                        // The loop does not break, so the last option whose value equals the
                        // frequency wins. If none match, the text is left empty.
                        notificationOption.setText("");
                        for (FrequencyOption fo : frequencyOptions) {
                            if (fo.getValue() == item.getFrequency()) {
                                notificationOption.setText(fo.getTitle());
                            }
                        }
                    } else {
                        notificationOption.setText(offLabel);
                    }

                    // The switch visibility set here is what onItemClick later reads to choose
                    // between toggling and opening the dialog.
                    notificationSwitch.setVisibility(View.GONE);
                }
            }
        }

        @OnClick(R.id.notification_root)
        void onNotificationRootClick() {
            onItemClick();
        }

        @OnClick(R.id.notification_switch)
        void onSwitchClick() {
            onItemClick();
        }

        private void onItemClick() {
            int position = getAdapterPosition();
            final NotificationConfigItem item = notificationItems.get(position);

            // A visible switch marks a single-option item, which is toggled in place without a
            // dialog.
            if (notificationSwitch.getVisibility() == View.VISIBLE) {
                item.setEnabled(!item.isEnabled());

                if (item.getFrequencyOptions() != null) {
                    // On every toggle, whether on or off, the frequency is reset to the value of
                    // the first option.
                    final FrequencyOption defaultOption = item.getFrequencyOptions().get(0);
                    item.setFrequency(defaultOption.getValue());
                }
            } else {
                final FrequencyOptionsDialogFragment selector = new FrequencyOptionsDialogFragment();
                selector.setListener(this);
                // The position is handed to the dialog so that onFrequencyOptionSelected can find
                // the same item again.
                selector.setPosition(position);

                Bundle extras = new Bundle();

                if (item.getFrequencyOptions() != null) {
                    final ArrayList<FrequencyOption> options = new ArrayList<>();
                    for (FrequencyOption fo : item.getFrequencyOptions()) {
                        // These checked flags are set on the item's own option objects. When the
                        // item is enabled, only options whose value equals the frequency are
                        // checked; when it is disabled, none are.
                        if (item.isEnabled()) {
                            if (item.getFrequency() == fo.getValue()) {
                                fo.setChecked(true);
                            } else {
                                fo.setChecked(false);
                            }
                        } else {
                            fo.setChecked(false);
                        }
                        options.add(fo);
                    }

                    // Extra "off" entry, marked by the value -1
                    FrequencyOption offOption = new FrequencyOption();
                    offOption.setTitle(offLabel);
                    // The value -1 is the marker that onFrequencyOptionSelected treats as turning
                    // the notification off.
                    offOption.setValue(-1);
                    // The off entry is the checked one exactly when the item is disabled.
                    offOption.setChecked(!item.isEnabled());

                    options.add(offOption);

                    // The options reach the dialog under this key only when the item has options;
                    // the title goes under frequency_extras_title.
                    extras.putSerializable("frequency_extras", options);
                }

                if (item.getNotificationType() != null) {
                    extras.putString("frequency_extras_title", item.getNotificationType().getTitle());
                }

                selector.setArguments(extras);
                selector.show(fragmentManager, "FrequencyOptionsSelector");
            }

            // This runs on both paths. On the dialog path the item has not changed yet, because
            // the choice arrives later through onFrequencyOptionSelected.
            NotificationsOptionsAdapter.this.notifyItemChanged(position);
            changeListener.onItemChanged(item);
        }

        @Override
        public void onFrequencyOptionSelected(FrequencyOption option, int position) {
            NotificationConfigItem item = notificationItems.get(position);

            if (option.getValue() == -1) {
                item.setEnabled(false);
                notificationOption.setText(offLabel);
            } else {
                item.setEnabled(true);
                item.setFrequency(option.getValue());
                notificationOption.setText(option.getTitle());
            }

            // notifyItemChanged rebinds the row from the updated item, so bind recomputes the
            // label text set just above.
            NotificationsOptionsAdapter.this.notifyItemChanged(position);
            changeListener.onItemChanged(item);
        }
    }
}
