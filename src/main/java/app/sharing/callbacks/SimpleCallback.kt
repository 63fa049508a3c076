/*
 * Single callback invoked on dismissal.
 */
package app.sharing.callbacks

interface SimpleCallback {
    fun onDismiss()
}
