/*
 * Badge record with an optional numeric id and title, both null until set.
 */
package com.evrinex.core.ncenter.model

class NCenterItemTypeBadge {
    var id: Int? = null
    var title: String? = null
}
