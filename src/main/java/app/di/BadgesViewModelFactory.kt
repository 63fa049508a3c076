package app.di

import com.evrinex.core.badge.interactor.GetBadges
import com.evrinex.core.badge.interactor.GetSingleBadge
import com.evrinex.evrinex.core.badge.viewmodel.BadgeViewModel
import org.koin.core.scope.Scope
import zd.a_2

object BadgesViewModelFactory : Function2<Scope, a_2, BadgeViewModel> {

    /**
     * The params argument is ignored; both badge interactors come from the scope, in constructor
     * order.
     */
    override fun invoke(scope: Scope, params: a_2): BadgeViewModel {
        return BadgeViewModel(
            scope.get<GetBadges>(),
            scope.get<GetSingleBadge>()
        )
    }
}
