/*
 * Common read view of profile items that hold a named, validated value.
 */
package app.profile.events

sealed interface FormField : ProfileItem {
    val name: String
    val value: Any?
    val isRequired: Boolean
    val error: String?
    val errorResId: Int?
}
