/*
 * Converts a core DiscussionBody into its data-layer entity, mapping communityIds to communities
 * and content to text without checking or changing any value.
 */
package com.evrinex.data.discussions.entity

import com.evrinex.core.discussions.model.DiscussionBody

fun DiscussionBody.toEntity(): DiscussionBodyEntity {
    return DiscussionBodyEntity(
        communities = this@toEntity.communityIds,
        text = this@toEntity.content,
        title = this@toEntity.title
    )
}
