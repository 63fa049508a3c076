/*
 * Builds a MessagesViewModel for Koin, resolving each of its five collaborators from the calling
 * scope by the type of the matching constructor parameter.
 */
package app.di

import chat.viewmodel.MessagesViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ChatMessagesViewModelDefinition : Lambda<MessagesViewModel>(2), Function2<Scope, ParametersHolder, MessagesViewModel> {
    /**
     * If any of these types has no definition in the scope, scope.get() throws and no view model
     * is built.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MessagesViewModel =
        MessagesViewModel(
            getMessagesById = scope.get(),
            sendMessage = scope.get(),
            likeMessage = scope.get(),
            unlikeMessage = scope.get(),
            chatMessageMapper = scope.get(),
        )
}
