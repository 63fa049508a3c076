/*
 * Returns the larger of two comparable values, giving back the first when they compare equal.
 */
package app.compare

internal open class ComparableMax : Comparables() {
    companion object {
        @JvmStatic
        public fun <T: Comparable<T>> max(a: T, b: T): T {
            return if (a >= b) a else b
        }
    }
}
