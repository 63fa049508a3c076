package com.evrinex.core.di

import com.evrinex.core.device.refactor.interactor.RegisterDevice
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Builds a new RegisterDevice on each call from one scope lookup; parameters are never read.
 */
internal object RegisterDeviceDefinition : (Scope, a_2) -> RegisterDevice {
    override fun invoke(scope: Scope, parameters: a_2): RegisterDevice =
        RegisterDevice(scope.get())
}
