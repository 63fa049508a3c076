/*
 * Declares an abstract RecyclerView holder with a protected constructor and no members.
 */
package com.evrinex.evrinex.core.task.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseTaskViewHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
