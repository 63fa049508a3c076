/*
 * Holds a language code and value with a mutable checked flag, and can be stored with Java
 * serialization.
 */
package com.evrinex.core.translate.model

import java.io.Serializable

data class Language(
    var isChecked: Boolean = false,
    var langCode: String? = null,
    var langValue: String? = null
) : Serializable
