/*
 * Describes a statement file by its name, its size as a Long, and its modified date as text.
 */
package com.evrinex.core.widget.model

data class CommissionsStatement(
    val fileName: String,
    val fileSize: Long,
    val modifiedDate: String
)
