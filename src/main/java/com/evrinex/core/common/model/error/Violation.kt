/*
 * A single violation: a property path and its message, both nullable.
 */
package com.evrinex.core.common.model.error

data class Violation (val propertyPath: String? = null, val message: String? = null)
