/*
 * Binds a read-only date field: it shows the item's stored value and any error, and opens a
 * Material date picker when tapped. A confirmed pick is written to both the view and the item as a
 * yyyy-MM-dd string. Cancelling re-checks the item and sets or clears its required-field error, so
 * the item, not the view, holds the state that survives rebinding.
 */
package app.signup.holders

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextInputBinding
import com.avon.android.canada.R
import com.google.android.material.datepicker.MaterialDatePicker
import com.evrinex.core.signup.model.SignUpItem
import com.evrinex.core.signup.model.invalid
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DatePickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = TextInputBinding.bind(itemView)

    fun bind(item: SignUpItem.DatePicker, fm: FragmentManager) = with(item) {
        binding.textHint.hint = label

        if (value?.toString()?.isNotEmpty() == true) {
            binding.textEditor.setText(value.toString())
        } else {
            binding.textEditor.setText(null)
        }

        when {
            // An error string on the item wins over errorResId; with neither, any error left over
            // from a recycled row is cleared.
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

        binding.textEditor.setOnClickListener {
            binding.textHint.clearError()
            // Cleared on the item too, so a rebind while the picker is open does not bring the old
            // error back.
            errorResId = null
            showDatePicker(fm, item)
        }

        if (value != null) {
            binding.textEditor.setText(value.toString())
        } else {
            binding.textEditor.setText(null)
        }
    }

    private fun showDatePicker(fm: FragmentManager, item: SignUpItem.DatePicker) {
        val datePicker = MaterialDatePicker.Builder.datePicker().build()
        datePicker.addOnPositiveButtonClickListener {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // The picker reports its selection as UTC milliseconds, so formatting in UTC keeps the
            // same calendar day in any device time zone.
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val date = sdf.format(it)
            binding.textEditor.setText(date)
            item.value = date.ifEmpty { null }
        }

        datePicker.addOnNegativeButtonClickListener {
            // Cancelling with no usable value flags the field as required.
            if (item.invalid()) {
                item.errorResId = R.string.error_field_is_required
                binding.textHint.showTranslatedError(R.string.error_field_is_required)
            } else {
                item.errorResId = null
            }
        }

        datePicker.show(fm, DatePickerViewHolder::class.java.simpleName)
    }
}
