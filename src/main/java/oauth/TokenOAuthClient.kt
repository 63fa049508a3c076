package oauth

import android.net.Uri

/** Hands the redirect's authorization code to [onCode]. */
class TokenOAuthClient(private val onCode: (code: String) -> Unit) : OAuthClient() {

    override fun onRedirect(uri: Uri) {
        uri.getQueryParameter("code")?.let(onCode)
    }
}
