/*
 * Lists the custom attribute kinds. The refactor model parcels them by name and reads them back
 * with valueOf.
 */
package com.evrinex.core.user.refactor.model

enum class AttributeType {
    CUSTOM_ATTRIBUTE_TYPE_TEXT,
    CUSTOM_ATTRIBUTE_TYPE_TEXT_AREA,
    CUSTOM_ATTRIBUTE_TYPE_URL,
    CUSTOM_ATTRIBUTE_TYPE_DATE_PICKER,
    CUSTOM_ATTRIBUTE_TYPE_DATE_TIME_PICKER,
    CUSTOM_ATTRIBUTE_TYPE_INTEGER,
    CUSTOM_ATTRIBUTE_TYPE_FLOAT,
    CUSTOM_ATTRIBUTE_TYPE_BOOLEAN,
    CUSTOM_ATTRIBUTE_TYPE_TEL,
    UNKNOWN
}
