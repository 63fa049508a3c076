/*
 * Builds the widget repository for Koin from the single service it resolves.
 */
package com.evrinex.data.di.module

import com.evrinex.core.widget.repository.WidgetRepository
import com.evrinex.data.widget.repository.WidgetRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [WidgetRepository].
 */
internal object WidgetRepositoryDefinition : (Scope, ParametersHolder) -> WidgetRepository {

    /**
     * evrinexService is resolved by the constructor's parameter type. If no definition for that
     * type is reachable from the scope, creating the repository throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WidgetRepository =
        WidgetRepositoryImpl(
            evrinexService = scope.get()
        )
}
