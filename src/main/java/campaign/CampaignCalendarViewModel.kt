package campaign

import androidx.lifecycle.ViewModel
import com.evrinex.core.analytics.interactor.YanbalAnalytics
import com.evrinex.core.yanbal.interactor.YanbalCampaignCalendar

/**
 * View model of the campaign calendar, registered in the app's Koin module with the calendar
 * interactor and the flavor's analytics. No screen of this build asks for it.
 */
class CampaignCalendarViewModel(
    private val interactor: YanbalCampaignCalendar,
    private val analytics: YanbalAnalytics
) : ViewModel()
