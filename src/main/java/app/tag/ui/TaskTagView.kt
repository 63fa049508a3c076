/*
 * The arguments' list is read in onCreateDialog and handed to the injected StatusSelectorAdapter
 * in onCreateView. It is read again to show or hide the apply button whenever a status is clicked.
 * Tapping parent_container only dismisses, while the see-all button unchecks every status before
 * handing the list on.
 */
package app.tag.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.task.ui.StatusClickListener
import app.task.ui.TaskStatusListener
import app.util.ViewUtils
import com.avon.android.canada.R
import com.evrinex.core.task.model.StatusItem
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseAuthActivity
import com.evrinex.evrinex.core.task.view.adapter.StatusSelectorAdapter

/**
 * Dialog that lets the user pick the task statuses to filter by. The statuses come in the
 * arguments under "statuses_filter_extra"; apply or clear hands the whole list, checked and
 * unchecked, to the host activity's TaskStatusListener.
 */
class TaskTagView : DialogFragment(), StatusClickListener, View.OnClickListener {

    /**
     * Filled by the activity injector in onCreateView; if it stays null, the list is shown with no
     * adapter.
     */
    @JvmField
    var statusAdapter: StatusSelectorAdapter? = null
    private var statuses: ArrayList<StatusItem> = arrayListOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Without arguments the initial empty list stays. A missing key or a value of another type
        // also yields an empty list.
        arguments?.let {
            @Suppress("UNCHECKED_CAST")
            statuses = it.getSerializable("statuses_filter_extra") as? ArrayList<StatusItem> ?: arrayListOf()
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.item_filters_selector, container, false)
        // The host must be a BaseAuthActivity, or the cast throws. Injection runs before
        // statusAdapter is read below, because the adapter comes from it.
        val activity = this.activity as BaseAuthActivity
        activity.activityInjector?.inject(this)
        val color = activity.brandSecondaryColor

        ViewUtils.setBackgroundStyle(
            view.findViewById<RelativeLayout>(ViewIds.menu_root).background, Color.WHITE, ViewUtils.dpToPx(0)
        )
        ViewUtils.setBackgroundStyle(
            view.findViewById<RelativeLayout>(ViewIds.header).background, Color.WHITE, ViewUtils.dpToPx(0)
        )
        view.findViewById<TranslatableTextView>(ViewIds.button_cancel).setTextColor(color)
        view.findViewById<TranslatableTextView>(ViewIds.button_cancel).setTranslatedText(R.string.button_see_all, -1)
        view.findViewById<TranslatableTextView>(ViewIds.menu_title).setTranslatedText(R.string.label_task_list_all_statuses, -1)
        view.findViewById<TranslatableTextView>(ViewIds.button_done).setTextColor(color)
        view.findViewById<TranslatableTextView>(ViewIds.button_done).setTranslatedText(R.string.button_apply_filters, -1)

        val list = view.findViewById<RecyclerView>(ViewIds.filters_list)
        list.layoutManager = LinearLayoutManager(activity)
        // DialogFragment calls onCreateDialog before onCreateView, so statuses already holds the
        // arguments' list here.
        statusAdapter?.let {
            it.setStatuses(statuses)
            it.setClickListener(this)
            list.adapter = it
        }

        view.findViewById<TranslatableTextView>(ViewIds.button_done).setOnClickListener(this)
        view.findViewById<TranslatableTextView>(ViewIds.button_cancel).setOnClickListener(this)
        view.findViewById<RelativeLayout>(ViewIds.parent_container).setOnClickListener(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because updateDoneButton finds the button through
        // view, which is still null while onCreateView runs.
        updateDoneButton()
    }

    override fun onStart() {
        super.onStart()
        // Window layout is set in onStart, once the dialog's window exists. dialog is null when
        // the fragment is not shown as a dialog, and then nothing changes.
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onStatusClicked() {
        updateDoneButton()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            ViewIds.button_done -> applyStatuses()
            ViewIds.button_cancel -> {
                // See all unchecks every status and then reports the whole list, so the listener
                // gets no checked status.
                statuses.forEach { it.isChecked = false }
                applyStatuses()
            }
            ViewIds.parent_container -> dismiss()
        }
    }

    private fun applyStatuses() {
        // If the host activity is not a TaskStatusListener, the dialog closes and the choice is
        // not reported.
        dismiss()
        (activity as? TaskStatusListener)?.onStatusItemsLoaded(statuses)
    }

    private fun updateDoneButton() {
        // INVISIBLE keeps the button's space in the layout. The == true test treats a null flag as
        // unchecked. For example, two statuses with one checked show the button, and none checked
        // hides it.
        view?.findViewById<TranslatableTextView>(ViewIds.button_done)?.visibility =
            if (statuses.any { it.isChecked == true }) View.VISIBLE else View.INVISIBLE
    }
}
