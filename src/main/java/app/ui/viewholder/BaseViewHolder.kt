package app.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di2.c_2

/**
 * Common base so every search result holder is both a RecyclerView.ViewHolder and a c_2.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    c_2
