/*
 * Sealed UI state whose only case carries flag reasons for a dialog.
 */
package discussion.ui

import com.evrinex.core.flag.model.FlagReason

sealed class FlagReasonsState {
    data class ShowReasonsDialog(val reasons: List<FlagReason>) : FlagReasonsState()
}
