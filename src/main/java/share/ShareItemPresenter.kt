/*
 * Adapter of a reports item's children as drawer rows. setItems replaces the whole list and
 * redraws every row. A row's click looks up the child at that row's position in the current list
 * and passes it to onItemClick.
 */
package share

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.navigation.model.NavigationItem
import navigation.toCommonMenuItem
import navigation.ui.DrawerItemViewHolder

/**
 * Lists a reports item's children as drawer rows; a click hands the clicked child on.
 */
class ShareItemPresenter(
    private val onItemClick: (NavigationItem) -> Unit
) : RecyclerView.Adapter<DrawerItemViewHolder>() {

    private val items = mutableListOf<NavigationItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(children: List<NavigationItem>?) {
        // A null list of children leaves the adapter empty rather than failing.
        items.clear()
        children?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The click callback reads items at click time, so it follows any later setItems call without
     * rebinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerItemViewHolder =
        DrawerItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_navigation_drawer, parent, false)
        ) { position, _ -> onItemClick(items[position]) }

    override fun onBindViewHolder(holder: DrawerItemViewHolder, position: Int) =
        holder.bindItem(items[position].toCommonMenuItem())
}
