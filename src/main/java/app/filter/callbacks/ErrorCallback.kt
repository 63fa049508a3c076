package app.filter.callbacks

import com.evrinex.data.common.entity.error.Violation

/**
 * Receives the errors that ErrorHandler reads from a failed request.
 */
interface ErrorCallback {
    fun onError(e: String)

    fun onErrorWithCode(e: String, code: Int) {}

    fun onViolations(violations: List<Violation>) {}
}
