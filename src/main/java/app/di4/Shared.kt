/*
 * Declares a singleton object with no members or state.
 */
package app.di4

object Shared
