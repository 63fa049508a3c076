package app.profile.events

/**
 * Sealed, so implementers stay in this package and module, and a when over FormField can be
 * exhaustive.
 */
sealed interface FormField {
    val name: String
    val error: String
}
