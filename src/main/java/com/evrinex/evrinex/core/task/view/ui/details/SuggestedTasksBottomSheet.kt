/*
 * Shows a list of suggested UserTask items in a bottom sheet that fills the screen. onCreateView
 * inflates the layout and asks the host activity's injector to fill the adapter field. It then
 * reads the task list and a title key from the fragment arguments, gives the list to that adapter
 * and attaches the adapter to a vertical RecyclerView. onStart then stretches the dialog window
 * and clears its background.
 */
package com.evrinex.evrinex.core.task.view.ui.details

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.avon.android.canada.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evrinex.core.task.model.UserTask
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseAuthActivity
import com.evrinex.evrinex.core.task.view.adapter.SuggestedTasksAdapter
import javax.inject.Inject

class SuggestedTasksBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_suggested_tasks, container, false)
        // The host activity must be a BaseAuthActivity, or this cast throws.
        val activity = activity as BaseAuthActivity
        // Injection fills the adapter field. If the injector is null, adapter stays null and the
        // list is never shown.
        activity.activityInjector?.inject(this)
        // A missing "suggested_list" entry makes this cast throw.
        val suggestedList = arguments?.getSerializable("suggested_list") as ArrayList<UserTask>
        val suggestedListRecyclerView =
            view?.findViewById<RecyclerView>(ViewIds.suggested_tasks_list)
        suggestedListRecyclerView?.layoutManager = LinearLayoutManager(
            activity, RecyclerView.VERTICAL, false
        )
        view?.findViewById<TranslatableTextView>(ViewIds.suggested_tasks_title)
            ?.setTranslatedText(requireArguments().getInt("suggested_list_title"), -1)
        adapter?.setTasks(suggestedList)
        suggestedListRecyclerView?.adapter = adapter

        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        // This is done in onStart because by then the dialog has its window to resize.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * JvmField exposes adapter as a plain field that the injector can assign.
     */
    @JvmField
    @Inject
    var adapter: SuggestedTasksAdapter? = null

    companion object
}
