/*
 * Koin factory that builds a CampaignCalendarViewModel from an interactor and an analytics object,
 * each looked up in the scope by its declared type.
 */
package app.di

import campaign.CampaignCalendarViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CampaignCalendarViewModelDefinition : Lambda<CampaignCalendarViewModel>(2), Function2<Scope, ParametersHolder, CampaignCalendarViewModel> {
    /**
     * Injection parameters are ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CampaignCalendarViewModel
    = CampaignCalendarViewModel(
        interactor = scope.get(),
        analytics = scope.get()
    )
}
