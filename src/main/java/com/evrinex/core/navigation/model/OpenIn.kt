package com.evrinex.core.navigation.model

/**
 * Where a link opens: in the app's web view or in the browser.
 */
enum class OpenIn {
    APP,
    BROWSER
}
