/*
 * Maps notification-center requests from the domain repository onto EvrinexService calls. Each
 * call is wrapped in apiCall and turned into an ExecutionResult by toResource with a mapping
 * lambda. The list and type calls convert responses to models. Delete and mark-as-read convert the
 * id set to an entity and drop the response body.
 */
package com.evrinex.data.ncenter.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.core.ncenter.model.NCenterTypes
import com.evrinex.core.ncenter.model.NotificationIds
import com.evrinex.core.ncenter.repository.NCenterRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.ncenter.entity.toEntity

class NCenterRepositoryImpl(
        private val service: EvrinexService
) : NCenterRepository {

    /**
     * Null entries in hydraCollection are removed before mapping, so the returned list can be
     * shorter than the page the service sent.
     */
    override fun getNCenterItems(page: Int, typesList: List<String>): ExecutionResult<List<NCenterItem>> = apiCall {
        service.getNotifications(page, typesList)
    }.toResource { it.hydraCollection.filterNotNull().map { it.toModel() } }

    override fun getNCenterItemTypes(): ExecutionResult<NCenterTypes> = apiCall {
        service.getNotificationTypes()
    }.toResource { it.toModel() }

    /**
     * The toResource lambda ignores the body, so success carries only Unit, and the same holds for
     * markAsRead.
     */
    override fun deleteNotifications(ids: NotificationIds): ExecutionResult<Unit> = apiCall {
        service.deleteNotifications(ids.toEntity())
    }.toResource {}

    override fun markAsRead(ids: NotificationIds): ExecutionResult<Unit> = apiCall {
        service.markNotificationsAsRead(ids.toEntity())
    }.toResource {}
}
