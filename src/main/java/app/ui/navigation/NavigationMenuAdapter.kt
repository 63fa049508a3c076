/*
 * Shows navigation menu items, both bottom-bar and drawer rows, in a RecyclerView through a
 * different view holder for each item kind, and keeps one item selected. getItemViewType turns
 * each item into a MenuViewType ordinal, and onCreateViewHolder turns that ordinal back into the
 * enum to pick a layout and holder. Every selection change copies currentList, rebuilds each item
 * with withSelection and submits the copy. NavigationMenuDiffCallback then decides which rows are
 * redrawn. The selectionEnabled flag is passed into each withSelection call and into the
 * bottom-style binds.
 */
package app.ui.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import navigation.ui.BaseMenuViewHolder
import navigation.ui.DividerViewHolder
import navigation.ui.DrawableMenuItemViewHolder
import navigation.ui.DrawerItemViewHolder
import navigation.ui.DrawerResourceViewHolder
import navigation.ui.ImageUrlMenuItemViewHolder
import com.avon.android.canada.R
import navigation.NavigationMenuItem

class NavigationMenuAdapter(
    private val onMenuItemClick: (NavigationMenuItem) -> Unit
) : ListAdapter<NavigationMenuItem, BaseMenuViewHolder>(NavigationMenuDiffCallback()) {

    /**
     * Setting this has no effect of its own. It is only read at the next bind or selection change.
     */
    var selectionEnabled = true

    /**
     * Receives the clicked position and whether that row was already selected. An unselected row
     * gets a cleared copy of the list with only that row selected. Example: with four items and
     * item 1 selected, a click on 3 clears all and selects 3. A selected row leaves the list as it
     * is. In both cases the callback gets the item from the copy.
     */
    private val itemClickListener: (Int, Boolean) -> Unit = { position, isSelected ->
        val items = currentList.toMutableList()
        if (!isSelected) {
            items.forEachIndexed { listPosition: Int, navigationMenuItem: NavigationMenuItem ->
                val clearSelectItem = navigationMenuItem.withSelection(
                    false,
                    selectionEnabled
                )
                // The item is replaced by index, so the list size never changes during the loop.
                items[listPosition] = clearSelectItem
            }
            // Inside this branch !isSelected is true, so the clicked row is marked selected.
            items[position] = items[position].withSelection(!isSelected, selectionEnabled)
            submitList(items)
        }
        val menuItem = items[position]
        onMenuItemClick(menuItem)
    }

    /**
     * Each cast relies on the pairing of getItemViewType and onCreateViewHolder. If a holder
     * received a different item subtype, the cast would throw. Dividers ignore the item.
     */
    override fun onBindViewHolder(holder: BaseMenuViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ImageUrlMenuItemViewHolder -> holder.bindItem(
                item as NavigationMenuItem.CommonMenuItem,
                selectionEnabled
            )
            is DrawableMenuItemViewHolder -> holder.bindItem(
                item as NavigationMenuItem.MenuMoreItem,
                selectionEnabled
            )
            is DrawerItemViewHolder -> holder.bindItem(item as NavigationMenuItem.CommonMenuItem)
            is DrawerResourceViewHolder -> holder.bindItem(item as NavigationMenuItem.LogoutMenuItem)
            is DividerViewHolder -> holder.disableAndHideDivider()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMenuViewHolder {
        val viewHolder: BaseMenuViewHolder
        val inflater = LayoutInflater.from(parent.context)
        // viewType is an ordinal from getItemViewType. Example: MENU_MORE is 3, and values()[3]
        // gives MENU_MORE again.
        val menuViewType = MenuViewType.values()[viewType]
        when (menuViewType) {
            MenuViewType.MENU_COMMON_BOTTOM -> {
                val view = inflater.inflate(R.layout.item_bottom_navigation, parent, false)
                viewHolder = ImageUrlMenuItemViewHolder(view, itemClickListener)
            }
            MenuViewType.MENU_COMMON_SIDE -> {
                val view = inflater.inflate(R.layout.item_navigation_drawer, parent, false)
                viewHolder = DrawerItemViewHolder(view, itemClickListener)
            }
            MenuViewType.MENU_MORE -> {
                // More items reuse the bottom layout, and empty and logout rows reuse the drawer
                // layout.
                val view = inflater.inflate(R.layout.item_bottom_navigation, parent, false)
                viewHolder = DrawableMenuItemViewHolder(view, itemClickListener)
            }
            MenuViewType.MENU_EMPTY -> {
                val view = inflater.inflate(R.layout.item_navigation_drawer, parent, false)
                // The divider gets no click listener, so it can never change the selection.
                viewHolder = DividerViewHolder(view)
            }
            MenuViewType.MENU_LOGOUT -> {
                val view = inflater.inflate(R.layout.item_navigation_drawer, parent, false)
                viewHolder = DrawerResourceViewHolder(view, itemClickListener)
            }
        }
        return viewHolder
    }

    /**
     * Clears every item and selects itemPosition. A position outside the list, negative or too
     * large, selects the last item instead. Example: with 5 items, position 7 selects index 4. The
     * list must be non-empty, because the fallback index is size - 1.
     */
    fun selectItemAt(itemPosition: Int) {
        val items = currentList.toMutableList()
        // Select last item if position is wrong (fallback)
        var selectableItem = items.size - 1
        items.forEachIndexed { listPosition: Int, navigationMenuItem: NavigationMenuItem ->
            val clearSelectItem = navigationMenuItem.withSelection(false, selectionEnabled)
            items[listPosition] = clearSelectItem
            if (listPosition == itemPosition) {
                selectableItem = listPosition
            }
        }
        items[selectableItem] = items[selectableItem].withSelection(true, selectionEnabled)
        submitList(items)
    }

    /**
     * Works like selectItemAt but matches on uuid. If several items share the uuid, the last match
     * wins, because the loop keeps overwriting selectableItem. When nothing matches, the last item
     * is selected.
     */
    fun selectByUuid(uuid: String) {
        val items = currentList.toMutableList()
        // Select last item, if item by id is not finded in the list (fallback)
        var selectableItem = items.size - 1
        items.forEachIndexed { listPosition: Int, navigationMenuItem: NavigationMenuItem ->
            items[listPosition] = navigationMenuItem.withSelection(false, selectionEnabled)
            if (navigationMenuItem.uuid == uuid) {
                selectableItem = listPosition
            }
        }
        items[selectableItem] = items[selectableItem].withSelection(true, selectionEnabled)
        submitList(items)
    }

    /**
     * This when has no else branch, so it compiles only while these four subtypes cover
     * NavigationMenuItem. Common items split into bottom or side by isBottomMenu.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is NavigationMenuItem.CommonMenuItem -> {
                if (item.isBottomMenu) MenuViewType.MENU_COMMON_BOTTOM.ordinal
                else MenuViewType.MENU_COMMON_SIDE.ordinal
            }
            is NavigationMenuItem.MenuMoreItem -> MenuViewType.MENU_MORE.ordinal
            is NavigationMenuItem.EmptyMenuItem -> MenuViewType.MENU_EMPTY.ordinal
            is NavigationMenuItem.LogoutMenuItem -> MenuViewType.MENU_LOGOUT.ordinal
        }
    }

    /**
     * The declaration order sets the view type integers 0 to 4. getItemViewType and
     * onCreateViewHolder both read it.
     */
    enum class MenuViewType {
        MENU_COMMON_BOTTOM,
        MENU_COMMON_SIDE,
        MENU_EMPTY,
        MENU_MORE,
        MENU_LOGOUT
    }
}
