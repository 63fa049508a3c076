/*
 * Binds a dropdown field whose item value is a list of choice values, shown as comma-separated
 * choice titles. Tapping the field or its end icon opens a SignUpChoiceDialog. The dialog's
 * selection callback updates the choices' checked state, stores the picked values back on the item
 * and rewrites the shown text. When focus is gained the error is cleared; when focus is lost, the
 * required-field error is set if the item is invalid.
 */
package app.signup.holders

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.signup.dropdown.SignUpChoiceDialog
import app.ui.binding.DropDownInputBinding
import com.avon.android.canada.R
import com.evrinex.core.signup.model.SignUpChoice
import com.evrinex.core.signup.model.SignUpField
import com.evrinex.core.signup.model.SignUpItem
import com.evrinex.core.signup.model.invalid

class DropdownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = DropDownInputBinding.bind(itemView)

    fun bind(item: SignUpItem.Dropdown, fm: FragmentManager) = with(item) {
        binding.textHint.hint = label

        if (value != null) {
            // The list is split back into pieces through its text form: a value [3, 5] prints as
            // "[3, 5]" and splits into "3" and " 5".
            val items = value.toString().replace("[", "").replace("]", "").split(",")
            val resultList = mutableListOf<String>()

            items.forEachIndexed { index, element ->
                val fieldElement: Any =
                    if (fieldId != SignUpField.FieldId.COUNTRY) element.toDouble() else element

                val choice = choices.find { it.value == fieldElement }
                resultList.add("${choice?.title}")

                // Separators go only between titles, so two titles render as "A, B".
                if (index != items.lastIndex) {
                    resultList.add(", ")
                }
            }

            val result = resultList.joinToString(separator = "")

            binding.dropDown.setText(result)
        } else {
            binding.dropDown.setText(null)
        }

        when {
            error.isNullOrEmpty().not() -> {
                binding.textHint.showError(error)
            }
            errorResId != null -> {
                binding.textHint.showTranslatedError(errorResId)
            }
            else -> {
                binding.textHint.clearError()
            }
        }

        binding.textHint.onFocusChanged = { focused ->
            when {
                focused -> {
                    binding.textHint.clearError()
                }
                item.invalid() -> {
                    item.errorResId = R.string.error_field_is_required
                    binding.textHint.showTranslatedError(R.string.error_field_is_required)
                }
                else -> {
                    item.errorResId = null
                }
            }
        }

        val callback = { selected: List<SignUpChoice> ->
            if (!multipleChoice) {
                choices.forEach {
                    it.isChecked = false
                    selected.forEach { choice ->
                        if (it.title == choice.title) {
                            it.isChecked = choice.isChecked
                        }
                    }
                }
            }

            val result = if (selected.isEmpty()) null else selected.map { it.value.toString().replace(".0", "") }
            val converted = result?.let {
                if (item.fieldId != SignUpField.FieldId.COUNTRY) {
                    // Outside the country field, numeric strings become Ints again ("2" becomes
                    // 2); other strings are left as they are.
                    it.map { value -> value.toIntOrNull() ?: value }
                } else it
            }
            value = converted
            item.errorResId = null
            val text = selected.mapIndexed { index, choice ->
                "${choice.title}${if (index != selected.lastIndex) ", " else ""}"
            }.joinToString("")
            binding.dropDown.setText(text)
        }

        binding.dropDown.setOnClickListener {
            binding.textHint.clearError()
            // The callback is attached to the new dialog instance on every tap.
            SignUpChoiceDialog.newInstance(
                fragmentManager = fm,
                choices = choices,
                isMultiple = multipleChoice
            ).onSelected = callback
        }

        binding.textHint.setEndIconOnClickListener {
            binding.textHint.clearError()
            SignUpChoiceDialog.newInstance(
                fragmentManager = fm,
                choices = choices,
                isMultiple = multipleChoice
            ).onSelected = callback
        }
    }
}
