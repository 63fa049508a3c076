package app.ui

import com.evrinex.data.user.manager.PermissionsManager

/**
 * Answers the settings screen's questions about what the signed-in user may do.
 */
class PermissionsHelper(private val permissionsManager: PermissionsManager) {

    fun isPasswordChangeAllowed(): Boolean = permissionsManager.canChangePassword()
}
