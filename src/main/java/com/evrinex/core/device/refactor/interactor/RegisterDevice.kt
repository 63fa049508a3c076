/*
 * Registers device data through the repository on the IO dispatcher and passes back its result
 * unchanged.
 */
package com.evrinex.core.device.refactor.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.device.refactor.model.DeviceData
import com.evrinex.core.device.refactor.repository.DeviceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterDevice(private val repository: DeviceRepository) {

    /**
     * The caller suspends until the non-suspending repository call finishes on an IO thread.
     */
    suspend fun execute(deviceData: DeviceData): ExecutionResult<Unit> = withContext(Dispatchers.IO) {
        return@withContext repository.registerDevice(deviceData)
    }

}
