package com.evrinex.data.di.module

import com.evrinex.core.device.refactor.repository.DeviceRepository
import com.evrinex.data.device.refactor.repository.DeviceRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [DeviceRepository].
 */
internal object DeviceRepositoryDefinition : (Scope, ParametersHolder) -> DeviceRepository {

    /**
     * Named arguments tie this call to the constructor's parameter names; renaming
     * evrinexService in DeviceRepositoryImpl breaks compilation here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceRepository =
        DeviceRepositoryImpl(
            service = scope.get()
        )
}
