/*
 * Declares a callback that receives a single string value.
 */
package app.callbacks

interface StringConsumer {
    fun onValue(value: String)
}
