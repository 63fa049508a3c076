/*
 * Sends a batch of stat identifiers to the repository so those pushes are marked as read. The
 * repository call runs on the IO dispatcher.
 */
package com.evrinex.core.firebase.intercator

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.firebase.model.StatUUID
import com.evrinex.core.firebase.repository.FirebaseRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarkPushAsReadUseCase(
    private val firebaseRepository: FirebaseRepository
) {

    suspend fun execute(statUUID: StatUUID): ExecutionResult<Unit> =
        withContext(Dispatchers.IO) {
            firebaseRepository.markPushAsRead(statUUID)
        }
}
