package app.util

/**
 * The web view helper that screens get from Koin under this name.
 */
typealias AnalyticsTracker = app.ui.WebDownloadHelper
