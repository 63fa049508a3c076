/*
 * Holds an optional callback that takes a value of type T.
 */
package app.di4

data class Callbacks<T>(val onClose: ((T) -> Unit)? = null)
