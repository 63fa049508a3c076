/*
 * Tag filter dialog shown full screen without a title bar. onCreateView reads the tags from
 * arguments, colours both header buttons with the host activity's brand secondary colour and lays
 * the tags out through CheckableTagAdapter. Tapping a tag flips isChecked on the Tag object
 * itself, redraws that row and refreshes the apply button. Apply and see all both dismiss first
 * and then hand the same list to the callback. onStart stretches the window to match the parent
 * and clears its background, so the layout's own background shows.
 */
package grouped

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
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.taskui.CheckableTagAdapter
import app.util.ViewUtils
import com.avon.android.canada.R
import com.evrinex.core.tag.model.Tag
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseActivity
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

/**
 * Full-screen dialog over the tags passed under "tags_extras_bundle_arguments". Checks are kept on
 * the tags themselves; apply hands the whole list, checked and unchecked, to the callback, and
 * "see all" unchecks every tag first.
 */
class TagsSelectorDialog : DialogFragment() {
    /**
     * Defaults to a no-op, so apply without setOnTagsSelected just closes the dialog.
     */
    private var onTagsSelected: (List<Tag>) -> Unit = {}
    private var tags: List<Tag> = emptyList()
    /**
     * Kept so updateDoneButton can reach the button from click handlers. It is null before
     * onCreateView, and the update then does nothing.
     */
    private var buttonDone: TranslatableTextView? = null

    fun setOnTagsSelected(callback: (List<Tag>) -> Unit) {
        onTagsSelected = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { window?.requestFeature(Window.FEATURE_NO_TITLE) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        tags = arguments?.getSerializable("tags_extras_bundle_arguments") as? List<Tag> ?: emptyList()
        val view = inflater.inflate(R.layout.item_tags_selector, container, false)
        // The cast throws ClassCastException if the dialog is hosted outside a BaseActivity.
        val color = (requireActivity() as BaseActivity).brandSecondaryColor
        ViewUtils.setBackgroundStyle(view.findViewById<RelativeLayout>(ViewIds.menu_root).background, Color.WHITE, ViewUtils.dpToPx(0))
        ViewUtils.setBackgroundStyle(view.findViewById<RelativeLayout>(ViewIds.header).background, Color.WHITE, ViewUtils.dpToPx(0))
        view.findViewById<TranslatableTextView>(ViewIds.menu_title).setTranslatedText(R.string.label_tags, -1)
        val buttonCancel = view.findViewById<TranslatableTextView>(ViewIds.button_cancel)
        buttonCancel.setTextColor(color)
        buttonCancel.setTranslatedText(R.string.button_see_all, -1)
        val buttonDone = view.findViewById<TranslatableTextView>(ViewIds.button_done)
        this.buttonDone = buttonDone
        buttonDone.setTextColor(color)
        buttonDone.setTranslatedText(R.string.button_apply_filters, -1)
        // lateinit lets the click lambda refer to the adapter it is handed to. The lambda only
        // runs on a tap, after the assignment.
        lateinit var adapter: CheckableTagAdapter
        adapter = CheckableTagAdapter { position ->
            tags[position].isChecked = !tags[position].isChecked
            adapter.notifyItemChanged(position)
            updateDoneButton()
        }
        view.findViewById<RecyclerView>(ViewIds.tags_list).apply {
            // Tags wrap into left-aligned rows.
            layoutManager = FlowLayoutManager().apply {
                isAutoMeasureEnabled = true
                setAlignment(Alignment.LEFT)
            }
            this.adapter = adapter
        }
        adapter.submitList(tags)
        buttonDone.setOnClickListener {
            dismiss()
            onTagsSelected(tags)
        }
        buttonCancel.setOnClickListener {
            dismiss()
            // Clearing happens after dismiss but before the callback, so the callback receives
            // every tag unchecked.
            tags.forEach { it.isChecked = false }
            onTagsSelected(tags)
        }
        // Tapping the surrounding area closes the dialog without calling the callback.
        view.findViewById<View>(ViewIds.parent).setOnClickListener { dismiss() }
        // Sets the starting visibility from the tags as received, for example hidden when none
        // arrive checked.
        updateDoneButton()
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    // Apply shows only while at least one tag is checked.
    private fun updateDoneButton() {
        // INVISIBLE keeps the button's space, unlike GONE, so the header does not reflow when the
        // button toggles.
        buttonDone?.visibility = if (tags.any { it.isChecked }) View.VISIBLE else View.INVISIBLE
    }
}
