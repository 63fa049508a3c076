/*
 * Koin factory that builds a ParticipantsViewModel from a participants use case and a permissions
 * manager, both resolved from the scope.
 */
package app.di

import app.participants.ParticipantsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ParticipantsViewModelDefinition : Lambda<ParticipantsViewModel>(2), Function2<Scope, ParametersHolder, ParticipantsViewModel> {
    /**
     * Injection parameters are ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ParticipantsViewModel
    = ParticipantsViewModel(
        participantsUseCase = scope.get(),
        permissionsManager = scope.get()
    )
}
