/*
 * Reports that an upload started, and which file URIs were picked for a request code.
 */
package app.sharing.callbacks

import android.net.Uri

interface UploadCallback {
    fun onUploadStarted()
    fun onFilesSelected(requestCode: Int, uris: List<Uri>)
}
