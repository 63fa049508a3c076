package listener

/**
 * Receives the single sign-on token that the web sign-in page hands back in its redirect.
 */
interface SsoTokenListener {
    fun onSsoToken(token: String)
}
