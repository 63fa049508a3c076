package com.evrinex.data.di.module

import com.evrinex.core.participants.repository.ParticipantsRepository
import com.evrinex.data.participants.ParticipantsRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [ParticipantsRepository].
 */
internal object ParticipantsRepositoryDefinition : (Scope, ParametersHolder) -> ParticipantsRepository {

    /**
     * A new instance is built per call, and resolving evrinexService throws if no matching
     * definition is reachable.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ParticipantsRepository =
        ParticipantsRepositoryImpl(
            evrinexService = scope.get()
        )
}
