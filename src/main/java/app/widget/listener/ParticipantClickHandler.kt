package app.widget.listener

/**
 * Opens the profile of the participant shown at a list position.
 */
interface ParticipantClickHandler {
    fun openProfile(position: Int)
}
