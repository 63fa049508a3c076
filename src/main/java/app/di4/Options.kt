/*
 * Holds two mutable flags, created at start and override, both false by default.
 */
package app.di4

data class Options(
    var isCreatedAtStart: Boolean = false,
    var override: Boolean = false
)
