package x6

/**
 * Told which row of the metrics selector was tapped; the row's checked state is already toggled.
 */
interface MetricsFilterClickListener {
    fun onFilterItemClicked(position: Int)
}
