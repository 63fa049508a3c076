/*
 * Message payload with optional body and author, the same shape as NCenterItemTypeComment.
 */
package com.evrinex.core.ncenter.model

class NCenterItemTypeMessage {
    var body: String? = null
    var author: NCenterItemAuthor? = null
}
