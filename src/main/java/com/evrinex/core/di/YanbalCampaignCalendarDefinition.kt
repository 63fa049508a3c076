package com.evrinex.core.di

import com.evrinex.core.yanbal.interactor.YanbalCampaignCalendar
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Builds a new YanbalCampaignCalendar on each call from one scope lookup; parameters are never
 * read.
 */
internal object YanbalCampaignCalendarDefinition : (Scope, a_2) -> YanbalCampaignCalendar {
    override fun invoke(scope: Scope, parameters: a_2): YanbalCampaignCalendar =
        YanbalCampaignCalendar(scope.get())
}
