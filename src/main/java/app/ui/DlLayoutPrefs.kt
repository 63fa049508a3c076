/*
 * Persists one integer layout mode in a private preferences file, using the file name as the key
 * too; it reads 2 when nothing has been saved.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences

class DlLayoutPrefs(context: Context) {
    private val prefName = "dl_layout_utils"
    private val prefs: SharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    private val editor: SharedPreferences.Editor = prefs.edit()

    fun getLayoutMode(): Int {
        return prefs.getInt(prefName, 2)
    }

    fun setLayoutMode(layout: Int) {
        editor.putInt(prefName, layout)
        editor.commit()
    }
}
