package com.evrinex.data.signup.model

import com.evrinex.core.signup.model.SignUpBody
import com.evrinex.core.signup.model.SignUpChoice
import com.evrinex.core.signup.model.SignUpConfig
import com.evrinex.core.signup.model.SignUpField

/**
 * One filled-in field of the sign-up form; communities and custom attributes carry their
 * sub-fields in fields.
 */
data class SignUpBodyEntity(
    val name: String?,
    val value: Any?,
    val fields: List<SignUpBodyEntity>?
)

fun SignUpBody.toEntity(): SignUpBodyEntity = SignUpBodyEntity(name, value, fields?.map { it.toEntity() })

/**
 * The sign-up form as the server describes it.
 */
data class SignUpConfigEntity(
    val fields: List<SignUpFieldEntity>?
) {
    fun toModel() = SignUpConfig(fields.orEmpty().map { it.toModel() })
}

/**
 * A field of the sign-up form. A choice is either a plain value (shown as its own title) or an
 * object with value and title.
 */
data class SignUpFieldEntity(
    val id: String?,
    val type: String?,
    val name: String?,
    val label: String?,
    val required: Boolean?,
    val choices: List<Any?>?,
    val multiple: Boolean?
) {
    fun toModel() = SignUpField(
        id = SignUpField.FieldId.entries.firstOrNull { it.name.equals(id, ignoreCase = true) }
            ?: SignUpField.FieldId.UNKNOWN,
        type = when (val t = type?.uppercase()) {
            "PHONE" -> SignUpField.Type.PHONE_NUMBER
            "TEXTAREA" -> SignUpField.Type.TEXT_AREA
            "CHOICE" -> SignUpField.Type.DROPDOWN
            "DATE" -> SignUpField.Type.DATE_PICKER
            "DATETIME" -> SignUpField.Type.DATE_TIME_PICKER
            else -> SignUpField.Type.entries.firstOrNull { it.name == t } ?: SignUpField.Type.UNKNOWN
        },
        name = name,
        label = label,
        required = required ?: false,
        choices = choices?.map { choice ->
            if (choice is Map<*, *>) SignUpChoice(choice["value"], choice["title"]?.toString())
            else SignUpChoice(choice, choice?.toString())
        },
        multiple = multiple
    )
}
