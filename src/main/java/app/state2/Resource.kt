/*
 * Models loading, a failure message, or completed data.
 */
package app.state2

sealed class Resource<out T : Any?> {
    object Loading : Resource<Nothing>()
    data class Error(val message: String) : Resource<Nothing>()
    data class Completed<out T>(val data: T) : Resource<T>()
}
