/*
 * Common RecyclerView view holder base for leaderboard rows; it adds no behavior.
 */
package leaderboard.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
