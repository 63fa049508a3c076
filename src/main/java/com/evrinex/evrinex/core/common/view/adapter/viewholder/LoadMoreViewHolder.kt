/*
 * Holder for a data-less row that runs its given callback whenever loadMore is called.
 */
package com.evrinex.evrinex.core.common.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadMoreViewHolder(itemView: View, private val onLoadMore: () -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    fun loadMore() {
        onLoadMore()
    }

}
