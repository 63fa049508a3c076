/*
 * Singleton comparator ordering values by their own compareTo; reversed() hands back the reverse
 * singleton instead of wrapping this one.
 */
package app.compare

import java.util.Comparator

internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrderComparator
}
