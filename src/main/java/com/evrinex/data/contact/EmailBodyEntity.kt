/*
 * Carries a contact email's message, recipient and attached file UUIDs.
 */
package com.evrinex.data.contact

data class EmailBodyEntity(
    var message: String,
    var recipient: Int,
    var file_uuids: List<String>,
)
