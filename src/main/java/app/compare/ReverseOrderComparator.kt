/*
 * Singleton comparator that swaps the arguments to invert natural order; reversing it returns the
 * natural singleton.
 */
package app.compare

import java.util.Comparator

internal object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
