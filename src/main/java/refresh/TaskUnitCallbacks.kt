package refresh

import com.evrinex.core.tag.model.Tag

/**
 * Results that the task screen takes for its units: the task's tags, received items, and failures.
 */
interface TaskUnitCallbacks {
    fun onTagsReceived(items: MutableList<Tag>)

    fun onItemsReceived(identities: List<Any>?)

    fun onFailure(message: String)

    fun onRequestError(message: String?, statusCode: Int)
}
