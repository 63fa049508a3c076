/*
 * Maps a possibly null entity list to models in order; null yields an empty list.
 */
package com.evrinex.data.faq.entity

import com.evrinex.core.faq.model.FAQ

fun List<FAQEntity>?.toModelList(): List<FAQ> {
    val faqs: ArrayList<FAQ> = arrayListOf()
    this?.forEach {
        faqs.add(it.toModel())
    }
    return faqs
}
