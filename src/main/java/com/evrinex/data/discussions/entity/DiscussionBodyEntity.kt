/*
 * Carries a discussion's community ids, body text and title as plain data.
 */
package com.evrinex.data.discussions.entity

data class DiscussionBodyEntity(
    val communities: List<String>,
    val text: String,
    val title: String
)
