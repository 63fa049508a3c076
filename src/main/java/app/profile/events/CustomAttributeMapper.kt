package app.profile.events

import com.evrinex.core.user.refactor.model.AttributeType
import com.evrinex.core.user.refactor.model.CustomAttribute
import java.util.UUID

/**
 * Every item-to-CustomAttribute mapper takes attributeType from the receiver's subclass and drops
 * uuid. A round trip keeps id, name, value, title and the flags, but not uuid.
 */
fun ProfileItem.BooleanAttribute.toBooleanAttribute() = CustomAttribute(
    id = id,
    name = name,
    value = value,
    title = title,
    public = isPublic,
    required = isRequired,
    attributeType = AttributeType.CUSTOM_ATTRIBUTE_TYPE_BOOLEAN
)

/**
 * Every CustomAttribute-to-item mapper draws a new random uuid, so mapping the same attribute
 * twice gives items with different uuids. Reuse the first result where identity must hold.
 */
fun CustomAttribute.toBooleanItem() = ProfileItem.BooleanAttribute(
    uuid = UUID.randomUUID().toString(),
    id = id,
    name = name,
    value = value,
    title = title,
    isPublic = public,
    isRequired = required
)

/**
 * isPublic and isRequired map onto public and required. The names differ between the two models,
 * and every pair here maps them the same way.
 */
fun ProfileItem.DatePickerAttribute.toDatePickerAttribute() = CustomAttribute(
    id = id,
    name = name,
    value = value,
    title = title,
    public = isPublic,
    required = isRequired,
    attributeType = AttributeType.CUSTOM_ATTRIBUTE_TYPE_DATE_PICKER
)

fun CustomAttribute.toDatePickerItem() = ProfileItem.DatePickerAttribute(
    uuid = UUID.randomUUID().toString(),
    id = id,
    name = name,
    value = value,
    title = title,
    isPublic = public,
    isRequired = required
)

fun ProfileItem.DateTimePickerAttribute.toDateTimePickerAttribute() =
    CustomAttribute(
        id = id,
        name = name,
        value = value,
        title = title,
        public = isPublic,
        required = isRequired,
        attributeType = AttributeType.CUSTOM_ATTRIBUTE_TYPE_DATE_TIME_PICKER
    )

fun CustomAttribute.toDateTimePickerItem() =
    ProfileItem.DateTimePickerAttribute(
        uuid = UUID.randomUUID().toString(),
        id = id,
        name = name,
        value = value,
        title = title,
        isPublic = public,
        isRequired = required
    )

fun ProfileItem.FloatAttribute.toFloatAttribute() = CustomAttribute(
    id = id,
    name = name,
    value = value,
    title = title,
    public = isPublic,
    required = isRequired,
    attributeType = AttributeType.CUSTOM_ATTRIBUTE_TYPE_FLOAT
)

fun CustomAttribute.toFloatItem() = ProfileItem.FloatAttribute(
    uuid = UUID.randomUUID().toString(),
    id = id,
    name = name,
    value = value,
    title = title,
    isPublic = public,
    isRequired = required
)

fun ProfileItem.IntegerAttribute.toIntegerAttribute() = CustomAttribute(
    id = id,
    name = name,
    value = value,
    title = title,
    public = isPublic,
    required = isRequired,
    attributeType = AttributeType.CUSTOM_ATTRIBUTE_TYPE_INTEGER
)

fun CustomAttribute.toIntegerItem() = ProfileItem.IntegerAttribute(
    uuid = UUID.randomUUID().toString(),
    id = id,
    name = name,
    value = value,
    title = title,
    isPublic = public,
    isRequired = required
)

fun ProfileItem.TelAttribute.toTelAttribute() = CustomAttribute(
    id = id,
    name = name,
    value = value,
    title = title,
    public = isPublic,
    required = isRequired,
    attributeType = AttributeType.CUSTOM_ATTRIBUTE_TYPE_TEL
)

fun CustomAttribute.toTelItem() = ProfileItem.TelAttribute(
    uuid = UUID.randomUUID().toString(),
    id = id,
    name = name,
    value = value,
    title = title,
    isPublic = public,
    isRequired = required
)

fun ProfileItem.TextAttribute.toTextAttribute() = CustomAttribute(
    id = id,
    name = name,
    value = value,
    title = title,
    public = isPublic,
    required = isRequired,
    attributeType = AttributeType.CUSTOM_ATTRIBUTE_TYPE_TEXT
)

fun CustomAttribute.toTextItem() = ProfileItem.TextAttribute(
    uuid = UUID.randomUUID().toString(),
    id = id,
    name = name,
    value = value,
    title = title,
    isPublic = public,
    isRequired = required
)

fun ProfileItem.TextAreaAttribute.toTextAreaAttribute() = CustomAttribute(
    id = id,
    name = name,
    value = value,
    title = title,
    public = isPublic,
    required = isRequired,
    attributeType = AttributeType.CUSTOM_ATTRIBUTE_TYPE_TEXT_AREA
)

fun CustomAttribute.toTextAreaItem() = ProfileItem.TextAreaAttribute(
    uuid = UUID.randomUUID().toString(),
    id = id,
    name = name,
    value = value,
    title = title,
    isPublic = public,
    isRequired = required
)

/**
 * UnknownAttribute maps back to AttributeType.UNKNOWN, so attributes without a dedicated item kind
 * still carry id, name and value when converted back.
 */
fun ProfileItem.UnknownAttribute.toUnknownAttribute() = CustomAttribute(
    id = id,
    name = name,
    value = value,
    title = title,
    public = isPublic,
    required = isRequired,
    attributeType = AttributeType.UNKNOWN
)

/**
 * None of the item mappers read the receiver's attributeType. The caller picks the mapper, so a
 * mismatch silently yields the wrong item kind.
 */
fun CustomAttribute.toUnknownItem() = ProfileItem.UnknownAttribute(
    uuid = UUID.randomUUID().toString(),
    id = id,
    name = name,
    value = value,
    title = title,
    isPublic = public,
    isRequired = required
)

fun ProfileItem.UrlAttribute.toUrlAttribute() = CustomAttribute(
    id = id,
    name = name,
    value = value,
    title = title,
    public = isPublic,
    required = isRequired,
    attributeType = AttributeType.CUSTOM_ATTRIBUTE_TYPE_URL
)

fun CustomAttribute.toUrlItem() = ProfileItem.UrlAttribute(
    uuid = UUID.randomUUID().toString(),
    id = id,
    name = name,
    value = value,
    title = title,
    isPublic = public,
    isRequired = required
)
