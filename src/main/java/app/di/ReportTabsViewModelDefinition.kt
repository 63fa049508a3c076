/*
 * Builds a ReportsViewModel with two dependencies resolved from the Koin scope.
 */
package app.di

import org.koin.core.definition.Definition
import reports.ReportsViewModel

internal val ReportTabsViewModelDefinition: Definition<ReportsViewModel> = {
    ReportsViewModel(
        get(),
        get()
    )
}
