/*
 * Loading, a completed list of tags, or an error with its message.
 */
package app.state

import com.evrinex.core.tag.model.Tag

sealed class TagListState {
    object Loading : TagListState()
    data class Completed(val items: List<Tag>) : TagListState()
    data class Error(val message: String) : TagListState()
}
