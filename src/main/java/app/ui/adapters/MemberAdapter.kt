/*
 * Shows members in item_member rows, diffed by MemberDiffCallback. The click listener, which may
 * be null, is handed to each holder at bind time, so a listener set through setClickListener
 * reaches only rows bound after the change.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

import com.avon.android.canada.R
import com.evrinex.core.members.model.Member

class MemberAdapter : ListAdapter<Member, MemberViewHolder>(MemberDiffCallback()) {
    /**
     * While this is null, taps on rows do nothing, because the holder calls it with a safe call.
     */
    private var clickListener: ((Int) -> Unit)? = null
    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_member, parent, false)
        return MemberViewHolder(view)
    }

    fun setClickListener(newListener: ((Int) -> Unit)?) {
        this.clickListener = newListener
    }
}
