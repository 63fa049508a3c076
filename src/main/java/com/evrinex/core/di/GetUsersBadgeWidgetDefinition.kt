/*
 * Supplies Koin with a GetUsersBadgeWidget use case whose widgetRepository is resolved from the
 * calling scope.
 */
package com.evrinex.core.di

import com.evrinex.core.widget.interactor.GetUsersBadgeWidget
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [GetUsersBadgeWidget]. */
object GetUsersBadgeWidgetDefinition : Function2<Scope, ParametersHolder, GetUsersBadgeWidget> {
    /**
     * The lookup type is inferred from the constructor parameter, and an unregistered repository
     * makes scope.get() throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetUsersBadgeWidget(
        widgetRepository = scope.get()
    )
}
