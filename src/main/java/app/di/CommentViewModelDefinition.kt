package app.di

import app.commentpreview.CommentsPreviewViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.FactoryParams

/**
 * Builds CommentsPreviewViewModel from the scope's permissions manager and comment interactors;
 * caller parameters are ignored.
 */
object CommentViewModelDefinition : Lambda<CommentsPreviewViewModel>(2), Function2<Scope, FactoryParams, CommentsPreviewViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: FactoryParams
    ): CommentsPreviewViewModel
    = CommentsPreviewViewModel(
        permissionsManager = scope.get(),
        commentInteractors = scope.get()
    )
}
