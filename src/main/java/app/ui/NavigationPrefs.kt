/*
 * Stores one navigation flag in its own private preferences file, keyed by the file name; it reads
 * false until saveNavigationFlag commits a value.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences

class NavigationPrefs(context: Context) {
    private val prefKey = "navigation_utils"
    private val prefs: SharedPreferences = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE)
    private val editor: SharedPreferences.Editor = prefs.edit()

    fun saveNavigationFlag(value: Boolean) {
        editor.putBoolean(prefKey, value)
        editor.commit()
    }

    fun isNavigationEnabled(): Boolean {
        return prefs.getBoolean(prefKey, false)
    }
}
