package app.ui

import android.content.Context
import com.evrinex.evrinex.RWApplication

class BaseUrlProvider {
    fun getBaseUrl(context: Context): String {
        // The cast throws for any context other than the RWApplication instance itself.
        val app = context as RWApplication
        val flavorConfig = app.applicationComponent.baseUrlBridge()
        val baseUrl = flavorConfig?.baseUrl
        // Only the development flavor may override the default base URL
        return if ("brand_ca" == "development" && baseUrl != null) {
            baseUrl
        } else {
            "https://academy.example/"
        }
    }
}
