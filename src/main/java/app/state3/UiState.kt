/*
 * Loading, completed and error states, where the last two carry the like flag and the likes count.
 */
package app.state3

sealed class UiState {
    object Loading : UiState()
    data class Completed(
        val isLiked: Boolean,
        val likesCount: Int
    ) : UiState()

    data class Error(
        val message: String,
        val isLiked: Boolean,
        val likesCount: Int
    ) : UiState()
}
