/*
 * Builds a ChatListViewModel for Koin, filling its single constructor argument with whatever the
 * scope resolves for that parameter's type.
 */
package app.di

import chat.viewmodel.ChatListViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The arity of 2 given to Lambda matches the scope and parameters passed to invoke.
 */
internal object ChatListViewModelDefinition : Lambda<ChatListViewModel>(2), Function2<Scope, ParametersHolder, ChatListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatListViewModel = ChatListViewModel(
        scope.get(),
    )
}
