/*
 * Lets the user check filter items and hands them to the callback set before showing. Items come
 * from the arguments, and the apply and see-all buttons return that same list object. The
 * adapter's change callback re-evaluates the apply button from the items' isChecked values. The
 * window is made full-screen and transparent in onStart, once it exists.
 */
package config

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.filters.CommonFilterAdapter
import app.ui.binding.FiltersSelectorBinding
import app.util.ViewUtils
import com.avon.android.canada.R
import com.evrinex.core.common.refactor.CommonFilterItem
import com.evrinex.evrinex.core.common.view.ui.BaseActivity

/**
 * Full-screen filter dialog over the items passed under "filters_list", titled with the string id
 * under "filters_title". Checks are kept on the items themselves; apply hands the whole list,
 * checked and unchecked, to the callback, and "see all" unchecks every item first.
 */
class ListFilterSelectorDialog<T : CommonFilterItem> : DialogFragment() {
    /**
     * Defaults to a no-op, so a dialog shown without a callback simply closes.
     */
    private var onItemsSelected: (List<T>) -> Unit = {}
    private var items: List<T> = emptyList()
    private lateinit var binding: FiltersSelectorBinding

    fun setOnItemsSelected(callback: (List<T>) -> Unit) {
        onItemsSelected = callback
    }

    /**
     * A window feature has to be requested before content is set, so it is done here, before any
     * view is attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { window?.requestFeature(Window.FEATURE_NO_TITLE) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        items = arguments?.getSerializable("filters_list") as? List<T> ?: emptyList()
        binding = FiltersSelectorBinding.inflate(inflater, container, false)
        val color = (requireActivity() as BaseActivity).brandSecondaryColor
        ViewUtils.setBackgroundStyle(binding.menuRoot.background, Color.WHITE, ViewUtils.dpToPx(0))
        ViewUtils.setBackgroundStyle(binding.header.background, Color.WHITE, ViewUtils.dpToPx(0))
        // Falls back to -1 when no title id was passed.
        binding.menuTitle.setTranslatedText(arguments?.getInt("filters_title", -1) ?: -1, -1)
        binding.buttonCancel.setTextColor(color)
        binding.buttonCancel.setTranslatedText(R.string.button_see_all, -1)
        binding.buttonDone.setTextColor(color)
        binding.buttonDone.setTranslatedText(R.string.button_apply_filters, -1)
        val adapter = CommonFilterAdapter { updateDoneButton() }
        binding.filtersList.layoutManager = LinearLayoutManager(requireContext())
        binding.filtersList.adapter = adapter
        adapter.submitList(items)
        binding.buttonDone.setOnClickListener {
            dismiss()
            onItemsSelected(items)
        }
        binding.buttonCancel.setOnClickListener {
            dismiss()
            // Unchecks the same objects the caller passed in, so the callback receives every item
            // with isChecked false, meaning no filter.
            items.forEach { it.isChecked = false }
            onItemsSelected(items)
        }
        // Tapping the root closes without calling back, although any checks already changed remain
        // on the items.
        binding.root.setOnClickListener { dismiss() }
        // Sets the initial state: apply is hidden unless some item arrived already checked.
        updateDoneButton()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // A transparent window background leaves only the layout's own backgrounds visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    // Apply shows only while at least one item is checked.
    private fun updateDoneButton() {
        // INVISIBLE rather than GONE keeps the button's space, so the header does not shift when
        // it toggles.
        binding.buttonDone.visibility = if (items.any { it.isChecked }) View.VISIBLE else View.INVISIBLE
    }
}
