/*
 * Produces a SearchResultMapper whose single dependency, translationsManager, is resolved from the
 * Koin scope by the parameter's declared type.
 */
package app.di

import app.navigation2.SearchResultMapper
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object TranslationsHelperDefinition : Lambda<SearchResultMapper>(2), Function2<Scope, ParametersHolder, SearchResultMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): SearchResultMapper = SearchResultMapper(
        translationsManager = scope.get(),
    )
}
