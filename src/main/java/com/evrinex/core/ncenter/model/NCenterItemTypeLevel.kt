/*
 * Level record holding an optional title and a color kept as a String.
 */
package com.evrinex.core.ncenter.model

class NCenterItemTypeLevel {
    var title: String? = null
    var color: String? = null
}
