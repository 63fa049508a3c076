package app.ui

/**
 * Opens a page that a web view's link leads to in a popup, instead of leaving the screen.
 */
interface PageChangeListener {
    fun openPopup(url: String)
}
