package com.evrinex.data.di.module

import com.evrinex.core.device.refactor.repository.DeviceRepository
import com.evrinex.data.device.refactor.repository.DeviceRepositoryImpl
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Dependency injection definition for [DeviceRepository].
 */
internal object DeviceRepositoryDefinition : (Scope, a_2) -> DeviceRepository {

    /**
     * Named arguments tie this call to the constructor's parameter names; renaming
     * evrinexService in DeviceRepositoryImpl breaks compilation here.
     */
    override fun invoke(scope: Scope, parameters: a_2): DeviceRepository =
        DeviceRepositoryImpl(
            evrinexService = scope.get()
        )
}
