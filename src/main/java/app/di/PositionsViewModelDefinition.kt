/*
 * Koin factory that builds a RankDetailsViewModel whose only dependency, positionsUseCase, is
 * resolved by type.
 */
package app.di

import app.leaderboard.viewmodel.RankDetailsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object PositionsViewModelDefinition : Lambda<RankDetailsViewModel>(2), Function2<Scope, ParametersHolder, RankDetailsViewModel> {
    /**
     * The parameters holder is ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RankDetailsViewModel
    = RankDetailsViewModel(
        positionsUseCase = scope.get()
    )
}
