/*
 * Koin factory that builds a DocumentSearchViewModel; its getSearchResultsDocument dependency
 * comes from the scope.
 */
package app.di

import app.search.viewmodel.DocumentSearchViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SearchDocumentViewModelDefinition : Lambda<DocumentSearchViewModel>(2), Function2<Scope, ParametersHolder, DocumentSearchViewModel> {
    /**
     * The parameters holder is not consulted.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DocumentSearchViewModel
    = DocumentSearchViewModel(
        getSearchResultsDocument = scope.get()
    )
}
