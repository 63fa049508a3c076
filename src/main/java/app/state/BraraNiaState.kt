/*
 * Either still loading or holding one received BraraNia program.
 */
package app.state

import com.evrinex.core.program.refactor.model.BraraNia

sealed class BraraNiaState {
    object Loading : BraraNiaState()

    data class Received(val program: BraraNia) : BraraNiaState()
}
