package app.state

import com.evrinex.core.program.refactor.model.BraraNia
import com.evrinex.core.tag.model.Tag

/**
 * The filters chosen on the task history screen; Cleared means none is chosen.
 */
sealed class FilterState {
    data class Tags(val items: List<Tag>) : FilterState()
    data class Programs(val items: List<BraraNia>) : FilterState()
    data class Status(val statuses: List<String>) : FilterState()
    object Cleared : FilterState()
}
