/*
 * Bundles the eight search interactors, one for each result kind plus a preview, so a consumer
 * receives them as a single constructor argument.
 */
package com.evrinex.core.search.interactor

data class SearchInteractors(
    val getSearchResultsBadge: GetSearchResultsBadge,
    val getSearchResultsCommunity: GetSearchResultsCommunity,
    val getSearchResultsDiscussion: GetSearchResultsDiscussion,
    val getSearchResultsDocument: GetSearchResultsDocument,
    val getSearchResultsFAQ: GetSearchResultsFAQ,
    val getSearchResultsPreview: GetSearchResultsPreview,
    val getSearchResultsUser: GetSearchResultsUser,
    val getSearchResultsUserTask: GetSearchResultsUserTask
)
