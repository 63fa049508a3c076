/*
 * Ordered severity levels; declaration order drives comparisons, and NONE ranks above every other
 * level.
 */
package app.logging

enum class LogLevel {
    DEBUG, INFO, ERROR, NONE
}
