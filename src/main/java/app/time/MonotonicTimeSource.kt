/*
 * Singleton source that reads System.nanoTime, a monotonic counter unaffected by wall-clock
 * changes, in nanoseconds.
 */
package app.time

import java.util.concurrent.TimeUnit

public object MonotonicTimeSource : AbstractTimeSource(TimeUnit.NANOSECONDS) {
    override fun read(): Long = System.nanoTime()
    override fun toString(): String = "TimeSource(System.nanoTime())"
}
