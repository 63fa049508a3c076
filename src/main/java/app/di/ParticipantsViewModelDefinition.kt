package app.di

import app.participants.ParticipantsViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.FactoryParams

/**
 * Builds ParticipantsViewModel from the scope's participants source and permissions manager;
 * parameters are ignored.
 */
object ParticipantsViewModelDefinition : Lambda<ParticipantsViewModel>(2), Function2<Scope, FactoryParams, ParticipantsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: FactoryParams
    ): ParticipantsViewModel
    = ParticipantsViewModel(
        getParticipants = scope.get(),
        permissionsManager = scope.get()
    )
}
