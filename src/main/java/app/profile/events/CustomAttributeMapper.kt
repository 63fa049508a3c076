/*
 * Converts each custom-attribute variant of ProfileItem to a CustomAttribute and back, with one
 * pair of extension functions per attribute kind. The item-to-attribute direction copies id, name,
 * value, title and the public and required flags, and stamps the AttributeType that matches the
 * variant; it drops uuid and any error state. The attribute-to-item direction copies the same
 * fields, makes a new random uuid on every call and starts with error and errorResId null. None of
 * the functions reads the incoming attribute's type, so the caller must pick the matching pair.
 */
package app.profile.events

import com.evrinex.core.user.refactor.model.AttributeType
import com.evrinex.core.user.refactor.model.CustomAttribute
import java.util.UUID

/**
 * The type comes from the receiver's variant alone, so a Boolean item always yields
 * CUSTOM_ATTRIBUTE_TYPE_BOOLEAN; uuid, error and errorResId are not carried over.
 */
fun ProfileItem.CustomAttributeTypeBoolean.toBooleanAttribute() = CustomAttribute(
    id = id,
    name = name,
    value = value,
    title = title,
    public = isPublic,
    required = isRequired,
    type = AttributeType.CUSTOM_ATTRIBUTE_TYPE_BOOLEAN
)

/**
 * Each call makes a new uuid, so mapping the same attribute twice gives two items that differ only
 * in uuid, and any earlier validation error is gone.
 */
fun CustomAttribute.toBooleanItem() = ProfileItem.CustomAttributeTypeBoolean(
    uuid = UUID.randomUUID().toString(),
    id = id,
    name = name,
    value = value,
    title = title,
    isPublic = public,
    isRequired = required,
    error = null,
    errorResId = null
)

/**
 * value is passed through unchanged, with no parsing or formatting of the date.
 */
fun ProfileItem.CustomAttributeTypeDatePicker.toDatePickerAttribute() = CustomAttribute(
    id = id,
    name = name,
    value = value,
    title = title,
    public = isPublic,
    required = isRequired,
    type = AttributeType.CUSTOM_ATTRIBUTE_TYPE_DATE_PICKER
)

/**
 * Builds a date picker item from any attribute whatever its type, so the caller must check the
 * type first.
 */
fun CustomAttribute.toDatePickerItem() = ProfileItem.CustomAttributeTypeDatePicker(
    uuid = UUID.randomUUID().toString(),
    id = id,
    name = name,
    value = value,
    title = title,
    isPublic = public,
    isRequired = required,
    error = null,
    errorResId = null
)

/**
 * Same copy as the date picker mapping, differing only in the stamped
 * CUSTOM_ATTRIBUTE_TYPE_DATE_TIME_PICKER.
 */
fun ProfileItem.CustomAttributeTypeDateTimePicker.toDateTimePickerAttribute() =
    CustomAttribute(
        id = id,
        name = name,
        value = value,
        title = title,
        public = isPublic,
        required = isRequired,
        type = AttributeType.CUSTOM_ATTRIBUTE_TYPE_DATE_TIME_PICKER
    )

/**
 * A new uuid per call here too, so the item is not matched to an earlier one by uuid.
 */
fun CustomAttribute.toDateTimePickerItem() =
    ProfileItem.CustomAttributeTypeDateTimePicker(
        uuid = UUID.randomUUID().toString(),
        id = id,
        name = name,
        value = value,
        title = title,
        isPublic = public,
        isRequired = required,
        error = null,
        errorResId = null
    )

/**
 * value is copied as it stands, with no numeric conversion or range check.
 */
fun ProfileItem.CustomAttributeTypeFloat.toFloatAttribute() = CustomAttribute(
    id = id,
    name = name,
    value = value,
    title = title,
    public = isPublic,
    required = isRequired,
    type = AttributeType.CUSTOM_ATTRIBUTE_TYPE_FLOAT
)

/**
 * error and errorResId start null, so validation has to run again on the new item.
 */
fun CustomAttribute.toFloatItem() = ProfileItem.CustomAttributeTypeFloat(
    uuid = UUID.randomUUID().toString(),
    id = id,
    name = name,
    value = value,
    title = title,
    isPublic = public,
    isRequired = required,
    error = null,
    errorResId = null
)

/**
 * Like the float mapping, no check that value holds a whole number.
 */
fun ProfileItem.CustomAttributeTypeInteger.toIntegerAttribute() = CustomAttribute(
    id = id,
    name = name,
    value = value,
    title = title,
    public = isPublic,
    required = isRequired,
    type = AttributeType.CUSTOM_ATTRIBUTE_TYPE_INTEGER
)

/**
 * Type is not read, so a text attribute passed here still becomes an integer item.
 */
fun CustomAttribute.toIntegerItem() = ProfileItem.CustomAttributeTypeInteger(
    uuid = UUID.randomUUID().toString(),
    id = id,
    name = name,
    value = value,
    title = title,
    isPublic = public,
    isRequired = required,
    error = null,
    errorResId = null
)

/**
 * value is not normalised or checked as a phone number here.
 */
fun ProfileItem.CustomAttributeTypeTel.toTelAttribute() = CustomAttribute(
    id = id,
    name = name,
    value = value,
    title = title,
    public = isPublic,
    required = isRequired,
    type = AttributeType.CUSTOM_ATTRIBUTE_TYPE_TEL
)

fun CustomAttribute.toTelItem() = ProfileItem.CustomAttributeTypeTel(
    uuid = UUID.randomUUID().toString(),
    id = id,
    name = name,
    value = value,
    title = title,
    isPublic = public,
    isRequired = required,
    error = null,
    errorResId = null
)

/**
 * Text and text area share every copied field and differ only in the stamped type.
 */
fun ProfileItem.CustomAttributeTypeText.toTextAttribute() = CustomAttribute(
    id = id,
    name = name,
    value = value,
    title = title,
    public = isPublic,
    required = isRequired,
    type = AttributeType.CUSTOM_ATTRIBUTE_TYPE_TEXT
)

fun CustomAttribute.toTextItem() = ProfileItem.CustomAttributeTypeText(
    uuid = UUID.randomUUID().toString(),
    id = id,
    name = name,
    value = value,
    title = title,
    isPublic = public,
    isRequired = required,
    error = null,
    errorResId = null
)

/**
 * Stamps CUSTOM_ATTRIBUTE_TYPE_TEXT_AREA, the only thing that tells it apart from a text
 * attribute.
 */
fun ProfileItem.CustomAttributeTypeTextArea.toTextAreaAttribute() = CustomAttribute(
    id = id,
    name = name,
    value = value,
    title = title,
    public = isPublic,
    required = isRequired,
    type = AttributeType.CUSTOM_ATTRIBUTE_TYPE_TEXT_AREA
)

fun CustomAttribute.toTextAreaItem() = ProfileItem.CustomAttributeTypeTextArea(
    uuid = UUID.randomUUID().toString(),
    id = id,
    name = name,
    value = value,
    title = title,
    isPublic = public,
    isRequired = required,
    error = null,
    errorResId = null
)

/**
 * CustomAttributeTypeUnknown maps back to AttributeType.UNKNOWN, so attributes without a dedicated item kind
 * still carry id, name and value when converted back.
 */
fun ProfileItem.CustomAttributeTypeUnknown.toUnknownAttribute() = CustomAttribute(
    id = id,
    name = name,
    value = value,
    title = title,
    public = isPublic,
    required = isRequired,
    type = AttributeType.UNKNOWN
)

/**
 * Any attribute can become an unknown item, but mapping it back gives type UNKNOWN, so a TEL
 * attribute sent through here returns as UNKNOWN.
 */
fun CustomAttribute.toUnknownItem() = ProfileItem.CustomAttributeTypeUnknown(
    uuid = UUID.randomUUID().toString(),
    id = id,
    name = name,
    value = value,
    title = title,
    isPublic = public,
    isRequired = required,
    error = null,
    errorResId = null
)

/**
 * value is copied without any URL format check.
 */
fun ProfileItem.CustomAttributeTypeUrl.toUrlAttribute() = CustomAttribute(
    id = id,
    name = name,
    value = value,
    title = title,
    public = isPublic,
    required = isRequired,
    type = AttributeType.CUSTOM_ATTRIBUTE_TYPE_URL
)

/**
 * Like the other item builders, it clears error state and makes a fresh uuid.
 */
fun CustomAttribute.toUrlItem() = ProfileItem.CustomAttributeTypeUrl(
    uuid = UUID.randomUUID().toString(),
    id = id,
    name = name,
    value = value,
    title = title,
    isPublic = public,
    isRequired = required,
    error = null,
    errorResId = null
)
