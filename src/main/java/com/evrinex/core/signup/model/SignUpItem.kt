/*
 * Turns each SignUpField description into one concrete SignUpItem row and defines the row types.
 * Every mapper takes the field's id name (lowercased for all but Hidden and Unknown), a fresh
 * random uuid, the label with " *" appended when required, the required flag and the name.
 * Validatable rows hold mutable name, value and error state. Their replicate method returns an
 * edited copy that keeps id, uuid and label. invalid() reads that state to find required rows that
 * still lack a value.
 */
package com.evrinex.core.signup.model

import java.util.UUID

/**
 * True only when all three checks hold, so Cover, Heading, Footer, Hidden and Unknown are never
 * invalid. Only null counts as missing, so a required Text whose value is an empty string passes
 * here. The is test smart-casts the receiver, which is what lets the next two checks read
 * isRequired and value.
 */
fun SignUpItem.invalid(): Boolean = this is Validatable && isRequired && value == null

/**
 * Each call draws a new random uuid, so mapping the same field twice gives two rows that are not
 * equal as data classes. A required field labelled Agree becomes "Agree *", and an id whose name
 * is NEWSLETTER becomes "newsletter".
 */
fun SignUpField.toBoolean() = SignUpItem.BooleanSelector(
    id = id.name.lowercase(),
    uuid = UUID.randomUUID().toString(),
    label = if(required) "$label *" else label,
    isRequired = required,
    name = name
)

/**
 * Differs from toDateTimePicker only in the row type it builds. The value starts null, so a
 * required picker counts as invalid until a value is set.
 */
fun SignUpField.toDatePicker() = SignUpItem.DatePicker(
    id = id.name.lowercase(),
    uuid = UUID.randomUUID().toString(),
    label = if(required) "$label *" else label,
    isRequired = required,
    name = name
)

fun SignUpField.toDateTimePicker() = SignUpItem.DateTimePicker(
    id = id.name.lowercase(),
    uuid = UUID.randomUUID().toString(),
    label = if(required) "$label *" else label,
    isRequired = required,
    name = name
)

/**
 * The only mapper that also keeps the raw id, as fieldId, next to its lowercased string form. A
 * field with no choices gets an empty list, and one with no multiple flag becomes single-choice,
 * so the row never holds null for either.
 */
fun SignUpField.toDropdown() = SignUpItem.Dropdown(
    id = id.name.lowercase(),
    fieldId = id,
    uuid = UUID.randomUUID().toString(),
    label = if(required) "$label *" else label,
    choices = choices ?: emptyList(),
    isMultiple = multiple ?: false,
    isRequired = required,
    name = name
)

fun SignUpField.toEmail() = SignUpItem.Email(
    id = id.name.lowercase(),
    uuid = UUID.randomUUID().toString(),
    label = if(required) "$label *" else label,
    isRequired = required,
    name = name
)

fun SignUpField.toFloat() = SignUpItem.Float(
    id = id.name.lowercase(),
    uuid = UUID.randomUUID().toString(),
    label = if(required) "$label *" else label,
    isRequired = required,
    name = name
)

/**
 * Keeps id.name in its original case, unlike the lowercasing mappers, and drops the label,
 * required flag and name. Hidden is not Validatable, so invalid() is always false for it.
 */
fun SignUpField.toHidden() = SignUpItem.Hidden(
    id = id.name,
    uuid = UUID.randomUUID().toString(),
)

fun SignUpField.toInteger() = SignUpItem.Integer(
    id = id.name.lowercase(),
    uuid = UUID.randomUUID().toString(),
    label = if(required) "$label *" else label,
    isRequired = required,
    name = name
)

fun SignUpField.toPassword() = SignUpItem.Password(
    id = id.name.lowercase(),
    uuid = UUID.randomUUID().toString(),
    label = if(required) "$label *" else label,
    isRequired = required,
    name = name
)

fun SignUpField.toPhone() = SignUpItem.Phone(
    id = id.name.lowercase(),
    uuid = UUID.randomUUID().toString(),
    label = if(required) "$label *" else label,
    isRequired = required,
    name = name
)

/**
 * When the field is required, invalid() flags the resulting Rules row for as long as its value
 * stays null.
 */
fun SignUpField.toRulesAgreed() = SignUpItem.Rules(
    id = id.name.lowercase(),
    uuid = UUID.randomUUID().toString(),
    label = if(required) "$label *" else label,
    isRequired = required,
    name = name
)

fun SignUpField.toText() = SignUpItem.Text(
    id = id.name.lowercase(),
    uuid = UUID.randomUUID().toString(),
    label = if(required) "$label *" else label,
    isRequired = required,
    name = name
)

fun SignUpField.toTextArea() = SignUpItem.TextArea(
    id = id.name.lowercase(),
    uuid = UUID.randomUUID().toString(),
    label = if(required) "$label *" else label,
    isRequired = required,
    name = name
)

/**
 * Like toHidden, keeps id.name unchanged and builds a row with no answer state, which invalid()
 * never flags.
 */
fun SignUpField.toUnknown() = SignUpItem.Unknown(
    id = id.name,
    uuid = UUID.randomUUID().toString(),
)

fun SignUpField.toUrl() = SignUpItem.Url(
    id = id.name.lowercase(),
    uuid = UUID.randomUUID().toString(),
    label = if(required) "$label *" else label,
    isRequired = required,
    name = name
)

/**
 * One row of the sign-up form. Validatable rows hold the answer in value and are sent to the
 * server; Cover, Heading and Footer only decorate the form.
 */
sealed class SignUpItem {
    // String form of the field id. For rows built by the mappers it is id.name, lowercased for
    // every type except Hidden and Unknown.
    abstract val id: String
    // Tells rows apart: it is random per mapping for mapper-built rows and simply equals id for
    // Cover, Heading and Footer.
    abstract val uuid: String

    // Because uuid mirrors id, two covers with the same id and coverUrl are equal and share a
    // uuid.
    data class Cover(override val id: String, val coverUrl: String?) : SignUpItem() {
        override val uuid: String get() = id
    }

    data class Heading(override val id: String) : SignUpItem() {
        override val uuid: String get() = id
    }

    data class Footer(override val id: String) : SignUpItem() {
        override val uuid: String get() = id
    }

    // Takes its uuid from the caller (toHidden passes a random one) and has no value field, so it
    // never holds an answer.
    data class Hidden(override val id: String, override val uuid: String) : SignUpItem()

    data class Unknown(override val id: String, override val uuid: String) : SignUpItem()

    // value, error and errorResId are vars that default to null and take part in equals and
    // hashCode, so setting them in place changes how the row compares.
    data class Text(
        override val id: String,
        override val uuid: String,
        val label: String?,
        override val isRequired: Boolean,
        override var name: String?,
        override var value: Any? = null,
        override var error: String? = null,
        override var errorResId: Int? = null
    ) : SignUpItem(), Validatable {
        /**
         * Returns a new Text through copy. The five given fields are replaced while id, uuid and
         * label stay, so the row keeps its uuid across edits. isRequired can change here even
         * though it is a val.
         */
        override fun replicate(isRequired: Boolean, name: String?, value: Any?, error: String?, errorResId: Int?): SignUpItem =
            copy(isRequired = isRequired, name = name, value = value, error = error, errorResId = errorResId)
    }

    data class TextArea(
        override val id: String,
        override val uuid: String,
        val label: String?,
        override val isRequired: Boolean,
        override var name: String?,
        override var value: Any? = null,
        override var error: String? = null,
        override var errorResId: Int? = null
    ) : SignUpItem(), Validatable {
        /**
         * Same copy rule as Text.replicate; the label survives because copy is not given one.
         */
        override fun replicate(isRequired: Boolean, name: String?, value: Any?, error: String?, errorResId: Int?): SignUpItem =
            copy(isRequired = isRequired, name = name, value = value, error = error, errorResId = errorResId)
    }

    data class Password(
        override val id: String,
        override val uuid: String,
        val label: String?,
        override val isRequired: Boolean,
        override var name: String?,
        override var value: Any? = null,
        override var error: String? = null,
        override var errorResId: Int? = null
    ) : SignUpItem(), Validatable {
        /**
         * Any of the five arguments may be null; passing null for value clears the answer in the
         * returned copy.
         */
        override fun replicate(isRequired: Boolean, name: String?, value: Any?, error: String?, errorResId: Int?): SignUpItem =
            copy(isRequired = isRequired, name = name, value = value, error = error, errorResId = errorResId)
    }

    data class Email(
        override val id: String,
        override val uuid: String,
        val label: String?,
        override val isRequired: Boolean,
        override var name: String?,
        override var value: Any? = null,
        override var error: String? = null,
        override var errorResId: Int? = null
    ) : SignUpItem(), Validatable {
        override fun replicate(isRequired: Boolean, name: String?, value: Any?, error: String?, errorResId: Int?): SignUpItem =
            copy(isRequired = isRequired, name = name, value = value, error = error, errorResId = errorResId)
    }

    // Besides the shared answer state, it holds fieldId, choices and isMultiple, none of which
    // replicate can change.
    data class Dropdown(
        override val id: String,
        val fieldId: SignUpField.FieldId,
        override val uuid: String,
        val label: String?,
        val choices: List<SignUpChoice>,
        val isMultiple: Boolean,
        override val isRequired: Boolean,
        override var name: String?,
        override var value: Any? = null,
        override var error: String? = null,
        override var errorResId: Int? = null
    ) : SignUpItem(), Validatable {
        /**
         * Read-only alias of isMultiple, so the two always agree.
         */
        val multipleChoice: Boolean get() = isMultiple

        /**
         * The copy keeps fieldId, choices and isMultiple from the current row, so only the answer
         * state and the required flag move.
         */
        override fun replicate(isRequired: Boolean, name: String?, value: Any?, error: String?, errorResId: Int?): SignUpItem =
            copy(isRequired = isRequired, name = name, value = value, error = error, errorResId = errorResId)
    }

    // value is typed Any?, so nothing in this class forces a number; the row only records what was
    // set.
    data class Float(
        override val id: String,
        override val uuid: String,
        val label: String?,
        override val isRequired: Boolean,
        override var name: String?,
        override var value: Any? = null,
        override var error: String? = null,
        override var errorResId: Int? = null
    ) : SignUpItem(), Validatable {
        override fun replicate(isRequired: Boolean, name: String?, value: Any?, error: String?, errorResId: Int?): SignUpItem =
            copy(isRequired = isRequired, name = name, value = value, error = error, errorResId = errorResId)
    }

    data class Integer(
        override val id: String,
        override val uuid: String,
        val label: String?,
        override val isRequired: Boolean,
        override var name: String?,
        override var value: Any? = null,
        override var error: String? = null,
        override var errorResId: Int? = null
    ) : SignUpItem(), Validatable {
        /**
         * As with every Validatable row, the receiver is left untouched and the edited state
         * exists only in the returned copy.
         */
        override fun replicate(isRequired: Boolean, name: String?, value: Any?, error: String?, errorResId: Int?): SignUpItem =
            copy(isRequired = isRequired, name = name, value = value, error = error, errorResId = errorResId)
    }

    data class Url(
        override val id: String,
        override val uuid: String,
        val label: String?,
        override val isRequired: Boolean,
        override var name: String?,
        override var value: Any? = null,
        override var error: String? = null,
        override var errorResId: Int? = null
    ) : SignUpItem(), Validatable {
        override fun replicate(isRequired: Boolean, name: String?, value: Any?, error: String?, errorResId: Int?): SignUpItem =
            copy(isRequired = isRequired, name = name, value = value, error = error, errorResId = errorResId)
    }

    data class Phone(
        override val id: String,
        override val uuid: String,
        val label: String?,
        override val isRequired: Boolean,
        override var name: String?,
        override var value: Any? = null,
        override var error: String? = null,
        override var errorResId: Int? = null
    ) : SignUpItem(), Validatable {
        override fun replicate(isRequired: Boolean, name: String?, value: Any?, error: String?, errorResId: Int?): SignUpItem =
            copy(isRequired = isRequired, name = name, value = value, error = error, errorResId = errorResId)
    }

    data class DatePicker(
        override val id: String,
        override val uuid: String,
        val label: String?,
        override val isRequired: Boolean,
        override var name: String?,
        override var value: Any? = null,
        override var error: String? = null,
        override var errorResId: Int? = null
    ) : SignUpItem(), Validatable {
        override fun replicate(isRequired: Boolean, name: String?, value: Any?, error: String?, errorResId: Int?): SignUpItem =
            copy(isRequired = isRequired, name = name, value = value, error = error, errorResId = errorResId)
    }

    // Same fields as DatePicker. The type alone is what separates a date-and-time answer from a
    // date answer.
    data class DateTimePicker(
        override val id: String,
        override val uuid: String,
        val label: String?,
        override val isRequired: Boolean,
        override var name: String?,
        override var value: Any? = null,
        override var error: String? = null,
        override var errorResId: Int? = null
    ) : SignUpItem(), Validatable {
        override fun replicate(isRequired: Boolean, name: String?, value: Any?, error: String?, errorResId: Int?): SignUpItem =
            copy(isRequired = isRequired, name = name, value = value, error = error, errorResId = errorResId)
    }

    // Built by toBoolean. Since only null counts as missing in invalid(), a value of false still
    // satisfies a required selector.
    data class BooleanSelector(
        override val id: String,
        override val uuid: String,
        val label: String?,
        override val isRequired: Boolean,
        override var name: String?,
        override var value: Any? = null,
        override var error: String? = null,
        override var errorResId: Int? = null
    ) : SignUpItem(), Validatable {
        override fun replicate(isRequired: Boolean, name: String?, value: Any?, error: String?, errorResId: Int?): SignUpItem =
            copy(isRequired = isRequired, name = name, value = value, error = error, errorResId = errorResId)
    }

    // Built by toRulesAgreed, with the same answer state as the other input rows.
    data class Rules(
        override val id: String,
        override val uuid: String,
        val label: String?,
        override val isRequired: Boolean,
        override var name: String?,
        override var value: Any? = null,
        override var error: String? = null,
        override var errorResId: Int? = null
    ) : SignUpItem(), Validatable {
        override fun replicate(isRequired: Boolean, name: String?, value: Any?, error: String?, errorResId: Int?): SignUpItem =
            copy(isRequired = isRequired, name = name, value = value, error = error, errorResId = errorResId)
    }
}
