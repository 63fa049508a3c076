/*
 * UI events carrying the badge or user id that was clicked.
 */
package app.state2

sealed interface UiState {
    data class OnParticipantsListClickState(val badgeId: Int) : UiState
    data class OnProfileClickState(val userId: Int) : UiState
}
