/*
 * These are the outcomes of a report tabs request: the tabs received, or an error whose message
 * may be null.
 */
package reports

import com.evrinex.core.report.model.ReportTabs

sealed class ReportTabsState {

    data class TabsReceived(val tabs: ReportTabs) : ReportTabsState()
    data class Error(val message: String?) : ReportTabsState()
}
