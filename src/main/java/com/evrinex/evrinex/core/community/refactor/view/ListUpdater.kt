/*
 * Observer for the community items flow: it hands each list to the adapter, then finds the list
 * view on the screen and scrolls it back to the first row.
 */
package com.evrinex.evrinex.core.community.refactor.view

import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.adapter.CommunityDetailsAdapter
import com.evrinex.core.community.model.CommunityItem

internal class ListUpdater(
    private val adapter: CommunityDetailsAdapter,
    private val screen: CommunityDetailsScreen
) : (List<CommunityItem>) -> Unit {
    override fun invoke(items: List<CommunityItem>) {
        adapter.submitItems(items)
        screen.findViewById<RecyclerView>(ViewIds.community_details_list).scrollToPosition(0)
    }
}
