/*
 * Koin factory that builds a LocaleStore with one dependency, getSearchResults, resolved from the
 * scope.
 */
package app.di

import app.search.viewmodel.LocaleStore
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SearchUserTaskViewModelDefinition : Lambda<LocaleStore>(2), Function2<Scope, ParametersHolder, LocaleStore> {
    /**
     * No injection parameters are read.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LocaleStore
    = LocaleStore(
        getSearchResults = scope.get()
    )
}
