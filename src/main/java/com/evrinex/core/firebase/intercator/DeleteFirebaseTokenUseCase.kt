/*
 * Fetches this device's messaging token and asks the repository to delete it, running both steps
 * on the IO dispatcher.
 */
package com.evrinex.core.firebase.intercator

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.firebase.model.FirebaseTokenBody
import com.evrinex.core.firebase.repository.FirebaseRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFirebaseTokenUseCase(
    private val firebaseRepository: FirebaseRepository,
    private val getToken: GetDeviceToken
) {

    suspend operator fun invoke(): ExecutionResult<Unit> =
        withContext(Dispatchers.IO) {
            firebaseRepository.deleteToken(
                FirebaseTokenBody(
                    token = getToken.execute()
                )
            )
        }
}
