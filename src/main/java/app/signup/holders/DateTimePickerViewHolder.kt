/*
 * Binds a date-and-time field that chains two Material pickers: tapping the field opens a date
 * picker, and confirming it opens a 24-hour time picker that carries the chosen date along. Only
 * confirming the time writes the combined "yyyy-MM-dd HH:mm" text to the view and the item.
 * Cancelling the date picker re-checks the item and sets or clears its required-field error. When
 * the row is bound, the item's error text is shown first, then its errorResId.
 */
package app.signup.holders

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextEditorBinding2
import com.avon.android.canada.R
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.evrinex.core.signup.model.SignUpItem
import com.evrinex.core.signup.model.invalid
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DateTimePickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = TextEditorBinding2.bind(itemView)

    fun bind(item: SignUpItem.DateTimePicker, fm: FragmentManager) = with(item) {
        binding.textHint.hint = label

        if (value?.toString()?.isNotEmpty() == true) {
            binding.textEditor.setText(value.toString())
        } else {
            binding.textEditor.setText(null)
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

        binding.textEditor.setOnClickListener {
            binding.textHint.clearError()
            // Reset on the item so that a rebind during picking does not show the stale error
            // again.
            errorResId = null
            showDatePicker(fm, item)
        }

        if (value != null) {
            binding.textEditor.setText(value.toString())
        } else {
            binding.textEditor.setText(null)
        }
    }

    private fun showDatePicker(fm: FragmentManager, item: SignUpItem.DateTimePicker) {
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .build()
        datePicker.addOnPositiveButtonClickListener {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // UTC matches the picker's UTC-millisecond selection, so the formatted day does not
            // shift with the device time zone.
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val date = sdf.format(it)
            // Nothing is stored yet; the date string only travels on to the time picker.
            showTimePicker(fm, date, item)
        }

        datePicker.addOnNegativeButtonClickListener {
            // Cancelling the date step with no usable value flags the field as required.
            if (item.invalid()) {
                item.errorResId = R.string.error_field_is_required
                binding.textHint.showTranslatedError(R.string.error_field_is_required)
            } else {
                item.errorResId = null
            }
        }

        datePicker.show(fm, DatePickerViewHolder::class.java.simpleName)
    }

    private fun showTimePicker(
        fm: FragmentManager,
        dateString: String,
        item: SignUpItem.DateTimePicker
    ) {
        val materialTimePicker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .build()

        materialTimePicker.addOnPositiveButtonClickListener {
            // Single digits get a leading zero: hour 7 and minute 5 give "07:05", while 14 and 30
            // stay "14:30".
            val hour = if (materialTimePicker.hour < 10) "0${materialTimePicker.hour}" else materialTimePicker.hour
            val minute = if (materialTimePicker.minute < 10) "0${materialTimePicker.minute}" else materialTimePicker.minute

            val result = "$dateString $hour:$minute"
            binding.textEditor.setText(result)
            item.value = result.ifEmpty { null }
        }

        // Dismissing this picker leaves the item and the text unchanged, since only a positive
        // listener is attached.
        materialTimePicker.show(fm, DatePickerViewHolder::class.java.simpleName)
    }
}
