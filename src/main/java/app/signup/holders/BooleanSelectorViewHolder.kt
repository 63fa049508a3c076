/*
 * Binds a yes/no sign-up item to a drop-down field, showing its current answer and error state.
 * Tapping the field or its end icon opens a choice dialog, and the selection is written back into
 * the same item object. Opening the dialog also clears the item's error fields, so a rebind will
 * not show the old error again. Items that are not required get a third "N/A" choice that stores
 * null. Translations come from Koin the first time they are needed.
 */
package app.signup.holders

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.signup.model.SignUpChoice
import com.evrinex.core.signup.model.SignUpItem
import com.evrinex.data.translate.manager.TranslationsManager
import app.ui.binding.DropDownFieldBinding
import app.signup.dropdown.SignUpChoiceDialog

class BooleanSelectorViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView), org.koin.core.component.KoinComponent {

    private val binding = DropDownFieldBinding.bind(itemView)

    /**
     * Unsynchronized lazy lookup, resolved on first bind and reused when the holder is rebound.
     */
    private val translationsManager: TranslationsManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(TranslationsManager::class, null, null)
    }

    fun bind(
        item: SignUpItem.BooleanSelector,
        fragmentManager: FragmentManager
    ) {
        binding.textHint.setHint(item.label)

        val yes = translationsManager.getTranslationValueByKey(R.string.label_yes)
        val no = translationsManager.getTranslationValueByKey(R.string.label_no)

        // This value only drives the display and item.value is left untouched: a required item
        // with no Boolean shows "No", and an optional one shows an empty field.
        val value = if (item.value is Boolean) {
            item.value as Boolean
        } else {
            if (item.isRequired) {
                false
            } else {
                null
            }
        }

        value?.let {
            binding.dropDown.setText(
                if (value) {
                    yes
                } else {
                    no
                }
            )
        } ?: run {
            binding.dropDown.setText(null)
        }

        // A raw error message takes precedence over a resource id; clearing in the last branch
        // stops a recycled view from keeping the previous item's error.
        if (!item.error.isNullOrEmpty()) {
            binding.textHint.showError(item.error)
        } else if (item.errorResId != null) {
            binding.textHint.showTranslatedError(item.errorResId)
        } else {
            binding.textHint.clearError()
        }

        // The list is rebuilt on every bind; only optional items get a third entry, whose value is
        // null.
        val selectItems = arrayListOf<SignUpChoice>().apply {
            add(SignUpChoice(true, yes))
            add(SignUpChoice(false, no))

            if (!item.isRequired) {
                add(SignUpChoice(null, "N/A"))
            }
        }

        // An empty selection stores null. Otherwise the first entry's value is stored, which is
        // null for the N/A entry. Its title is shown in the field, or nothing when the list is
        // empty.
        val onItemSelected: (List<SignUpChoice>) -> Unit = { selectedItem ->
            item.value = if (selectedItem.isEmpty() || selectedItem.first().value.toString() == "N/A") {
                null
            } else {
                selectedItem.first().value
            }

            binding.dropDown.setText(selectedItem.firstOrNull()?.title)
        }

        // Each tap creates a new dialog and attaches the shared callback; errors are cleared both
        // on screen and in the item before it opens.
        binding.dropDown.setOnClickListener {
            binding.textHint.clearError()
            item.errorResId = null
            item.error = null

            SignUpChoiceDialog.newInstance(
                fragmentManager,
                selectItems,
                false
            ).onSelected = onItemSelected
        }

        // Same behaviour as tapping the field itself, so the end icon is an equivalent entry
        // point.
        binding.textHint.setEndIconOnClickListener {
            binding.textHint.clearError()
            item.errorResId = null
            item.error = null

            SignUpChoiceDialog.newInstance(
                fragmentManager,
                selectItems,
                false
            ).onSelected = onItemSelected
        }
    }
}
