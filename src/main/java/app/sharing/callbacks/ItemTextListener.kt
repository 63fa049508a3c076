/*
 * Receives submitted text, plus whatever ErrorCallback declares.
 */
package app.sharing.callbacks

import app.filter.callbacks.ErrorCallback

interface ItemTextListener : ErrorCallback {
    fun onTextSubmitted(text: String)
}
