/*
 * Maps a core CommentRequestBody to its request entity, putting parentHydraId into the parent
 * field.
 */
@file:JvmName("CommentRequestBodyEntityKt")

package com.evrinex.data.comment.entity

import com.evrinex.core.comment.model.CommentRequestBody

fun CommentRequestBody.toEntity() =
	CommentRequestBodyEntity(
		body,
		parentHydraId
	)
