/*
 * Builds a GetContactUsWidgets for Koin, resolving its single dependency from the scope by the
 * constructor's parameter type; parameters are ignored.
 */
package com.evrinex.core.di

import com.evrinex.core.widget.interactor.GetContactUsWidgets
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GetContactUsWidgetsDefinition : (Scope, ParametersHolder) -> GetContactUsWidgets {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetContactUsWidgets =
        GetContactUsWidgets(scope.get())
}
