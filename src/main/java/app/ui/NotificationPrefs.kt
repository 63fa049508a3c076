/*
 * Keeps two boolean flags in a private preferences file: whether notifications are on, keyed by
 * the file name, and whether a Firebase update is pending. Both read false until set.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences

class NotificationPrefs(context: Context) {
    private val prefName = "notification_utils"
    private val prefs: SharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    private val editor: SharedPreferences.Editor = prefs.edit()
    private val needUpdateKey = "need_to_update_firebase"

    fun isNotificationsEnabled(): Boolean {
        return prefs.getBoolean(prefName, false)
    }

    fun isNeedToUpdateFirebase(): Boolean {
        return prefs.getBoolean(needUpdateKey, false)
    }

    fun setNeedToUpdateFirebase(value: Boolean) {
        editor.putBoolean(needUpdateKey, value)
        // commit writes synchronously on the calling thread and returns only after the value is
        // stored.
        editor.commit()
    }

    fun setNotificationsEnabled(value: Boolean) {
        editor.putBoolean(prefName, value)
        editor.commit()
    }
}
