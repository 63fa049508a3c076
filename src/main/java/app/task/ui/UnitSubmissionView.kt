package app.task.ui

import app.filter.callbacks.ErrorCallback
import com.evrinex.core.task.model.config.UnitResult

/**
 * Told the result of submitting, drafting or drafting an external link for a task unit.
 */
interface UnitSubmissionView : ErrorCallback {
    fun onUnitSubmitted(unitResult: UnitResult)

    fun onUnitDrafted(unitResult: UnitResult)

    fun onExternalLinkDrafted(unitResult: UnitResult)
}
