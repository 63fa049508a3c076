package app.di

import app.search.viewmodel.LocaleStore
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.FactoryParams

/**
 * Builds LocaleStore with getSearchResults resolved by type from the scope.
 */
object SearchUserTaskViewModelDefinition : Lambda<LocaleStore>(2), Function2<Scope, FactoryParams, LocaleStore> {
    override fun invoke(
        scope: Scope,
        parameters: FactoryParams
    ): LocaleStore
    = LocaleStore(
        getSearchResults = scope.get()
    )
}
