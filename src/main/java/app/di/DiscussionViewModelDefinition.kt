package app.di

import discussion.viewmodel.DiscussionDetailsViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Produces DiscussionDetailsViewModel with permission, fetch, flagging and like use cases.
 */
internal object DiscussionViewModelDefinition : Lambda<DiscussionDetailsViewModel>(2), Function2<Scope, ParametersHolder, DiscussionDetailsViewModel> {
    /**
     * flagDiscussion/unFlagDiscussion and like/disLike are separate parameters; if two share a
     * type, the scope returns the same definition for both.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DiscussionDetailsViewModel =
        DiscussionDetailsViewModel(
            permissionsManager = scope.get(),
            getDiscussion = scope.get(),
            getFlagReasons = scope.get(),
            flagDiscussion = scope.get(),
            unFlagDiscussion = scope.get(),
            like = scope.get(),
            disLike = scope.get(),
        )
}
