/*
 * Holds option holders, an empty holder and a checked flag, and builds Options whose multiple and
 * required flags each call can force on.
 */
package app.selection

import app.di4.Options
import app.holder.EmptyOptionsHolder

class SelectionState(private val multiple: Boolean, private val required: Boolean) {
    val items = arrayListOf<EmptyOptionsHolder>()
    val emptyItem: EmptyOptionsHolder = EmptyOptionsHolder.create()
    var checked = false

    fun createOptions(
        createdAtStart: Boolean,
        override: Boolean = false
    ) = Options(
        multiple = multiple || override,
        required = required || createdAtStart,
    )
}
