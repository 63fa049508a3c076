/*
 * Callbacks for filter changes; setSelectedFilters defaults to doing nothing.
 */
package leaderboard.ui.adapter

import com.evrinex.core.common.model.CommonListFilterItem

interface LeaderboardFilterListener {
    fun onFiltersChanged(filters: List<CommonListFilterItem>)
    fun setSelectedFilters(filters: List<String>) {}
}
