/*
 * Holds an author's first, last and full name; fullName is stored separately, not computed from
 * the other two.
 */
package com.evrinex.core.ncenter.model

class NCenterItemAuthor {
    var firstName: String? = null
    var lastName: String? = null
    var fullName: String? = null
}
