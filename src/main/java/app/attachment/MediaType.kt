/*
 * Pairs each attachment category with its wildcard MIME pattern.
 */
package app.attachment

enum class MediaType (val mimeType: String) {
    MEDIA_TYPE_IMAGE("image/*"),
    MEDIA_TYPE_VIDEO("video/*"),
    MEDIA_TYPE_FILE("*/*");

    fun mimeType() = mimeType
}
