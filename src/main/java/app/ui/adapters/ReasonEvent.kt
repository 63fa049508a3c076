/*
 * Events a flag reason row can report; none of them carries data.
 */
package app.ui.adapters

sealed class ReasonEvent {
    object ReasonSelected : ReasonEvent()
    object ReasonCleared : ReasonEvent()
    object ReasonDismissed : ReasonEvent()
}
