/*
 * Builds a LeaderboardsViewModel, pulling its leaderboards use case and permissions manager from
 * the Koin scope; a type with no definition makes scope.get() throw.
 */
package app.di

import app.leaderboard.viewmodel.LeaderboardsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object LeaderboardsViewModelDefinition : Lambda<LeaderboardsViewModel>(2), Function2<Scope, ParametersHolder, LeaderboardsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): LeaderboardsViewModel =
        LeaderboardsViewModel(
            leaderboardsUseCase = scope.get(),
            permissionsManager = scope.get(),
        )
}
