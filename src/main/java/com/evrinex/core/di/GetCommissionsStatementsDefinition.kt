/*
 * Builds GetCommissionsStatements for Koin, taking its one constructor argument from the scope;
 * resolution fails if no definition for that type is registered.
 */
package com.evrinex.core.di

import com.evrinex.core.widget.interactor.GetCommissionsStatements
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GetCommissionsStatementsDefinition : (Scope, ParametersHolder) -> GetCommissionsStatements {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCommissionsStatements =
        GetCommissionsStatements(scope.get())
}
