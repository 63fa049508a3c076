/*
 * Constructs a RegisterDevice for Koin, taking its only dependency from the scope by type;
 * resolution fails if no definition for that type is registered.
 */
package com.evrinex.core.di

import com.evrinex.core.device.refactor.interactor.RegisterDevice
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object RegisterDeviceDefinition : (Scope, ParametersHolder) -> RegisterDevice {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegisterDevice =
        RegisterDevice(scope.get())
}
