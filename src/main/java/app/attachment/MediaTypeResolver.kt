package app.attachment

import android.content.Context
import android.net.Uri
import app.ui.FileUtils

/**
 * Determines the enum of {@see MediaType } representation
 * for a given source {@see Uri }
 */
fun resolveMediaType(context: Context, source: Uri): MediaType {
    // getType can return null. The substring checks below also match concrete types such as
    // image/png.
    val mimeType = context.contentResolver.getType(source)
    return when {
        mimeType?.contains("image") == true -> MediaType.MEDIA_TYPE_IMAGE
        mimeType?.contains("video") == true -> MediaType.MEDIA_TYPE_VIDEO
        else -> {
            // A URI with no path segment has no name to inspect, so it is treated as a file.
            val name = source.lastPathSegment ?: return MediaType.MEDIA_TYPE_FILE
            // Fall back to the file type code derived from the file name
            return when(FileUtils.getFileTypeIcon(name)) {
                -200 -> MediaType.MEDIA_TYPE_VIDEO
                -100 -> MediaType.MEDIA_TYPE_IMAGE
                else -> MediaType.MEDIA_TYPE_FILE
            }
        }
    }
}

@JvmName("resolveContextMediaType")
fun Context.resolveMediaType(source: Uri): MediaType = resolveMediaType(this, source)
