/*
 * Use case that loads the report tabs for one id through ReportsRepository.
 */
package com.evrinex.core.report.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.report.model.ReportTabs
import com.evrinex.core.report.repository.ReportsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetReportTabsById (
    private val reportsRepository: ReportsRepository
) {

    suspend operator fun invoke(id: String): ExecutionResult<ReportTabs> {
        // The repository call does not suspend, so it runs on the IO dispatcher instead of the
        // caller's thread, and its result comes back unchanged.
        return withContext(Dispatchers.IO) {
            reportsRepository.getReportTabsById(id)
        }
    }

}
