/*
 * Declares two non-suspending calls, one taking a FirebaseTokenBody and one a StatUUID, each
 * returning ExecutionResult of Unit.
 */
package com.evrinex.core.firebase.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.firebase.model.FirebaseTokenBody
import com.evrinex.core.firebase.model.StatUUID

interface FirebaseRepository {
    fun deleteToken(requestBody: FirebaseTokenBody): ExecutionResult<Unit>
    fun markPushAsRead(statIdBody: StatUUID): ExecutionResult<Unit>
}
