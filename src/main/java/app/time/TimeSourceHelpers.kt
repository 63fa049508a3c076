package app.time

/**
 * The top bit of l is lost in the shift, so values beyond ±2^62 wrap; for example fromLong(5)
 * gives Duration(11).
 */
fun fromLong(l: Long) = encodeLong(l)

// Shifts the value left and sets the lowest bit as a unit marker
private fun encodeLong(l: Long): Duration = Duration((l shl 1) + 1L)
