package app.di

import app.community.viewmodel.UsersCommunitiesViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.FactoryParams

/**
 * Produces UsersCommunitiesViewModel.
 */
internal object CommunityViewModelDefinition : Lambda<UsersCommunitiesViewModel>(2), Function2<Scope, FactoryParams, UsersCommunitiesViewModel> {
    /**
     * Its only dependency, communityInteractors, is resolved by type from the scope each time this
     * runs.
     */
    override fun invoke(scope: Scope, params: FactoryParams): UsersCommunitiesViewModel =
        UsersCommunitiesViewModel(
            communityInteractors =  scope.get()
        )
}
