/*
 * Each method wraps one service request in apiCall and turns the result into domain models with
 * toResource; the list endpoints convert every hydraCollection element with toModel, while the
 * details call converts the single response object.
 */
package com.evrinex.data.faq.repository

import com.evrinex.core.faq.repository.FAQRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall

class FAQRepositoryImpl(private val service: EvrinexService) : FAQRepository {
    override fun getFAQ(page: Int) = apiCall { service.getFAQ(page) }.toResource { faqResult ->
        faqResult.hydraCollection.map {
            it.toModel()
        }
    }

    override fun getFAQDetails(faqId: Int) = apiCall { service.getFAQById(faqId) }.toResource {
        it.toModel()
    }

    override fun getFAQGroup(faqId: String) = apiCall { service.getFAQGroup(faqId) }.toResource { faqResult ->
        faqResult.hydraCollection.map { it.toModel() }
    }
}
