package app.attachment

import android.net.Uri
import java.io.File

/**
 * id identifies the item when diffing; every field counts for content equality.
 */
data class AttachmentData(
    val id: String,
    val name: String,
    val uri: Uri,
    val file: File,
    val mediaType: String,
    val size: Double,
    val showRemoveAction: Boolean = true
)
