package oauth

import android.net.Uri
import listener.SsoTokenListener

/** Hands the redirect's sso_token to the listener. */
open class DefaultOAuthClient(private val listener: SsoTokenListener) : OAuthClient() {

    override fun onRedirect(uri: Uri) {
        uri.getQueryParameter("sso_token")?.let { listener.onSsoToken(it) }
    }
}
