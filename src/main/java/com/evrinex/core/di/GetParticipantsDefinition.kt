/*
 * Supplies Koin with a GetParticipants use case whose participantsRepository is resolved from the
 * calling scope.
 */
package com.evrinex.core.di

import com.evrinex.core.participants.interactor.GetParticipants
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [GetParticipants]. */
object GetParticipantsDefinition : Function2<Scope, ParametersHolder, GetParticipants> {
    /**
     * The lookup type is inferred from the constructor parameter, and an unregistered repository
     * makes scope.get() throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetParticipants(
        participantsRepository = scope.get()
    )
}
