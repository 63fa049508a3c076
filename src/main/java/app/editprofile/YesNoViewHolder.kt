/*
 * Binds a boolean custom attribute to a spinner offering yes and no, plus a leading blank choice
 * when the attribute is optional. bindItem records the item key and attribute, shows the title and
 * any error, builds the choice list and restores the stored selection. getValue later reads the
 * spinner position back into a Boolean through the same position mapping. Validation always passes
 * here, since isValid returns true and isRequiredMissing returns false.
 */
package app.editprofile

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.profile.events.ProfileItem
import app.profile.events.toBooleanAttribute
import app.ui.binding.CustomFieldBooleanBinding
import com.avon.android.canada.R

class YesNoViewHolder(itemView: View) : BaseCustomAttributeViewHolder(itemView) {
    private val binding: CustomFieldBooleanBinding = CustomFieldBooleanBinding.bind(itemView)
    override fun isValid(): Boolean = true

    override fun isRequiredMissing(): Boolean = false

    /**
     * Required: position 0 is yes, so it maps to true and anything else maps to false. Optional: 0
     * is the blank entry and maps to null, 1 maps to true and 2 maps to false.
     */
    override fun getValue(): Boolean? {
        val position = binding.spinner.selectedItemPosition
        return if (getAttribute()?.required == true) {
            position == 0
        } else {
            when (position) {
                0 -> null
                1 -> true
                else -> false
            }
        }
    }

    override fun getCustomAttribute() = getAttribute()

    override fun setError(error: String?) {
        binding.hint.error = error
    }

    fun bindItem(item: ProfileItem.CustomAttributeTypeBoolean) {
        setItemKey(item.uuid)
        setAttribute(item.toBooleanAttribute())
        binding.hint.text = item.title

        // Explicit error text takes precedence over the resource id; with neither, the error is cleared.
        if (item.error?.isNotEmpty() == true) {
            setError(item.error)
        } else {
            item.errorResId?.let {
                setError(itemView.context.getString(it))
            } ?: setError(null)
        }

        // The spinner is editable only when the permissions manager allows profile management.
        binding.spinner.isEnabled = permissionsManager.canManageProfile()

        // Translated labels are preferred; an empty translation falls back to the bundled string
        // resource, as chosen below.
        val noTrans = translationsManager.getTranslationValueByKey(
            R.string.label_no,
        )
        val yesTrans = translationsManager.getTranslationValueByKey(
            R.string.label_yes,
        )

        val yes = itemView.context.getString(
            R.string.label_yes,
        )
        val no = itemView.context.getString(
            R.string.label_no,
        )

        val spinnerDataList = Array(if (item.isRequired) 2 else 3) { "" }

        // Mirrors getValue: a required true selects 0 and a false or null selects 1, while an
        // optional null or non-Boolean value selects the blank at 0, true selects 1 and false
        // selects 2.
        val selectedPosition = if (item.isRequired) {
            val isRequired = item.value as Boolean?
            if (isRequired == true) 0 else 1
        } else {
            when (val isSelected = item.value as? Boolean) {
                null -> 0
                true -> 1
                false -> 2
            }
        }

        if (item.isRequired) {
            spinnerDataList[0] = if (yesTrans.isNotEmpty()) yesTrans else yes
            spinnerDataList[1] = if (noTrans.isNotEmpty()) noTrans else no
        } else {
            spinnerDataList[0] = ""
            spinnerDataList[1] = if (yesTrans.isNotEmpty()) yesTrans else yes
            spinnerDataList[2] = if (noTrans.isNotEmpty()) noTrans else no
        }

        val adapter = ArrayAdapter(
            itemView.context,
            android.R.layout.simple_spinner_item,
            spinnerDataList,
        )
        adapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item,
        )

        binding.spinner.adapter = adapter
        // The selection is applied after the adapter is set, because positions index into the new
        // choice list.
        binding.spinner.setSelection(selectedPosition)

        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                binding.spinner.setSelection(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // no-op
            }
        }
    }
}
