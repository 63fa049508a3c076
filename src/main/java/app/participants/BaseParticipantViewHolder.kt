/*
 * Abstract RecyclerView view holder base for participant rows; it adds no members of its own.
 */
package app.participants

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseParticipantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
