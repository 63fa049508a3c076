/*
 * FAQ data entity that converts itself, and recursively its children, into the core FAQ model.
 */
package com.evrinex.data.faq.entity

import com.evrinex.core.faq.model.FAQ

data class FAQEntity(
    val id: Int,
    val title: String,
    val content: String,
    val children: List<FAQEntity>?
) {
    fun toModel(): FAQ = FAQ(
        id = id,
        title = title,
        content = content,
        children = children?.toModelList()
    )
}
