/*
 * Both open methods choose a target file and hand it to download, which runs DownloadFile and
 * copies the response body into that file. Callbacks reach the view set by attach only through
 * view?, so after onDestroyed nothing is delivered.
 */
package app.sharing

import android.content.Context
import android.net.Uri
import app.sharing.callbacks.ItemTextListener
import app.ui.ErrorHandler
import com.evrinex.core.common.observer.DefaultObserver
import com.evrinex.core.download.interactor.DownloadFile
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File

/**
 * Downloads a file and saves it; the attached view gets the saved file's path through
 * onTextSubmitted, or the error through onError.
 */
class DownloadFilePresenter(private val downloadFile: DownloadFile) : DownloadCallback {

    private var view: ItemTextListener? = null

    override fun attach(view: ItemTextListener) {
        this.view = view
    }

    /**
     * Saved under fileName in the temporary folder, which is the app's cache folder.
     */
    override fun openPdf(url: String?, fileName: String?) {
        // An explicit fileName wins; otherwise the name comes from the url. For example,
        // a/b/report gives report, which becomes report.pdf, while Report.PDF is kept as is
        // because the suffix check ignores case.
        val name = fileName ?: nameOf(url)
        download(url, File(System.getProperty("java.io.tmpdir") ?: ".", if (name.endsWith(".pdf", true)) name else "$name.pdf"))
    }

    override fun openFile(url: String?, context: Context) {
        download(url, File(context.cacheDir, nameOf(url)))
    }

    override fun cancel() = downloadFile.dispose()

    override fun onDestroyed() {
        downloadFile.dispose()
        view = null
    }

    /**
     * Takes the url's last path segment and keeps only its final name part. A null url, an empty
     * segment, "." or ".." falls back to download.
     */
    private fun nameOf(url: String?): String = url?.let { Uri.parse(it).lastPathSegment }?.let { File(it).name }?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "download"

    private fun download(url: String?, target: File) {
        downloadFile.execute(object : DefaultObserver<Response<ResponseBody>>() {
            override fun onNext(response: Response<ResponseBody>) {
                val body = response.body()
                // A failed status or a missing body is reported with the HTTP message, and nothing
                // is written.
                if (!response.isSuccessful || body == null) {
                    view?.onError(response.message())
                    return
                }
                try {
                    // use closes both streams even when copying throws. A file already at the
                    // target path is overwritten.
                    body.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
                    view?.onTextSubmitted(target.path)
                } catch (e: Exception) {
                    view?.onError(e.message ?: e.toString())
                }
            }

            override fun onError(e: Throwable) {
                view?.let { ErrorHandler.reportError(it, e) }
            }
        }, DownloadFile.Params.payload(url))
    }
}
