/*
 * Loads the FAQs of a group keyed by a string id; the repository call runs on the IO dispatcher
 * and its result is returned as is.
 */
package com.evrinex.core.faq.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.faq.model.FAQ
import com.evrinex.core.faq.repository.FAQRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetFAQGroup(
    private val faqRepository: FAQRepository
) {
    suspend fun execute(faqId: String): ExecutionResult<List<FAQ>> {
        return withContext(Dispatchers.IO) {
            faqRepository.getFAQGroup(faqId)
        }
    }
}
