package com.evrinex.data.di.module

import com.evrinex.data.common.serializer.Serializer
import org.koin.core.scope.Scope
import zd.a_2

internal object SerializerDefinition : (Scope, a_2) -> Serializer {
    /**
     * Builds a new Serializer on every call; parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: a_2): Serializer {
        return Serializer()
    }
}
