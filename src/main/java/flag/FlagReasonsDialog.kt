/*
 * Flag reason picker. onCreateView reads the reasons from arguments, shows them through
 * FlagReasonAdapter and routes taps to FlagReasonSelectedHandler. For the free-text reason,
 * onOtherReasonSelected opens OtherFlagReasonActivity with request code 111. onActivityResult then
 * turns the returned text into a FlagBody with the last reason's hydraId.
 */
package flag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.flags.FlagReasonAdapter
import app.ui.binding.ReasonPopupBinding
import com.avon.android.canada.R
import com.evrinex.core.flag.model.FlagBody
import com.evrinex.core.flag.model.FlagReason
import com.evrinex.evrinex.bundleFlag.view.ui.OtherFlagReasonActivity

/**
 * Lists the reasons passed in "flag_reasons_list_extra". A picked reason is handed to reasonCallback
 * as a FlagBody; the last reason ("other") first asks for a text in OtherFlagReasonActivity.
 */
class FlagReasonsDialog : DialogFragment() {

    var reasons: List<FlagReason> = emptyList()
    var reasonCallback: ((FlagBody) -> Unit)? = null

    /**
     * Both setters write the same reasonCallback, so whichever is called last wins.
     */
    fun setOnSubmitListener(callback: (FlagBody) -> Unit) {
        reasonCallback = callback
    }

    fun setOnFlagSubmitted(callback: (FlagBody) -> Unit) {
        reasonCallback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument, or one that is not a list, leaves reasons empty and the list blank.
        reasons = arguments?.getSerializable("flag_reasons_list_extra") as? List<FlagReason> ?: emptyList()
        val binding = ReasonPopupBinding.inflate(inflater, container, false)
        binding.titleText.setTranslatedText(R.string.label_flag_reasons, -1)
        binding.titleCancelText.setTranslatedText(R.string.button_cancel, -1)
        binding.cardCancel.setOnClickListener { dismiss() }
        val adapter = FlagReasonAdapter(FlagReasonSelectedHandler(this))
        binding.reasonsList.layoutManager = LinearLayoutManager(requireContext())
        binding.reasonsList.adapter = adapter
        adapter.submitList(reasons)
        return binding.root
    }

    fun onOtherReasonSelected(reason: FlagReason) {
        val intent = Intent(requireContext(), OtherFlagReasonActivity::class.java)
        intent.putExtra("flag_reason_name_extra", reason.title)
        // The result comes back to this fragment's onActivityResult, which picks it out by request
        // code 111.
        startActivityForResult(intent, 111)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // A cancelled result or a missing text extra leaves the dialog open, and nothing is
            // submitted.
            data?.getStringExtra("custom_flag_reason_value")?.let {
                // The typed text goes in place of a title, paired with the id of the last listed
                // reason. The dialog closes only after the callback runs.
                reasonCallback?.invoke(FlagBody(reasons.last().hydraId, it))
                dismiss()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
