package app.collections

/**
 * A copy of the list without the elements whose indices lie in range.
 */
fun <T> List<T>.withoutRange(range: IntRange): List<T> = filterIndexed { index, _ -> index !in range }
