package program.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.avon.android.canada.R
import com.evrinex.core.program.refactor.model.BraraNia

import app.program.diff.BraraNiaDiffCallback
import brarania.BraraNiaViewHolder

class ProgramListAdapter(
    private val onClick: (BraraNia) -> Unit
) : ListAdapter<BraraNia, BraraNiaViewHolder>(BraraNiaDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BraraNiaViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_program_list_card, parent, false)
        return BraraNiaViewHolder(view)
    }

    override fun onBindViewHolder(holder: BraraNiaViewHolder, position: Int) {
        val braraNia = getItem(position)
        holder.bindTask(braraNia, onClick)
    }

    /**
     * Only the first payload is checked. A BraraNia payload rebinds from that object instead of
     * getItem(position). Any other or empty payload goes to super, which runs the full
     * two-argument bind.
     */
    override fun onBindViewHolder(holder: BraraNiaViewHolder, position: Int, payloads: MutableList<Any>) {
        (payloads.firstOrNull() as? BraraNia)?.let { holder.bindTask(it, onClick) }
            ?: super.onBindViewHolder(holder, position, payloads)
    }
}
