package app.di

import com.evrinex.core.discussions.interactor.GetDiscussionsByCommunityId
import discussion.viewmodel.FilteredDiscussionsViewModel
import org.koin.core.scope.Scope
import zd.a_2

object DiscussionsViewModelFactory :
    Function2<Scope, a_2, FilteredDiscussionsViewModel> {

    /**
     * The params argument is ignored; the only dependency is the use case resolved from the scope.
     */
    override fun invoke(scope: Scope, params: a_2): FilteredDiscussionsViewModel {
        return FilteredDiscussionsViewModel(
            useCase = scope.get<GetDiscussionsByCommunityId>()
        )
    }
}
