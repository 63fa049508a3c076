package app.di

import chat.viewmodel.ChatListViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.FactoryParams

/**
 * Produces ChatListViewModel from a single scope dependency.
 */
internal object ChatListViewModelDefinition : Lambda<ChatListViewModel>(2), Function2<Scope, FactoryParams, ChatListViewModel> {
    /**
     * The argument is positional, so its type is taken from the first constructor parameter.
     */
    override fun invoke(scope: Scope, params: FactoryParams): ChatListViewModel = ChatListViewModel(
        scope.get(),
    )
}
