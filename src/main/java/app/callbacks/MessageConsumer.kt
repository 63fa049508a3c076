/*
 * Declares a callback that receives a single text message.
 */
package app.callbacks

interface MessageConsumer {
    fun onMessage(message: String)
}
