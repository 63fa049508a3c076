package thumbor

/**
 * Builds the address of an image resized by a Thumbor server: host + "unsafe/WxH/" + the image's
 * path or address, e.g. "https://host/thumbor/unsafe/120x80/https://host/media/a.png".
 */
class ThumborUrlBuilder private constructor(private val host: String) {

    fun load(imagePath: String): Request = Request(imagePath)

    inner class Request(private val imagePath: String) {
        private var width = 0
        private var height = 0

        fun size(width: Int, height: Int): Request = apply {
            this.width = width
            this.height = height
        }

        fun build(): String {
            val base = if (host.endsWith("/")) host else "$host/"
            val size = if (width > 0 || height > 0) "${width}x$height/" else ""
            return base + "unsafe/" + size + imagePath.removePrefix("/")
        }
    }

    companion object {
        @JvmStatic
        fun create(host: String): ThumborUrlBuilder = ThumborUrlBuilder(host)
    }
}
