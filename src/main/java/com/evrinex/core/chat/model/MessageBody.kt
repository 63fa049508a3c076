/*
 * Request body of one chat message; its text may be null.
 */
package com.evrinex.core.chat.model

data class MessageBody(
    var body: String?
)
