package app.ui.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pager adapter over a list of items: each page's view is created by createView and filled by
 * bindView. isInfinite is the pager's looping setting, kept for the subclasses.
 */
abstract class BaseItemAdapter<T>(
    protected val context: Context,
    protected var items: List<T>?,
    protected val isInfinite: Boolean
) : PagerAdapter() {

    abstract fun createView(viewType: Int, container: ViewGroup, listPosition: Int): View

    abstract fun bindView(convertView: View, listPosition: Int, viewType: Int)

    open fun getItemViewType(listPosition: Int): Int = 0

    override fun getCount(): Int = items?.size ?: 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val viewType = getItemViewType(position)
        val view = createView(viewType, container, position)
        bindView(view, position, viewType)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}
