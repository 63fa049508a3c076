/*
 * Builds a BadgeViewModel from the GetBadges and GetSingleBadge interactors resolved in the Koin
 * scope. The parameters holder is ignored.
 */
package app.di

import com.evrinex.core.badge.interactor.GetBadges
import com.evrinex.core.badge.interactor.GetSingleBadge
import com.evrinex.evrinex.core.badge.viewmodel.BadgeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BadgesViewModelFactory : Function2<Scope, ParametersHolder, BadgeViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): BadgeViewModel {
        // The constructor arguments are positional, so GetBadges must stay first and
        // GetSingleBadge second.
        return BadgeViewModel(
            scope.get<GetBadges>(),
            scope.get<GetSingleBadge>()
        )
    }
}
