/*
 * Valued wrapper around a string. Equality, hashCode and toString all use only the wrapped text,
 * so equal texts mean equal instances.
 */
package app.values

class StringValue(override val value: String) : Valued {
    override fun toString(): String {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValue) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
