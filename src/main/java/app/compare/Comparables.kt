/*
 * Null-tolerant comparison and a shared natural-order comparator, both exposed as JVM static
 * helpers.
 */
package app.compare

import java.util.Comparator

internal open class Comparables {
    companion object {
        /** Null is considered less than any value. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        public fun <T: Comparable<*>> compareNullable(a: T?, b: T?): Int {
            // The same reference, including two nulls, counts as equal, so two nulls give 0 before
            // the null checks below run.
            if (a === b) return 0
            if (a == null) return -1
            if (b == null) return 1

            return (a as Comparable<T>).compareTo(b)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        public fun <T: Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator  as Comparator<T>
    }
}
