/*
 * Builds a RecipientsViewModel, resolving the teammates lookup and the get-or-create conversation
 * use case from the given Koin scope by parameter type.
 */
package app.di

import chat.viewmodel.RecipientsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object TeammatesViewModelDefinition : Lambda<RecipientsViewModel>(2), Function2<Scope, ParametersHolder, RecipientsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): RecipientsViewModel = RecipientsViewModel(
        getTeammates = scope.get(),
        getOrCreateConversation = scope.get(),
    )
}
