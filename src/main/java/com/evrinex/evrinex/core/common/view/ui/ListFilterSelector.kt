/*
 * Shows a full-screen dialog with a list of checkable filter items and reports the resulting list
 * to a FilterListener. The items and the title resource come from the arguments bundle, which
 * onCreateDialog reads before onCreateView hands the list to the injected adapter. The listener
 * comes from the host context in onAttach, unless that host is HomeScreen, and a parent fragment
 * replaces it in onCreate. The adapter calls onDone as items change, and that shows the Done
 * button only while some item is checked. Done passes the items as they stand, the cancel button
 * unchecks all of them first, and tapping the outer container only closes the dialog.
 */
package com.evrinex.evrinex.core.common.view.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.common.model.CommonListFilterItem
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.adapter.ListFilterSelectorAdapter
import com.evrinex.evrinex.core.home.view.HomeScreen
import app.filter.callbacks.DoneCallback
import app.filter.callbacks.FilterListener
import app.ids.ViewIds
import app.util.ViewUtils

class ListFilterSelector : DialogFragment(), DoneCallback, View.OnClickListener {

    /**
     * Must be set by onAttach or onCreate before any button is tapped, or reading this lateinit
     * throws.
     */
    private lateinit var listener: FilterListener
    /**
     * The same list is passed to the adapter, and updateDoneButton and both buttons read isChecked
     * from it.
     */
    private var filterItems: List<CommonListFilterItem> = arrayListOf()
    /**
     * Stays -1 when no arguments were set.
     */
    private var title: Int = -1
    /**
     * Filled by activityInjector.inject in onCreateView, which has to run before setupRecyclerView
     * and setFilterItemClickListener use it.
     */
    lateinit var adapter: ListFilterSelectorAdapter

    /**
     * Rethrows with a clearer message when the parent fragment does not implement FilterListener.
     */
    private fun attachParentListener(parentFragment: Fragment) = try {
        listener = parentFragment as FilterListener
    } catch (e: ClassCastException) {
        throw ClassCastException("OnFiltersSelectedListener must be implemented")
    }

    private fun applyFilters() {
        // The listener receives the items with their checked flags exactly as the user left them.
        dismiss()
        listener.onFiltersChanged(filterItems)
    }

    private fun resetFilters() {
        dismiss()
        // For example, three items with two checked reach the listener with none checked.
        filterItems.forEach {
            if (it.isChecked) it.isChecked = false
        }
        view?.visibility = View.INVISIBLE
        listener.onFiltersChanged(filterItems)
    }

    private fun dismissSelector() {
        dismiss()
    }

    private fun setupRecyclerView(activity: AppCompatActivity, view: View) {
        // Gives a vertical single-column list, and the items are handed to the adapter before it
        // is attached to the RecyclerView.
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        view.findViewById<RecyclerView>(ViewIds.filters_list).layoutManager = linearLayoutManager
        adapter.setListItems(filterItems)
        view.findViewById<RecyclerView>(ViewIds.filters_list).adapter = adapter
    }

    private fun updateDoneButton() {
        // With zero checked items the Done button is hidden, so an empty selection cannot be
        // applied. INVISIBLE keeps the button's layout space, so the header does not shift.
        val selectedItems = filterItems.filter { it.isChecked }
        if (selectedItems.isEmpty()) {
            view?.findViewById<TranslatableTextView>(ViewIds.button_done)?.visibility = View.INVISIBLE
        } else {
            view?.findViewById<TranslatableTextView>(ViewIds.button_done)?.visibility = View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A HomeScreen host skips this, so the listener must then come from a parent fragment
            // in onCreate. Any other host that lacks FilterListener fails here with
            // ClassCastException.
            if (context !is HomeScreen) {
                listener = context as FilterListener
            }
        } catch (e: ClassCastException) {
            throw ClassCastException("OnFiltersSelectedListener must be implemented")
        }
    }

    override fun onClick(view: View?) {
        // Matches against R.id constants while the views are looked up through ViewIds, so both
        // must name the same ids for a tap to be handled.
        when (view?.id) {
            R.id.button_done -> applyFilters()
            R.id.button_cancel -> resetFilters()
            R.id.parent_container -> dismissSelector()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after onAttach, so a parent fragment's listener takes precedence over the
        // activity's.
        parentFragment?.let {
            attachParentListener(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature has to come before the dialog gets its content, which happens later when
        // the fragment's view is attached.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        arguments?.let {
            // If the "filters_list" key is missing, the non-null cast fails. "filters_title" must
            // hold a string resource id.
            filterItems = it.getSerializable("filters_list") as ArrayList<CommonListFilterItem>
            title = it.getInt("filters_title")
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.item_filters_selector, container, false)
        // The host must be a BaseAuthActivity, or this cast throws. The injection fills the
        // adapter field.
        val activity = this.activity as BaseAuthActivity

        if (parentFragment != null) {
            activity.activityInjector?.inject(this)
        } else {
            activity.activityInjector?.inject(this)
        }

        // The brand color tints both the cancel and the Done button.
        val color = activity.brandSecondaryColor

        ViewUtils.setBackgroundStyle(
            view.findViewById<RelativeLayout>(ViewIds.menu_root).background, Color.WHITE, ViewUtils.dpToPx(0)
        )
        ViewUtils.setBackgroundStyle(
            view.findViewById<RelativeLayout>(ViewIds.header).background, Color.WHITE, ViewUtils.dpToPx(0)
        )
        view.findViewById<TranslatableTextView>(ViewIds.button_cancel).setTextColor(color)
        view.findViewById<TranslatableTextView>(ViewIds.button_cancel).setTranslatedText(R.string.button_see_all, -1)
        view.findViewById<TranslatableTextView>(ViewIds.menu_title).setTranslatedText(title, -1)
        view.findViewById<TranslatableTextView>(ViewIds.button_done).setTextColor(color)
        view.findViewById<TranslatableTextView>(ViewIds.button_done).setTranslatedText(R.string.button_apply_filters, -1)

        // Relies on the adapter injected above and on the items read in onCreateDialog.
        setupRecyclerView(activity, view)
        adapter.setFilterItemClickListener(this)

        view.findViewById<TranslatableTextView>(ViewIds.button_done).setOnClickListener(this)
        view.findViewById<TranslatableTextView>(ViewIds.button_cancel).setOnClickListener(this)
        view.findViewById<RelativeLayout>(ViewIds.parent_container).setOnClickListener(this)

        return view
    }

    override fun onStart() {
        super.onStart()

        // The window exists only from here on. Stretching it to the full screen with a transparent
        // background lets parent_container cover the screen and catch taps outside the menu.
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the first state of the Done button from any items that arrived already checked.
        updateDoneButton()
    }

    /**
     * Called by the adapter, which got this fragment through setFilterItemClickListener.
     */
    override fun onDone() {
        updateDoneButton()
    }

    companion object
}
