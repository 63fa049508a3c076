/*
 * Wraps each kind of search result in one sealed hierarchy so a single list can hold users,
 * communities, discussions, tasks, badges, documents and FAQs. Every subtype carries a mutable
 * uuid and isLoader flag and may hold no payload at all, which lets an item stand for a loading
 * row rather than a result. Each copy() keeps the uuid and loader flag and calls copy() on the
 * payload when there is one.
 */
package search

import com.evrinex.core.badge.model.BadgeItem
import com.evrinex.core.community.model.Community
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.core.faq.model.FAQ
import com.evrinex.core.search.model.SearchResultUserTask
import com.evrinex.core.user.refactor.model.User
import java.util.UUID

/**
 * Subtypes are data classes, so equality and hashCode cover isLoader, uuid and payload together,
 * and two items with equal payloads but different uuids compare unequal.
 */
sealed class SearchItem {
    /**
     * Each subtype defaults this to a random UUID per instance, so two items built from the same
     * payload differ unless a uuid is passed in.
     */
    abstract var uuid: UUID
    abstract var isLoader: Boolean
    /**
     * Declared with a SearchItem return type so callers can duplicate an item without knowing its
     * subtype; each subtype narrows the return type to itself.
     */
    abstract fun copy(): SearchItem

    data class UserSearchItem(
        override var isLoader: Boolean = false,
        override var uuid: UUID = UUID.randomUUID(),
        val user: User? = null
    ) : SearchItem() {
        override fun copy(): UserSearchItem {
            // A null user stays null through the safe call, as for a loader item built without a
            // payload.
            return UserSearchItem(isLoader = isLoader, uuid = uuid, user = user?.copy())
        }
    }

    data class CommunitySearchItem(
        override var isLoader: Boolean = false,
        override var uuid: UUID = UUID.randomUUID(),
        val communityItem: Community? = null
    ) : SearchItem() {
        override fun copy(): CommunitySearchItem {
            return CommunitySearchItem(
                isLoader = isLoader,
                uuid = uuid,
                communityItem = communityItem?.copy()
            )
        }
    }

    data class DiscussionSearchItem(
        override var isLoader: Boolean = false,
        override var uuid: UUID = UUID.randomUUID(),
        val discussion: Discussion? = null
    ) : SearchItem() {
        override fun copy(): DiscussionSearchItem {
            return DiscussionSearchItem(
                isLoader = isLoader,
                uuid = uuid,
                discussion = discussion?.copy()
            )
        }
    }

    data class TaskSearchItem(
        override var isLoader: Boolean = false,
        override var uuid: UUID = UUID.randomUUID(),
        val task: SearchResultUserTask? = null
    ) : SearchItem() {
        override fun copy(): TaskSearchItem {
            return TaskSearchItem(isLoader = isLoader, uuid = uuid, task = task?.copy())
        }
    }

    data class BadgeSearchItem(
        override var isLoader: Boolean = false,
        override var uuid: UUID = UUID.randomUUID(),
        val badgeItem: BadgeItem? = null
    ) : SearchItem() {
        override fun copy(): BadgeSearchItem {
            return BadgeSearchItem(isLoader = isLoader, uuid = uuid, badgeItem = badgeItem?.copy())
        }
    }

    data class DocumentSearchItem(
        override var isLoader: Boolean = false,
        override var uuid: UUID = UUID.randomUUID(),
        val dlItem: TorvoViaItem? = null
    ) : SearchItem() {
        override fun copy(): DocumentSearchItem {
            return DocumentSearchItem(
                isLoader = isLoader,
                uuid = uuid,
                dlItem = dlItem?.copy()
            )
        }
    }

    data class FAQSearchItem(
        override var isLoader: Boolean = false,
        override var uuid: UUID = UUID.randomUUID(),
        val faq: FAQ? = null
    ) : SearchItem() {
        override fun copy(): FAQSearchItem {
            return FAQSearchItem(
                isLoader = isLoader,
                uuid = uuid,
                faq = faq?.copy()
            )
        }
    }
}
