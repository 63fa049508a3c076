/*
 * Creates a FilteredDiscussionsViewModel whose one dependency, the GetDiscussionsByCommunityId use
 * case, is resolved from the Koin scope. Passed parameters go unused.
 */
package app.di

import com.evrinex.core.discussions.interactor.GetDiscussionsByCommunityId
import discussion.viewmodel.FilteredDiscussionsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object DiscussionsViewModelFactory :
    Function2<Scope, ParametersHolder, FilteredDiscussionsViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): FilteredDiscussionsViewModel {
        return FilteredDiscussionsViewModel(
            discussionsUseCase = scope.get<GetDiscussionsByCommunityId>()
        )
    }
}
