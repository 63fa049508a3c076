/*
 * Abstract RecyclerView holder base that adds nothing of its own.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView)
