/*
 * Carries the text and optional parent reference sent when posting a comment.
 */
package com.evrinex.data.comment.entity

data class CommentRequestBodyEntity(
	val body: String,
	val parent: String?
)
