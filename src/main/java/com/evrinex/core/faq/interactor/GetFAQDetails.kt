/*
 * Loads a single FAQ by numeric id, switching to the IO dispatcher for the repository call and
 * passing its ExecutionResult straight back.
 */
package com.evrinex.core.faq.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.faq.model.FAQ
import com.evrinex.core.faq.repository.FAQRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetFAQDetails(private val faqRepository: FAQRepository) {
    suspend fun execute(faqId: Int): ExecutionResult<FAQ> {
        return withContext(Dispatchers.IO) {
            faqRepository.getFAQDetails(faqId)
        }
    }
}
