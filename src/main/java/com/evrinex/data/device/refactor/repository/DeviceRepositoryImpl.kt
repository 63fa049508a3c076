/*
 * Registers a device by sending its data, as an entity, through the service. apiCall and
 * toResource turn the outcome into an ExecutionResult.
 */
package com.evrinex.data.device.refactor.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.device.refactor.model.DeviceData
import com.evrinex.core.device.refactor.repository.DeviceRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.device.refactor.entity.toEntity

class DeviceRepositoryImpl(
    private val service: EvrinexService,
) : DeviceRepository {

    override fun registerDevice(deviceData: DeviceData): ExecutionResult<Unit> {
        // The empty toResource block discards the response body, so a success carries only Unit.
        return apiCall {
            service.registerDevice(
                deviceDataEntity = deviceData.toEntity()
            )
        }.toResource {}
    }
}
