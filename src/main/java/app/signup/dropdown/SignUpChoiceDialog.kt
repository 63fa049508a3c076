/*
 * Bottom sheet that lists choices read from its arguments, lets the user check them through
 * ChoiceAdapter and, on Done, passes the checked ones to onSelected. newInstance packs the list
 * and mode into arguments and shows the sheet, and the caller then sets onSelected on the returned
 * dialog. Each row click submits a freshly mapped list, so the adapter's current list is what Done
 * reads.
 */
package app.signup.dropdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.bundle.pairsToBundle
import app.ui.binding.DropDownBinding
import com.avon.android.canada.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evrinex.core.signup.model.SignUpChoice

class SignUpChoiceDialog : BottomSheetDialogFragment() {

    /**
     * Read lazily from arguments; missing arguments give an empty list here and single mode below.
     */
    private val choices by lazy {
        arguments?.getParcelableArrayList<SignUpChoice>(CHOICES_EXTRA) ?: emptyList()
    }

    private val isMultiple by lazy {
        arguments?.getBoolean(IS_MULTIPLE_EXTRA) ?: false
    }

    var onSelected: ((List<SignUpChoice>) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_dropdown_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DropDownBinding.bind(view)
        val adapter = ChoiceAdapter(isMultiple)
        // Rebuilds from the original choices, matching by title: the clicked one takes the clicked
        // state and, in single mode, all others are cleared, so clicking B in A, B, C leaves only
        // B checked.
        adapter.onSelected = { selected ->
            adapter.submitList(
                choices.map { choice ->
                    if (selected.title == choice.title) {
                        choice.copy(isChecked = selected.isChecked)
                    } else if (!adapter.multiple) {
                        choice.copy(isChecked = false)
                    } else {
                        choice
                    }
                }
            )
        }
        binding.dropDownList.adapter = adapter
        binding.dropDownList.layoutManager = LinearLayoutManager(requireContext())
        adapter.submitList(choices)

        binding.title.setTranslatedText(R.string.label_please_select, -1)

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.doneButton.setOnClickListener {
            // Only items whose isChecked is exactly true are passed; null counts as unchecked.
            onSelected?.invoke(adapter.currentList.filter { it.isChecked == true })
            dismiss()
        }
    }

    companion object {
        fun newInstance(
            fragmentManager: FragmentManager,
            choices: List<SignUpChoice>,
            isMultiple: Boolean

        ): SignUpChoiceDialog {
            val args = pairsToBundle(
                CHOICES_EXTRA to choices,
                IS_MULTIPLE_EXTRA to isMultiple,
            )
            // Shown right away, tagged with the class's simple name.
            val filterDialog = SignUpChoiceDialog().apply { arguments = args }
            filterDialog.show(fragmentManager, SignUpChoiceDialog::class.java.simpleName)
            return filterDialog
        }

        private const val CHOICES_EXTRA = "choicesExtra"
        private const val IS_MULTIPLE_EXTRA = "isMultipleExtra"
    }
}
