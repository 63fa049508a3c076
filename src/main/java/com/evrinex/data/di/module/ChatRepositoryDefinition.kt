package com.evrinex.data.di.module

import com.evrinex.core.chat.repository.ChatRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.chat.repository.ChatRepositoryImpl
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Koin definition for [ChatRepository]
 */
internal object ChatRepositoryDefinition : (Scope, a_2) -> ChatRepository {
    /**
     * Built from the EvrinexService in scope. The lookup throws a Koin exception if that service
     * is unbound.
     */
    override fun invoke(scope: Scope, params: a_2): ChatRepository =
        ChatRepositoryImpl(scope.get<EvrinexService>())
}
