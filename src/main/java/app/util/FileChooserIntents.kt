/*
 * Builds an ACTION_GET_CONTENT intent for openable files of any type, narrowed by EXTRA_MIME_TYPES
 * only when a non-empty list is given.
 */
package app.util

import android.content.Intent

object FileChooserIntents {
    fun createFileChooserIntent(types: Array<String>? = null, allowMultiple: Boolean = false): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            if (!types.isNullOrEmpty()) {
                putExtra(Intent.EXTRA_MIME_TYPES, types)
            }
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
            addCategory(Intent.CATEGORY_OPENABLE)
        }

        return intent
    }
}
