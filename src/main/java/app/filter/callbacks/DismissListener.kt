/*
 * Callback with one method that is invoked on dismissal.
 */
package app.filter.callbacks

interface DismissListener {

    fun onDismiss()
}
