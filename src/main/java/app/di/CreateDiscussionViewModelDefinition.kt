/*
 * Koin factory that builds a CreateDiscussionStep2ViewModel; its one dependency, createDiscussion,
 * is resolved from the scope by type.
 */
package app.di

import discussion.viewmodel.CreateDiscussionStep2ViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CreateDiscussionViewModelDefinition : Lambda<CreateDiscussionStep2ViewModel>(2), Function2<Scope, ParametersHolder, CreateDiscussionStep2ViewModel> {
    /**
     * Parameters are ignored, so callers cannot customise the instance.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CreateDiscussionStep2ViewModel
    = CreateDiscussionStep2ViewModel(
        createDiscussion = scope.get()
    )
}
