/*
 * Callback with one method that is invoked when an action finishes.
 */
package app.filter.callbacks

interface DoneCallback {

    fun onDone()
}
