package app.task.ui

/**
 * Told when the user toggles a status in the status selector.
 */
interface StatusClickListener {

    fun onStatusClicked()
}
