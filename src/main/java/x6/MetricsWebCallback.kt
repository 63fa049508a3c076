package x6

/**
 * Host of a metrics web page: loads a page of the app's own site with the user's access token.
 */
interface MetricsWebCallback {
    fun loadAuthenticatedUrl(url: String)
}
