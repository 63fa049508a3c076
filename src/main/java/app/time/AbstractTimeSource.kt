/*
 * Base time source: subclasses supply raw readings through read, and markNow wraps the current
 * reading in a TimeMark with a zero offset.
 */
package app.time

import java.util.concurrent.TimeUnit

abstract class AbstractTimeSource(unit: TimeUnit) {

    open fun markNow(): TimeMark = LongTimeMark(read(), this, Duration.ZERO)

    protected abstract fun read(): Long

    private class LongTimeMark(reading: Long, source: AbstractTimeSource, offset: Duration) : TimeMark()
}
