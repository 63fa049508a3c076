package app.sharing

import android.content.Context
import app.sharing.callbacks.ItemTextListener

/**
 * What the download sheet asks of whoever downloads its file.
 */
interface DownloadCallback {
    fun attach(view: ItemTextListener)

    fun openPdf(url: String?, fileName: String?)

    fun openFile(url: String?, context: Context)

    fun cancel()

    fun onDestroyed()
}
