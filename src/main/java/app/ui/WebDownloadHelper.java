/*
 * Sets up a WebView and sends its downloads to a bottom-sheet dialog, checking storage permission
 * first. The attach methods configure the WebView and record which permission holder and
 * FragmentManager to use. When the page starts a download, the URL and content length are stored
 * in fields before permission is checked. showDownloadSheet reads them, so a public call made
 * after permission is granted still shows the last download.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import app.dialogs.DownloadDialog;
import app.sharing.callbacks.SimpleCallback;

import com.evrinex.core.upload.refactor.RWFile;

public final class WebDownloadHelper {

    private final CustomWebViewClient webViewClient;
    private FragmentPermissions primaryDialog;
    private ActivityPermissions fallbackDialog;
    private FragmentManager fragmentManager;
    private String downloadUrl;
    private long contentLength;

    public WebDownloadHelper(CustomWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    /**
     * If a primary holder is attached it decides, and the fallback is consulted only when no
     * primary is set. With neither, the download is recorded and nothing is shown or requested.
     */
    private void onDownloadStarted(String downloadUrl, String userAgent, String contentDisposition,
                                         String mimeType, long contentLength) {
        this.downloadUrl = downloadUrl;
        this.contentLength = contentLength;

        if (this.primaryDialog == null) {

            if (this.fallbackDialog != null) {
                if (this.fallbackDialog.hasStoragePermission()) {
                    showDownloadSheet();
                } else {
                    this.fallbackDialog.requestStoragePermission();
                }
            }
        } else {
            if (this.primaryDialog.hasStoragePermission()) {
                showDownloadSheet();
            } else {
                this.primaryDialog.requestStoragePermission();
            }
        }
    }

    /**
     * Each call replaces the WebView client and download listener, so attaching the same WebView
     * again keeps only the latest helper. The transparent background lets the layout behind the
     * WebView show through.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView(WebView webView) {

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        webSettings.setAppCacheEnabled(false);
        // LOAD_NO_CACHE fetches every resource from the network and ignores cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDefaultFontSize(14);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        webView.setBackgroundColor(0x00000000);

        webView.setWebViewClient(webViewClient);

        webView.setDownloadListener(this::onDownloadStarted);
    }

    /**
     * Without a permission holder or FragmentManager, downloads from this WebView are only
     * recorded and never shown.
     */
    public void attach(WebView webView) {
        configureWebView(webView);
    }

    public void attachWebView(WebView webView) {
        attach(webView);
    }

    /**
     * Reusing the helper with attachWithFallback later still leaves this primary holder in charge,
     * because onDownloadStarted checks primary first.
     */
    public void attachWithPrimary(WebView webView, FragmentPermissions fragmentPermissions, FragmentManager fragmentManager) {
        configureWebView(webView);
        this.primaryDialog = fragmentPermissions;
        this.fragmentManager = fragmentManager;
    }

    public void attachWithFallback(WebView webView, ActivityPermissions activityPermissions, FragmentManager fragmentManager) {
        configureWebView(webView);
        this.fallbackDialog = activityPermissions;
        this.fragmentManager = fragmentManager;
    }

    /**
     * The callback is stored on the shared client, so it applies to every WebView attached through
     * this helper.
     */
    public void setClientCallback(SimpleCallback callback) {
        this.webViewClient.setListener(callback);
    }

    public void setProgressVisible(boolean visible) {
        this.webViewClient.setHandlerFlag(visible);
    }

    public void showDownloadSheet() {
        // Only contentLength and downloadUrl come from the recorded download. The other
        // constructor arguments are fixed literals and nulls, and before any download both are the
        // default null and 0.
        RWFile file = new RWFile("hydraIdMock", "idMock", "fileNameMock",
                "mimeTypeMock", contentLength, downloadUrl, null,
                null, null, "createdMock", 0);

        DownloadDialog dialog = new DownloadDialog();
        Bundle extras = new Bundle();
        extras.putParcelable("download_file_extra", file);
        dialog.setArguments(extras);

        // The sheet is shown only when a fragment manager was attached and isStateSaved() is false.
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            dialog.show(fragmentManager, "download_file_bottom_sheet");
        }
    }

}
