/*
 * Binds a commission statement to a list row, showing its file name and passing that same
 * statement to the given callback when the row is clicked.
 */
package com.evrinex.evrinex.core.widget.view.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.core.widget.model.CommissionsStatement
import app.ui.binding.ItemFileBinding
import app.ui.setSafeClickListener

class CommissionStatementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemFileBinding.bind(itemView)

    fun bind(file: CommissionsStatement, onItemClick: (CommissionsStatement) -> Unit) {
        itemView.setSafeClickListener { onItemClick(file) }
        binding.fileName.text = file.fileName
    }
}
