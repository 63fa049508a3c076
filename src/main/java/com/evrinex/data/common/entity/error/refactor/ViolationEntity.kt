/*
 * One field-level violation from an error body, copied field for field into the core Violation
 * model by toModel.
 */
package com.evrinex.data.common.entity.error.refactor

import com.evrinex.core.common.model.error.Violation

data class ViolationEntity(
        val propertyPath: String? = null,
        val message: String? = null,
) {
        fun toModel(): Violation {
                return Violation(
                        propertyPath = propertyPath,
                        message = message
                )
        }
}
