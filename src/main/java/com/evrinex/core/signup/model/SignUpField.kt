package com.evrinex.core.signup.model

/**
 * A field of the server's sign-up form. id tells what the answer is (the custom attributes and
 * communities share one id and differ by name), type how it is asked.
 */
data class SignUpField(
    val id: FieldId,
    val type: Type,
    val name: String?,
    val label: String?,
    val required: Boolean,
    val choices: List<SignUpChoice>? = null,
    val multiple: Boolean? = null
) {
    enum class FieldId {
        FIRST_NAME,
        LAST_NAME,
        EMAIL,
        PASSWORD_FIRST,
        PASSWORD_SECOND,
        COUNTRY,
        ADDRESS,
        COMMUNITIES,
        CUSTOM_ATTRIBUTES,
        IS_RULES_AGREED,
        UNKNOWN
    }

    enum class Type {
        TEXT,
        TEXT_AREA,
        PASSWORD,
        EMAIL,
        DROPDOWN,
        FLOAT,
        INTEGER,
        URL,
        PHONE_NUMBER,
        DATE_PICKER,
        DATE_TIME_PICKER,
        BOOLEAN,
        RULES,
        HIDDEN,
        UNKNOWN
    }
}
