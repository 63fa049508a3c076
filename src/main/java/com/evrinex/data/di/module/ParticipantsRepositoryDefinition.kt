package com.evrinex.data.di.module

import com.evrinex.core.participants.repository.ParticipantsRepository
import com.evrinex.data.participants.ParticipantsRepositoryImpl
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Dependency injection definition for [ParticipantsRepository].
 */
internal object ParticipantsRepositoryDefinition : (Scope, a_2) -> ParticipantsRepository {

    /**
     * A new instance is built per call, and resolving evrinexService throws if no matching
     * definition is reachable.
     */
    override fun invoke(scope: Scope, parameters: a_2): ParticipantsRepository =
        ParticipantsRepositoryImpl(
            evrinexService = scope.get()
        )
}
