/*
 * Koin factory that produces a CommentsPreviewViewModel from a permissions manager and
 * interactors, both resolved from the scope.
 */
package app.di

import app.commentpreview.CommentsPreviewViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CommentViewModelDefinition : Lambda<CommentsPreviewViewModel>(2), Function2<Scope, ParametersHolder, CommentsPreviewViewModel> {
    /**
     * Parameters passed at injection are unused, so the result is wired only from registered
     * definitions.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CommentsPreviewViewModel
    = CommentsPreviewViewModel(
        permissionsManager = scope.get(),
        interactors = scope.get()
    )
}
