/*
 * Receives the list of filter items whenever the filters change.
 */
package app.filter.callbacks

import com.evrinex.core.common.model.CommonListFilterItem

interface FilterListener {

    fun onFiltersChanged(filterList: List<CommonListFilterItem>)
}
