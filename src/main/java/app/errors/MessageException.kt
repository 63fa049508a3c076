/*
 * Signals an error that carries only a message, and extends Throwable directly rather than
 * Exception.
 */
package app.errors

class MessageException(s: String) : Throwable(s)
