package oauth

import android.net.Uri

/**
 * Hands the redirect's sso_token to [onSsoLink], with the GUID query parameter when the page
 * sends one.
 */
class SsoOAuthClient(private val onSsoLink: (ssoLink: String, additionalQueryParameters: String?) -> Unit) :
    OAuthClient() {

    override fun onRedirect(uri: Uri) {
        uri.getQueryParameter("sso_token")?.let { onSsoLink(it, uri.getQueryParameter("GUID")) }
    }
}
