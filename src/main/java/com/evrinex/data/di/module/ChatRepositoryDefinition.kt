package com.evrinex.data.di.module

import com.evrinex.core.chat.repository.ChatRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.chat.repository.ChatRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [ChatRepository]
 */
internal object ChatRepositoryDefinition : (Scope, ParametersHolder) -> ChatRepository {
    /**
     * Built from the EvrinexService in scope. The lookup throws a Koin exception if that service
     * is unbound.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ChatRepository =
        ChatRepositoryImpl(scope.get<EvrinexService>())
}
