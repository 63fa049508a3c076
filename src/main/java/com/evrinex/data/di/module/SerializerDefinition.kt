/*
 * Koin definition function that creates a Serializer directly, with no constructor arguments drawn
 * from the scope.
 */
package com.evrinex.data.di.module

import com.evrinex.data.common.serializer.Serializer
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SerializerDefinition : (Scope, ParametersHolder) -> Serializer {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Serializer {
        return Serializer()
    }
}
