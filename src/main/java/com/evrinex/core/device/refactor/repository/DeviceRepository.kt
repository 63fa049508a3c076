/*
 * Declares a non-suspending device registration whose outcome comes back as a Unit execution
 * result.
 */
package com.evrinex.core.device.refactor.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.device.refactor.model.DeviceData

interface DeviceRepository {

    fun registerDevice(deviceData: DeviceData): ExecutionResult<Unit>

}
