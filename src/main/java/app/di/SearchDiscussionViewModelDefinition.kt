/*
 * Koin factory that builds a DiscussionSearchViewModel from getSearchResultsDiscussion, resolved
 * by type from the scope.
 */
package app.di

import app.search.viewmodel.DiscussionSearchViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SearchDiscussionViewModelDefinition : Lambda<DiscussionSearchViewModel>(2), Function2<Scope, ParametersHolder, DiscussionSearchViewModel> {
    /**
     * Parameters passed at injection are unused.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DiscussionSearchViewModel
    = DiscussionSearchViewModel(
        getSearchResultsDiscussion = scope.get()
    )
}
