package app.state

import com.evrinex.core.tag.model.Tag
import com.evrinex.core.task.model.StatusItem

/**
 * The filters chosen on a task program's screen; NoFilter means none is chosen.
 */
sealed class ProgramFilterState {
    data class StatusesFilter(val items: List<StatusItem>) : ProgramFilterState()
    data class TagsFilter(val items: List<Tag>) : ProgramFilterState()
    object NoFilter : ProgramFilterState()
}
