/*
 * Full-screen dialog that shows one web page with an optional title. The binding exists only
 * between onCreateView and onDestroyView, and the arguments are read once the view exists. onStart
 * stretches the window to the whole screen and clears its background, so only the layout is drawn.
 * onDestroyView destroys the web view before it drops the binding.
 */
package popup

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import app.ui.binding.WebviewPopupBinding

/**
 * Popup that shows one web page. The caller passes the page in "yanbal_popup_url_extra" and an
 * optional title in "yanbal_popup_title_extra"; without a title the header text stays empty.
 */
class WebViewPopupDialog : DialogFragment() {

    /**
     * Null outside the view's lifetime, so each use checks it first and does nothing once the view
     * is gone.
     */
    private var binding: WebviewPopupBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WebviewPopupBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.title.text = arguments?.getString(TITLE_EXTRA).orEmpty()
        binding.closeIcon.setOnClickListener { dismiss() }
        // Tapping the dimmed area outside the card closes the popup too.
        binding.root.setOnClickListener { dismiss() }
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = WebChromeClient()
            webViewClient = WebViewClient()
            // With no URL argument, the web view loads nothing and stays empty.
            arguments?.getString(URL_EXTRA)?.let { loadUrl(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Set in onStart, once the dialog's window exists; MATCH_PARENT in both directions
            // makes the popup cover the screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        // The web view is destroyed before the binding is cleared, because after that nothing here
        // can reach it.
        binding?.webView?.destroy()
        binding = null
        super.onDestroyView()
    }

    private companion object {
        const val URL_EXTRA = "yanbal_popup_url_extra"
        const val TITLE_EXTRA = "yanbal_popup_title_extra"
    }
}
