/*
 * Names the two validation failures that the change-password screen displays.
 */
package com.evrinex.evrinex.core.security

enum class ValidationError {
    EMPTY_FIELD,
    WRONG_PASSWORDS,
}
