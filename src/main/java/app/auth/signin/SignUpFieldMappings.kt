/*
 * Turns a raw sign-up field name into a lowercase field key by substring matching, giving the
 * lowercase name of a SignUpField.FieldId entry, or, for custom-attribute and community names, the
 * text left after removing that prefix and the square brackets.
 */
package app.auth.signin

import com.evrinex.core.signup.model.SignUpField

/**
 * Checks run top to bottom and the first substring that matches wins, so earlier branches take
 * precedence; for example "custom_attributes[42]" becomes "42", and a name matching nothing
 * becomes "unknown".
 */
fun String.toFieldKey(): String =
    when {
        contains("password_first") ->
            SignUpField.FieldId.PASSWORD_FIRST.name.lowercase()
        contains("password_second") ->
            SignUpField.FieldId.PASSWORD_SECOND.name.lowercase()
        contains("email") ->
            SignUpField.FieldId.EMAIL.name.lowercase()
        contains("first_name") ->
            SignUpField.FieldId.FIRST_NAME.name.lowercase()
        contains("last_name") ->
            SignUpField.FieldId.LAST_NAME.name.lowercase()
        contains("custom_attributes") ->
            replace("custom_attributes", "").replace("[", "").replace("]", "")
        contains("country") ->
            SignUpField.FieldId.COUNTRY.name.lowercase()
        contains("communities") ->
            replace("communities", "").replace("[", "").replace("]", "")
        contains("address") ->
            SignUpField.FieldId.ADDRESS.name.lowercase()
        contains("is_rules_agreed") ->
            SignUpField.FieldId.IS_RULES_AGREED.name.lowercase()
        else -> SignUpField.FieldId.UNKNOWN.name.lowercase()
    }
