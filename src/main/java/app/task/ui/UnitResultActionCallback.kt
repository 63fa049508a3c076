package app.task.ui

import com.evrinex.core.task.model.config.UnitResultBody

/**
 * Told to send a unit result from a list row: a new one, a draft (by id) or a rejected one again.
 */
interface UnitResultActionCallback {
    fun submitResult(body: UnitResultBody, position: Int)

    fun submitResultAt(id: Int, body: UnitResultBody, position: Int)

    fun submitResultForPosition(id: Int, body: UnitResultBody, adapterPosition: Int)
}
