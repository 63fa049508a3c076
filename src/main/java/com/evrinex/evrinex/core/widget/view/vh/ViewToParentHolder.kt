package com.evrinex.evrinex.core.widget.view.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the widget holders that the widget list's adapter creates and binds.
 */
abstract class ViewToParentHolder(itemView: View) : ChannelViewHolder(itemView)
