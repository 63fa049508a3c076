/*
 * Shows frequency options in a dialog and reports back the one that is checked. Before showing it,
 * the caller supplies the options and title through arguments and the row position through
 * setPosition. onCreateView fills a FrequencyAdapter, and OK reads the checked flag from the
 * adapter's current list.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FrequencySelectorBinding
import com.evrinex.core.settings.model.FrequencyOption
import settings.adapters.FrequencyAdapter

/**
 * Lists the options passed in "frequency_extras" under the "frequency_extras_title" heading; OK hands
 * the checked option and the row position back to onFrequencySelected.
 */
class FrequencyOptionDialog(
    private val onFrequencySelected: (FrequencyOption, Int) -> Unit
) : DialogFragment() {

    /**
     * Row of the caller's list that this dialog edits. It stays 0 unless setPosition is called and
     * is passed back unchanged.
     */
    private var position = 0
    private val adapter = FrequencyAdapter()

    fun setPosition(position: Int) {
        this.position = position
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FrequencySelectorBinding.inflate(inflater, container, false)
        binding.notificationName.text = arguments?.getString("frequency_extras_title")
        binding.optionsList.layoutManager = LinearLayoutManager(requireContext())
        binding.optionsList.adapter = adapter
        // Missing arguments give an empty list, and OK then reports nothing.
        adapter.submitList(arguments?.getParcelableArrayList<FrequencyOption>("frequency_extras").orEmpty())
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.okButton.setOnClickListener {
            // Only the first checked option is reported. With none checked, the callback is
            // skipped but the dialog still closes.
            adapter.currentList.firstOrNull { it.isChecked }?.let { onFrequencySelected(it, position) }
            dismiss()
        }
        return binding.rootView
    }
}
