/*
 * Fetches the campaign calendar from the repository and runs the call on Dispatchers.IO.
 */
package com.evrinex.core.yanbal.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.yanbal.repository.YanbalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class YanbalCampaignCalendar (
    private val repo: YanbalRepository
) {

    /**
     * The return type is fully qualified because this class has the same simple name as the model.
     */
    suspend operator fun invoke(): ExecutionResult<com.evrinex.core.yanbal.model.YanbalCampaignCalendar> {
        return withContext(Dispatchers.IO) { repo.getCampaignCalendar() }
    }
}
