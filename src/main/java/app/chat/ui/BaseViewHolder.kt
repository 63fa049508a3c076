/*
 * Abstract RecyclerView view holder base that adds no members of its own.
 */
package app.chat.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
