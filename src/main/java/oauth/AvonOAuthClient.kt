package oauth

import android.net.Uri
import listener.RefreshTokenListener

/** Hands the redirect's refresh_token to the listener. */
class AvonOAuthClient(private val listener: RefreshTokenListener) : OAuthClient() {

    override fun onRedirect(uri: Uri) {
        uri.getQueryParameter("refresh_token")?.let { listener.onRefreshToken(it) }
    }
}
