/*
 * Koin factory that builds a ChatMessageItemMapper from a user data manager and a permissions
 * manager, both taken from the scope.
 */
package app.di

import chat.item.ChatMessageItemMapper
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object UserPermissionsDefinition : Lambda<ChatMessageItemMapper>(2), Function2<Scope, ParametersHolder, ChatMessageItemMapper> {
    /**
     * Injection parameters are unused, so every instance is wired the same way.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ChatMessageItemMapper
    = ChatMessageItemMapper(
        userDataManager = scope.get(),
        permissionsManager = scope.get()
    )
}
