/*
 * Use case that loads report tabs by slug; it works like the id lookup but calls
 * getReportTabsBySlug.
 */
package com.evrinex.core.report.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.report.model.ReportTabs
import com.evrinex.core.report.repository.ReportsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetReportTabsBySlug (
    private val reportsRepository: ReportsRepository
) {

    suspend operator fun invoke(slug: String): ExecutionResult<ReportTabs> {
        // Switching to Dispatchers.IO keeps the synchronous repository call off the calling
        // thread, and the caller resumes with its result.
        return withContext(Dispatchers.IO) {
            reportsRepository.getReportTabsBySlug(slug)
        }
    }

}
