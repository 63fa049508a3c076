/*
 * Declares a type holder that also reports a declared Kotlin type.
 */
package app.descriptors

import types.KotlinType

interface TypeProvider : TypeHolder {
    fun getDeclaredType() : KotlinType
}
