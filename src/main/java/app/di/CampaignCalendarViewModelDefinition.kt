package app.di

import campaign.CampaignCalendarViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.FactoryParams

/**
 * Builds CampaignCalendarViewModel from an interactor and analytics resolved from the scope;
 * caller parameters play no part.
 */
object CampaignCalendarViewModelDefinition : Lambda<CampaignCalendarViewModel>(2), Function2<Scope, FactoryParams, CampaignCalendarViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: FactoryParams
    ): CampaignCalendarViewModel
    = CampaignCalendarViewModel(
        interactor = scope.get(),
        analytics = scope.get()
    )
}
