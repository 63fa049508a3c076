/*
 * Lists NotificationConfigItem settings. Items with exactly one frequency option get a switch, and
 * the rest get a text label backed by a chooser dialog. Every tap, on the row or the switch, flips
 * the switch. Its checked-change listener calls onToggleRequested, which either toggles the item
 * directly or opens FrequencyOptionDialog, whose choice returns through onFrequencySelected. Items
 * are changed in place and then handed to onNotificationOptionClicked.
 */
package settings.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NotificationSettingBinding
import com.avon.android.canada.R
import com.evrinex.core.settings.model.FrequencyOption
import com.evrinex.core.settings.model.NotificationConfigItem
import dialogs.FrequencyOptionDialog

class NotificationAdapter(
    private val fragmentManager: FragmentManager,
    private val onNotificationOptionClicked: (NotificationConfigItem) -> Unit
) : ListAdapter<NotificationConfigItem, NotificationAdapter.NotificationViewHolder>(NotificationDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
        return NotificationViewHolder(view)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notification = getItem(position)
        holder.bind(notification)
    }

    inner class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = NotificationSettingBinding.bind(itemView)
        private val disabledLabel by lazy { itemView.context.getString(R.string.label_disabled) }

        fun bind(notification: NotificationConfigItem) {
            binding.settingTitle.text = notification.notificationType?.title
            // A null option list compares null with 1 and counts as multi-option, just as a list
            // of 3 does.
            val isSingleOption = notification.frequencyOptions?.size == 1
            binding.notificationSwitch.visibility = if (isSingleOption) View.VISIBLE else View.GONE
            // Detach the listener of a previous bind so restoring the state does not count as a toggle
            binding.notificationSwitch.setOnCheckedChangeListener(null)
            binding.notificationSwitch.isChecked = notification.isEnabled
            binding.notificationOption.visibility = if (isSingleOption) View.GONE else View.VISIBLE
            if (!isSingleOption) {
                binding.notificationOption.text = if (notification.isEnabled) {
                    // Shows the title of the option whose value equals the current frequency, or
                    // no text if none matches.
                    notification.frequencyOptions?.firstOrNull { it.value == notification.frequency }?.title
                } else disabledLabel
            }

            // Multi-option rows also route taps through the hidden switch. Its listener sees that
            // the switch is not visible and opens the dialog.
            binding.rootLayout.setOnClickListener {
                binding.notificationSwitch.isChecked = !binding.notificationSwitch.isChecked
            }

            // Attached only after isChecked has been restored, so binding never fires
            // onToggleRequested.
            binding.notificationSwitch.setOnCheckedChangeListener { _, _ ->
                onToggleRequested()
            }
        }

        private fun onToggleRequested() {
            val position = bindingAdapterPosition
            // NO_POSITION means the holder is not bound to an adapter item right now, so there is
            // nothing to change.
            if (position == RecyclerView.NO_POSITION) return
            val item = getItem(position)
            if (binding.notificationSwitch.visibility == View.VISIBLE) {
                item.isEnabled = !item.isEnabled
                // The switch is visible only with exactly one option, so it[0] is that option and
                // the frequency is set to it on every toggle.
                item.frequencyOptions?.let { item.frequency = it[0].value }
            } else {
                val fragment = FrequencyOptionDialog { frequency, position ->
                    onFrequencySelected(frequency, position)
                }
                fragment.setPosition(bindingAdapterPosition)
                val bundle = Bundle()
                item.frequencyOptions?.let {
                    bundle.putParcelableArrayList("frequency_extras", it.map { frequencyOption ->
                        frequencyOption.apply {
                            // apply changes the item's own option objects. Example: with options 1
                            // and 7, frequency 7 and the item enabled, option 7 is checked, while
                            // option 1 and the added -1 entry are not; when disabled, only -1 is
                            // checked.
                            isChecked = item.isEnabled && item.frequency == frequencyOption.value
                        }
                    }.toMutableList().apply {
                        // The extra option with value -1 stands for "disabled"
                        add(FrequencyOption(-1, disabledLabel, !item.isEnabled))
                    } as ArrayList)
                }
                item.notificationType?.let { bundle.putString("frequency_extras_title", it.title) }
                fragment.arguments = bundle
                fragment.show(fragmentManager, "frequency_option_selector")
            }
            // For dialog rows this fires as the dialog opens, before any choice is made, with the
            // item still unchanged.
            onNotificationOptionClicked(item)
        }

        private fun onFrequencySelected(frequency: FrequencyOption, position: Int) {
            val item = getItem(position)
            // Picking 7 sets frequency 7 and enables the item. Picking -1 disables it and keeps
            // the old frequency.
            if (frequency.value != -1) {
                item.frequency = frequency.value
                item.isEnabled = !frequency.value.equals(-1)
                binding.notificationOption.text = frequency.title
            } else {
                item.isEnabled = !frequency.value.equals(-1)
                binding.notificationOption.text = disabledLabel
            }
            onNotificationOptionClicked(item)
        }
    }
}
