package app.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.component.KoinComponent

/**
 * Common base so every search result holder is both a RecyclerView.ViewHolder and a KoinComponent.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    KoinComponent
