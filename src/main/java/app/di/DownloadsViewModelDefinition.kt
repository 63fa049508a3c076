/*
 * Supplies Koin with a DLViewModel, resolving its item, item-list, tag, folder-creation and
 * analytics dependencies from the scope passed to invoke.
 */
package app.di

import torvovia.viewmodel.DLViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object DownloadsViewModelDefinition : Lambda<DLViewModel>(2), Function2<Scope, ParametersHolder, DLViewModel> {
    /**
     * A type with no definition in the scope makes Koin throw before the constructor runs.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DLViewModel = DLViewModel(
        getDLItemUseCase = scope.get(),
        getDLItemsUseCase = scope.get(),
        getTagsUseCase = scope.get(),
        createFolderUseCase = scope.get(),
        analytics = scope.get(),
    )
}
