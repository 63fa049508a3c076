/*
 * The events a community list reports to its owner: a tap on the loader row, or a tap on a
 * community identified by its id.
 */
package app.adapter

sealed class CommunityListEvent {
    object LoaderClick : CommunityListEvent()

    data class ItemClick(val id: Int) : CommunityListEvent()
}
