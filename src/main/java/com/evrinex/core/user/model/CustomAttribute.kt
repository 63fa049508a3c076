/*
 * Holds a custom attribute as mutable fields on a BaseHydraItem, with the string codes that its
 * type field takes.
 */
package com.evrinex.core.user.model

import com.evrinex.core.common.model.BaseHydraItem

class CustomAttribute : BaseHydraItem() {

    companion object {
        const val CUSTOM_ATTRIBUTE_PROPERTY_NAME = "custom_attributes"
        const val CUSTOM_ATTRIBUTE_TYPE_TEXT = "text"
        const val CUSTOM_ATTRIBUTE_TYPE_TEXTAREA = "textarea"
        const val CUSTOM_ATTRIBUTE_TYPE_URL = "link"
        const val CUSTOM_ATTRIBUTE_TYPE_DATE_PICKER = "date"
        const val CUSTOM_ATTRIBUTE_TYPE_DATE_TIME_PICKER = "datetime"
        const val CUSTOM_ATTRIBUTE_TYPE_INTEGER = "integer"
        const val CUSTOM_ATTRIBUTE_TYPE_FLOAT = "float"
        const val CUSTOM_ATTRIBUTE_TYPE_BOOLEAN = "boolean"
        const val CUSTOM_ATTRIBUTE_TYPE_TEL = "phone"
    }

    /**
     * The annotation is kept only in source, so at runtime nothing checks that type holds one of
     * the codes above.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class CustomAttributeType

    var value: Any? = null
    var title: String? = null

    var `public`: Boolean = false

    @CustomAttributeType
    var type: String? = null

    var name: String? = null
    /**
     * Defaults to true here, while the refactor model defaults required to false.
     */
    var required: Boolean = true
}
