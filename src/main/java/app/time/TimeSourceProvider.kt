/*
 * Global access point that forwards markNow and toString to MonotonicTimeSource.
 */
package app.time

object TimeSourceProvider {
    private val source = MonotonicTimeSource
    override fun toString(): String = source.toString()
    fun markNow(): TimeMark = source.markNow()
}
