/*
 * Creates GetWidgets for Koin, with its single dependency resolved via scope.get() from the
 * constructor's parameter type; parameters go unused.
 */
package com.evrinex.core.di

import com.evrinex.core.widget.interactor.GetWidgets
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GetWidgetsDefinition : (Scope, ParametersHolder) -> GetWidgets {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetWidgets =
        GetWidgets(scope.get())
}
