/*
 * Creates a UsersCommunitiesViewModel for Koin; its only dependency, communityInteractors, is
 * looked up in the given scope by the parameter's declared type.
 */
package app.di

import app.community.viewmodel.UsersCommunitiesViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object CommunityViewModelDefinition : Lambda<UsersCommunitiesViewModel>(2), Function2<Scope, ParametersHolder, UsersCommunitiesViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): UsersCommunitiesViewModel =
        UsersCommunitiesViewModel(
            communityInteractors =  scope.get()
        )
}
