/*
 * Defines FAQ lookups, each wrapped in ExecutionResult: a paged list, a group by string id, and
 * one entry by int id.
 */
package com.evrinex.core.faq.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.faq.model.FAQ

interface FAQRepository {
    fun getFAQ(page: Int): ExecutionResult<List<FAQ>>
    fun getFAQGroup(faqId: String): ExecutionResult<List<FAQ>>
    fun getFAQDetails(faqId: Int): ExecutionResult<FAQ>
}
