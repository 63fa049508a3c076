package app.attachment

import android.net.Uri
import java.io.File

/**
 * uuid identifies the item when diffing; every field counts for content equality.
 */
data class AttachmentData(
    val uuid: String,
    val fileName: String,
    val uri: Uri,
    val file: File,
    val mimeType: String,
    val size: Double,
    val showRemoveAction: Boolean = true
)
