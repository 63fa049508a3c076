/*
 * Shows a digest web page inside a WebView, with a loading overlay over it until the page
 * finishes. The toolbar title is picked from the "digest_type_extra" value, and the page address
 * comes from "digest_extra". The request sends the device's ANDROID_ID in a header and adds the
 * current user's access token as a query parameter. onCreate sets up the toolbar, shows the
 * overlay, configures the WebView and loads the page; DigestPageClient then hides the overlay when
 * loading ends.
 */
package com.evrinex.evrinex.core.digest

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import app.ui.binding.DigestScreenBinding

class DigestViewScreen : BaseToolbarActivity() {

    companion object

    /**
     * Keeps the activity's binding so that the overlay shown in onCreate can be hidden once the
     * WebView reports that the page has finished.
     */
    private class DigestPageClient(private val binding: DigestScreenBinding) : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.loadingScreen.visibility = View.GONE
        }
    }

    private lateinit var binding: DigestScreenBinding

    // Sends the device's ANDROID_ID as a request header.
    @SuppressLint("HardwareIds")
    private fun HashMap<String, String>.addDeviceTokenHeader() {
        // Reads the ID through the activity's contentResolver, so this has to run once the
        // activity is created, as it does from onCreate.
        val deviceToken: String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        this["Evrinex-Data-Client-Device-Token"] = deviceToken
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        binding = DigestScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar, false)
        binding.toolbar.setBackgroundColor(Color.WHITE)
        binding.navigationTitle.setTextColor(ContextCompat.getColor(this, R.color.primary_text_color))
        // A missing extra, or a type other than these two, leaves the title as it is.
        if (intent.hasExtra("digest_type_extra")) {
            val digestType = intent.getStringExtra("digest_type_extra")
            when (digestType) {
                "activity_digest" -> binding.navigationTitle.setTranslatedText(R.string.notification_type_ext_digest_user, -1)
                "management_digest" -> binding.navigationTitle.setTranslatedText(R.string.notification_type_ext_digest_manager, -1)
            }
        }
        // Shown before anything loads; only DigestPageClient.onPageFinished hides it again.
        binding.loadingScreen.visibility = View.VISIBLE
        if (intent.hasExtra("digest_extra")) {
            val digestLink = intent.getStringExtra("digest_extra")
            // The cache is turned off, so each opening fetches the digest fresh; media may also
            // autoplay without a tap.
            with(binding.digestView.settings) {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                mediaPlaybackRequiresUserGesture = false
                setAppCacheEnabled(false)
                cacheMode = WebSettings.LOAD_NO_CACHE
                defaultFontSize = 14
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            }
            binding.digestView.setBackgroundColor(Color.TRANSPARENT)
            binding.digestView.webChromeClient = WebChromeClient()
            // Set before loadUrl, so the first page's finish callback already reaches this client.
            binding.digestView.webViewClient = DigestPageClient(binding)
            val requestHeaders = HashMap<String, String>()
            requestHeaders.addDeviceTokenHeader()
            // The token is added with a plain "?", so a link such as "digest/5" becomes
            // "digest/5?access_token=abc".
            binding.digestView.loadUrl("$digestLink?access_token=${userManager?.currentUser?.accessToken}", requestHeaders)
        }
    }
}
