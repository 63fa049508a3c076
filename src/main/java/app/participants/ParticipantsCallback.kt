package app.participants

/**
 * Told when a badge turns out to have no participants to show.
 */
interface ParticipantsCallback {
    fun hideParticipants()
}
