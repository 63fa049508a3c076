/*
 * Supplies a CommissionsStatementsViewModel built from a base URL and one dependency resolved from
 * the Koin scope.
 */
package app.di

import app.ui.BaseUrlProvider
import app.widget.viewmodel.CommissionsStatementsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val CommissionsViewModelDefinition: Definition<CommissionsStatementsViewModel> = {
    CommissionsStatementsViewModel(
        BaseUrlProvider().getBaseUrl(androidContext()),
        get()
    )
}
