package com.evrinex.evrinex.core.task.view.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * The suppression lets null be passed as itemView despite the non-null parameter type.
 */
@Suppress("NULL_FOR_NONNULL_TYPE")
abstract class BaseTaskViewHolder protected constructor() : RecyclerView.ViewHolder(null) {

}
