/*
 * Declares notification center data access: a paged item fetch filtered by type strings, a listing
 * of item types, and marking read or deleting by an id list, each wrapped in an ExecutionResult.
 */
package com.evrinex.core.ncenter.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.core.ncenter.model.NCenterTypes
import com.evrinex.core.ncenter.model.NotificationIds

interface NCenterRepository {

    fun getNCenterItems(page: Int, typesList: List<String>): ExecutionResult<List<NCenterItem>>

    fun getNCenterItemTypes(): ExecutionResult<NCenterTypes>

    fun markAsRead(ids: NotificationIds): ExecutionResult<Unit>

    fun deleteNotifications(ids: NotificationIds): ExecutionResult<Unit>
}
