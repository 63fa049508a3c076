package app.ui

import android.content.Context
import com.evrinex.evrinex.RWApplication

class BaseUrlProvider {
    fun getBaseUrl(context: Context): String {
        // The cast throws for any context other than the RWApplication instance itself.
        val app = context as RWApplication
        val flavorConfig = app.applicationComponent.baseUrlBridge()
        val baseUrl = flavorConfig?.baseUrl
        // Only the development flavor may override the default base URL; elsewhere the
        // evrinex.base.url setting, when given, points the app at another host.
        return if ("brand_ca" == "development" && baseUrl != null) {
            baseUrl
        } else {
            System.getProperty("evrinex.base.url") ?: "https://academy.example/"
        }
    }
}
