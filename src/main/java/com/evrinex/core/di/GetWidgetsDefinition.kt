package com.evrinex.core.di

import com.evrinex.core.widget.interactor.GetWidgets
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Builds GetWidgets; the resolved type follows its constructor's parameter type.
 */
internal object GetWidgetsDefinition : (Scope, a_2) -> GetWidgets {
    override fun invoke(scope: Scope, parameters: a_2): GetWidgets =
        GetWidgets(scope.get())
}
