/*
 * Groups translation messages under a domain name. Both fields may be null.
 */
package com.evrinex.core.translate.model

data class Domain(
    val domainName: String?,
    val messages: List<Message>?
)
