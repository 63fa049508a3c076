/*
 * Fetches a report page's tabs from the remote service by id or by slug and maps the service
 * response into the core ReportTabs model.
 */
package com.evrinex.data.report.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.report.model.ReportTabs
import com.evrinex.core.report.repository.ReportsRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall

class ReportsRepositoryImpl(
    private val evrinexService: EvrinexService
) : ReportsRepository {
    override fun getReportTabsById(id: String): ExecutionResult<ReportTabs> =
        apiCall { evrinexService.getReportPageTabsById(id) }
            .toResource { it.toModel() }

    /**
     * Same pipeline as the id lookup; only the service endpoint differs.
     */
    override fun getReportTabsBySlug(slug: String): ExecutionResult<ReportTabs> =
        apiCall { evrinexService.getReportPageTabsBySlug(slug) }
            .toResource { it.toModel() }
}
