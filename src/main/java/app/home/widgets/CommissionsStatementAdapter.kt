/*
 * Lists CommissionsStatement rows in one of two row styles, chosen once by the downloadable
 * constructor flag. Binding gives downloadable holders the download callback and plain holders the
 * item callback. Both callbacks default to doing nothing.
 */
package app.home.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.widget.diff.CommissionsStatementDiffCallback
import com.avon.android.canada.R
import com.evrinex.core.widget.model.CommissionsStatement
import com.evrinex.evrinex.core.widget.view.vh.CommissionStatementViewHolder
import com.evrinex.evrinex.core.widget.view.vh.CommissionsStatementViewHolder

class CommissionsStatementAdapter(
    private val downloadable: Boolean = false,
    private val onItemClick: (CommissionsStatement) -> Unit = {},
    private val onDownloadClick: (CommissionsStatement) -> Unit = {},
) : ListAdapter<CommissionsStatement, RecyclerView.ViewHolder>(CommissionsStatementDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row shares one view type, so the constructor flag, not viewType, picks the layout
        // and holder for the whole list.
        return if (downloadable) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_commissions_statement_downloadable, parent, false
            )
            CommissionsStatementViewHolder(view)
        }
        else {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_commissions_statement, parent, false
            )
            CommissionStatementViewHolder(view)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The two holder classes differ by one letter. The downloadable holder gets only
        // onDownloadClick, the plain one only onItemClick, and any other holder is left unbound.
        if (holder is CommissionsStatementViewHolder) {
            holder.bind(getItem(position), onDownloadClick)
        } else if (holder is CommissionStatementViewHolder) {
            holder.bind(getItem(position), onItemClick)
        }
    }
}
