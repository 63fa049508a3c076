package app.ui.taskcard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.component.KoinComponent

/**
 * ViewHolder that can resolve dependencies through Koin.
 */
abstract class KoinViewHolder(view: View) : RecyclerView.ViewHolder(view), KoinComponent
