/*
 * Koin definition that builds a new campaign calendar interactor, resolving its single constructor
 * argument from the scope by inferred type; parameters are unused.
 */
package com.evrinex.core.di

import com.evrinex.core.yanbal.interactor.YanbalCampaignCalendar
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object YanbalCampaignCalendarDefinition : (Scope, ParametersHolder) -> YanbalCampaignCalendar {
    override fun invoke(scope: Scope, parameters: ParametersHolder): YanbalCampaignCalendar =
        YanbalCampaignCalendar(scope.get())
}
