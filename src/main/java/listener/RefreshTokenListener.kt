package listener

/**
 * Receives the refresh token that the web sign-in page hands back in its redirect.
 */
interface RefreshTokenListener {
    fun onRefreshToken(refreshToken: String)
}
