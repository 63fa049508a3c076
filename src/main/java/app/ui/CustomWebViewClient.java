/*
 * Routes every link navigation in a WebView through a DeepLinkHandler and reports finished page
 * loads to an optional SimpleCallback via onDismiss. The setters only forward the external-links
 * flag and the page change listener into the handler, so they change how navigateTo decides. The
 * handler is built once in the constructor, so both setters can be called at any time.
 */
package app.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.sharing.callbacks.SimpleCallback;

/**
 * Custom web view client.
 */
public class CustomWebViewClient extends WebViewClient {

    private SimpleCallback listener;
    private DeepLinkHandler urlHandler;

    public CustomWebViewClient(Context context) {
        urlHandler = new DeepLinkHandler(context);
    }

    public void setListener(SimpleCallback listener) {
        this.listener = listener;
    }

    public void setHandlerFlag(boolean isEnable) {
        urlHandler.setExternalLinksEnabled(isEnable);
    }

    public void setSettings(PageChangeListener settings) {
        urlHandler.setPageChangedListener(settings);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // The listener is optional; while it is null a finished page notifies nobody.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // WebView skips loading the URL when this returns true, so navigateTo's result decides
        // whether the app or the WebView handles the link.
        return urlHandler.navigateTo(url);
    }

    /**
     * The request-based overload used from API 21 turns the request URI into a string, so both
     * overloads share the same navigateTo logic.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        final String url = request.getUrl().toString();
        return urlHandler.navigateTo(url);
    }
}
