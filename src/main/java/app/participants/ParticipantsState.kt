/*
 * The result of a participants load: fetched data, an error message that may be null, or Loading.
 */
package app.participants

import com.evrinex.core.participants.Participants

sealed class ParticipantsState {
    data class Success(val data: Participants) : ParticipantsState()
    data class Error(val message: String?) : ParticipantsState()
    object Loading : ParticipantsState()
}
