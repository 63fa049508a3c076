/*
 * Filters messages against a minimum level before passing them to a subclass's write. Debug, info
 * and error each go through log, which compares the message level with the configured one.
 */
package app.logging

abstract class Logger(private val level: LogLevel) {

    private fun isLoggable(lvl: LogLevel): Boolean {
        // Enums compare by declaration order: with level INFO, DEBUG is dropped while INFO and
        // ERROR pass, and NONE drops all three.
        return level <= lvl
    }

    private fun log(lvl: LogLevel, msg: String) {
        if (isLoggable(lvl)) write(lvl, msg)
    }

    fun debug(msg: String) {
        log(LogLevel.DEBUG, msg)
    }

    fun error(msg: String) {
        log(LogLevel.ERROR, msg)
    }

    fun info(msg: String) {
        log(LogLevel.INFO, msg)
    }

    fun isEnabled(lvl: LogLevel): Boolean {
        return level <= lvl
    }

    abstract fun write(lvl: LogLevel, msg: String)
}
