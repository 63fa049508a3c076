/*
 * Answer state shared by input rows: editable name, value and errors, plus replicate for edited
 * copies.
 */
package com.evrinex.core.signup.model

interface Validatable {
    var name: String?
    var value: Any?
    val isRequired: Boolean
    var error: String?
    var errorResId: Int?

    fun replicate(
        isRequired: Boolean,
        name: String?,
        value: Any?,
        error: String?,
        errorResId: Int?
    ): SignUpItem
}
