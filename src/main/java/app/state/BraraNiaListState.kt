/*
 * Represents loading, a completed list of BraraNia items, or an error with its message.
 */
package app.state

import com.evrinex.core.program.refactor.model.BraraNia

sealed class BraraNiaListState {
    object Loading : BraraNiaListState()
    data class Completed(val items: List<BraraNia>) : BraraNiaListState()
    data class Error(val message: String) : BraraNiaListState()
}
