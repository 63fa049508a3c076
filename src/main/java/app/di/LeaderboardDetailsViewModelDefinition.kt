/*
 * Builds a LeaderboardDetailsViewModel for Koin, resolving its ranks and leaderboard use cases
 * from the given scope by the type each constructor parameter declares.
 */
package app.di

import app.leaderboard.viewmodel.LeaderboardDetailsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object LeaderboardDetailsViewModelDefinition : Lambda<LeaderboardDetailsViewModel>(2), Function2<Scope, ParametersHolder, LeaderboardDetailsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): LeaderboardDetailsViewModel = LeaderboardDetailsViewModel(
        ranksUseCase = scope.get(),
        leaderboardUseCase = scope.get(),
    )
}
