package flag

import com.evrinex.core.flag.model.FlagBody

/**
 * Implements (Int) -> Unit so an instance can be passed wherever a position click callback is
 * expected.
 */
internal class FlagReasonSelectedHandler(private val dialog: FlagReasonsDialog) : (Int) -> Unit {

    /**
     * Invoked when a reason is selected.
     * If the last reason is selected, it is handed back to the dialog.
     * Otherwise, invokes callback with selected reason and dismisses the dialog.
     *
     * @param position Index of selected reason.
     */
    fun onReasonSelected(position: Int) {
        // The last reason is the "other" entry and stays open in the dialog. Any other position
        // sends the reason's hydraId and closes the dialog.
        if (position == dialog.reasons.lastIndex) {
            dialog.onOtherReasonSelected(dialog.reasons[position])
        } else {
            // If no callback is set, the dialog is still dismissed and nothing is reported.
            dialog.reasonCallback?.invoke(FlagBody(dialog.reasons[position].hydraId))
            dialog.dismiss()
        }
    }

    override fun invoke(position: Int) = onReasonSelected(position)
}
