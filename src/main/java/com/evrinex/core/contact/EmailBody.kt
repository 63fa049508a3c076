/*
 * Holds a message, a numeric recipient and file UUIDs, which default to an empty list.
 */
package com.evrinex.core.contact

data class EmailBody(
    var message: String,
    var recipient: Int,
    var fileUuids: List<String> = listOf()
)
