package com.evrinex.core.di

import com.evrinex.core.participants.interactor.GetParticipants
import zd.a_2
import org.koin.core.scope.Scope

/** Koin single definition for [GetParticipants]. */
object GetParticipantsDefinition : Function2<Scope, a_2, GetParticipants> {
    /**
     * The repository is resolved each time this runs, so a missing registration fails here.
     */
    override fun invoke(scope: Scope, parameters: a_2) = GetParticipants(
        repository = scope.get()
    )
}
