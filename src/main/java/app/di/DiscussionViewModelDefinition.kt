/*
 * Builds a DiscussionDetailsViewModel from seven dependencies, each fetched from the Koin scope by
 * the type of its named constructor parameter.
 */
package app.di

import discussion.viewmodel.DiscussionDetailsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object DiscussionViewModelDefinition : Lambda<DiscussionDetailsViewModel>(2), Function2<Scope, ParametersHolder, DiscussionDetailsViewModel> {
    /**
     * Named arguments tie each resolved object to its parameter, and Kotlin evaluates them top to
     * bottom, so lookups happen in this listed order rather than the constructor's declaration
     * order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DiscussionDetailsViewModel =
        DiscussionDetailsViewModel(
            permissionsManager = scope.get(),
            getDiscussionById = scope.get(),
            getFlagReasonsUseCase = scope.get(),
            flagDiscussionUseCase = scope.get(),
            unFlagDiscussionUseCase = scope.get(),
            likeDiscussionUseCase = scope.get(),
            unlikeDiscussionUseCase = scope.get(),
        )
}
