/*
 * Contract for types exposing one string value, as StringValue does.
 */
package app.values

interface Valued {
    val value: String
}
