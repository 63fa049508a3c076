/*
 * Comment payload pairing optional body text with an optional NCenterItemAuthor.
 */
package com.evrinex.core.ncenter.model

class NCenterItemTypeComment {
    var body: String? = null
    var author: NCenterItemAuthor? = null
}
