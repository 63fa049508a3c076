package com.evrinex.core.translate.model

/**
 * One translated text: key is the string's resource name, value the text.
 */
data class Message(
    val key: String?,
    val value: String?
)
