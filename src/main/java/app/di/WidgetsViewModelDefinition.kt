/*
 * Koin factory that builds a WidgetsViewModel from six dependencies, each resolved from the scope
 * by the type of its constructor parameter.
 */
package app.di

import app.widget.viewmodel.WidgetsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object WidgetsViewModelDefinition : Lambda<WidgetsViewModel>(2), Function2<Scope, ParametersHolder, WidgetsViewModel> {
    /**
     * The parameters holder is ignored, so all six dependencies must be registered in the
     * container.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): WidgetsViewModel
    = WidgetsViewModel(
        getWidgets = scope.get(),
        getUsersBadgeWidget = scope.get(),
        getContactUsWidgets = scope.get(),
        getHomepageBanner = scope.get(),
        sendEmail = scope.get(),
        getContactUsUploadAttachmentsWidgets = scope.get()
    )
}
