/*
 * Shows the list header: the title is the item's label, and clicks on the delete-all control go to
 * this holder, which has no swipe or other per-item state to reset in bindItem.
 */
package app.ncenter.holders

import android.view.View
import app.ncenter.adapter.NCenterAction
import app.ui.binding.DeleteAllHeaderBinding
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH

class HeaderVH(itemView: View, nCenterEventsListener: (NCenterAction) -> Unit) :
    NCenterVH(itemView, nCenterEventsListener) {

    private val binding = DeleteAllHeaderBinding.bind(itemView)

    init {
        binding.deleteAll.setOnClickListener(this)
    }

    override fun bindItem() {

    }

    fun bindHeader(notification: NCenterItem.Header) {
        with(binding) {
            title.text = notification.label
        }
    }
}
