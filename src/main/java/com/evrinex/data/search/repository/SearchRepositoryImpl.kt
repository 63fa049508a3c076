/*
 * Turns a search query into domain search results, with one service request for each kind of
 * result. Every method wraps its service call in apiCall and passes the outcome to toResource with
 * a lambda that maps each item of the response's hydraCollection through toModel. The general
 * preview search and the user task search return the mapped items as a plain list. The badge,
 * community, discussion, document, FAQ and user searches wrap that list in a matching result type.
 * The class holds no state apart from the injected service, so its methods can be called in any
 * order.
 */
package com.evrinex.data.search.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.search.SearchRepository
import com.evrinex.core.search.model.SearchResultBadge
import com.evrinex.core.search.model.SearchResultCommunity
import com.evrinex.core.search.model.SearchResultDiscussion
import com.evrinex.core.search.model.SearchResultDocument
import com.evrinex.core.search.model.SearchResultFAQ
import com.evrinex.core.search.model.SearchResultPreview
import com.evrinex.core.search.model.SearchResultUser
import com.evrinex.core.search.model.SearchResultUserTask
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.search.entity.SearchPreviewEntity
import com.evrinex.data.search.entity.SearchResultBadgeEntity
import com.evrinex.data.search.entity.SearchResultCommunityEntity
import com.evrinex.data.search.entity.SearchResultDLEntity
import com.evrinex.data.search.entity.SearchResultDiscussionEntity
import com.evrinex.data.search.entity.SearchResultFAQEntity
import com.evrinex.data.search.entity.SearchResultUserEntity
import com.evrinex.data.search.entity.SearchResultUserTaskEntity

/**
 * Each method passes the query, and the page where there is one, straight to the service without
 * checking or trimming them.
 */
class SearchRepositoryImpl(private val service: EvrinexService) : SearchRepository {
    /**
     * Unlike the other methods, this one sends no page number, and it returns the previews as a
     * plain list with no wrapper type.
     */
    override fun search(searchQuery: String): ExecutionResult<List<SearchResultPreview>> {
        return apiCall {
            service.search(searchQuery)
        }.toResource { data: HydraEntityCollection<SearchPreviewEntity> ->
            data.hydraCollection.map { entity -> entity.toModel() }
        }
    }

    /**
     * The page value is forwarded unchanged, so the service decides its valid range and whether
     * counting starts at zero or one.
     */
    override fun searchBadge(
        searchQuery: String,
        page: Int,
    ): ExecutionResult<SearchResultBadge> {
        return apiCall {
            // Only the items in hydraCollection are kept, and any other fields of the collection
            // response are left out of the result.
            service.searchBadges(searchQuery, page)
        }.toResource { data: HydraEntityCollection<SearchResultBadgeEntity> ->
            SearchResultBadge(
                data.hydraCollection.map { item ->
                    item.toModel()
                }
            )
        }
    }

    override fun searchCommunity(
        searchQuery: String,
        page: Int,
    ): ExecutionResult<SearchResultCommunity> {
        return apiCall {
            service.searchCommunities(searchQuery, page)
        }.toResource { data: HydraEntityCollection<SearchResultCommunityEntity> ->
            SearchResultCommunity(
                data.hydraCollection.map { item ->
                    item.toModel()
                }
            )
        }
    }

    override fun searchDiscussion(
        searchQuery: String,
        page: Int,
    ): ExecutionResult<SearchResultDiscussion> {
        return apiCall {
            service.searchDiscussions(searchQuery, page)
        }.toResource { data: HydraEntityCollection<SearchResultDiscussionEntity> ->
            SearchResultDiscussion(
                data.hydraCollection.map { item ->
                    item.toModel()
                }
            )
        }
    }

    override fun searchDocument(
        searchQuery: String,
        page: Int,
    ): ExecutionResult<SearchResultDocument> {
        return apiCall {
            // The response items here are SearchResultDLEntity values, and they are mapped into a
            // SearchResultDocument.
            service.searchDocuments(searchQuery, page)
        }.toResource { data: HydraEntityCollection<SearchResultDLEntity> ->
            SearchResultDocument(
                data.hydraCollection.map { item ->
                    item.toModel()
                }
            )
        }
    }

    override fun searchFAQ(
        searchQuery: String,
        page: Int,
    ): ExecutionResult<SearchResultFAQ> {
        return apiCall {
            service.searchFAQ(searchQuery, page)
        }.toResource { data: HydraEntityCollection<SearchResultFAQEntity> ->
            SearchResultFAQ(
                data.hydraCollection.map { item ->
                    item.toModel()
                }
            )
        }
    }

    override fun searchUser(
        searchQuery: String,
        page: Int,
    ): ExecutionResult<SearchResultUser> {
        return apiCall {
            service.searchUsers(searchQuery, page)
        }.toResource { data: HydraEntityCollection<SearchResultUserEntity> ->
            SearchResultUser(
                data.hydraCollection.map { item ->
                    item.toModel()
                }
            )
        }
    }

    /**
     * This method takes a page like the wrapped searches, yet it returns a plain list, as search
     * does.
     */
    override fun searchUserTask(
        searchQuery: String,
        page: Int,
    ): ExecutionResult<List<SearchResultUserTask>> {
        return apiCall {
            // The service method called here is searchTasks, while the repository method is named
            // searchUserTask.
            service.searchTasks(searchQuery, page)
        }.toResource { data: HydraEntityCollection<SearchResultUserTaskEntity> ->
            data.hydraCollection.map { item ->
                item.toModel()
            }
        }
    }
}
