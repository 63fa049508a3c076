/*
 * Prepares HTML content for display, either as a page with injected assets or as Android Spanned
 * text. format runs the full chain: it puts the configured WYSIWYG stylesheet in front, appends
 * the jQuery, WYSIWYG and optional YouTube scripts, then the image-resize script, and wraps
 * everything in an RTL body for Hebrew. Each asset is added only when its link is configured, and
 * the configuration is read again on every call. setImageMaxWidth fills the resize script, so it
 * has to run before format or appendImageScript. truncateLongLinks works separately on a parsed
 * jsoup Document.
 */
package app.util

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import locale.util.LanguageHelper
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

class HtmlContentFormatter(context: Context, private val configurationManager: ConfigurationsManager, private val translationManager: TranslationsManager) {

    /**
     * This stays null until setImageMaxWidth is called. appendImageScript appends whatever it
     * holds.
     */
    private var imageResizeScript: String? = null
    /**
     * The width is worked out once, at construction. For example, 1080 px at density 2.625 is
     * about 411.4 dp.
     */
    private var screenWidthDp = with(context.resources.displayMetrics) {
        widthPixels / density
    }

    private fun applyAllTransforms(html: String): String {
        // The stylesheet is prepended and the scripts are appended in chain order. The RTL wrapper
        // is applied last, so it encloses all of the content.
        return html.injectWysiwygCss()
            .injectJQuery()
            .injectWysiwygJs()
            .injectYoutubeScript().let {
                if (LanguageHelper.isHebrewLocale(translationManager)) wrapRtl(appendImageScript(it)) else appendImageScript(it)
            }
    }

    private fun isLinkElement(element: Element): Boolean {
        return element.tagName() == "a"
    }

    private fun String.injectJQuery(): String {
        val template = "<script type = \"text/javascript\" src=\"%link%\"></script>"
        var html = this
        configurationManager.getConfiguration()?.config?.assets?.jQuery?.jsLink?.let {
            // CRLF pairs become spaces only when the link exists. With no jQuery link, the text is
            // returned unchanged.
            html = html.replace(Regex("\\r\\n"), " ")
            html += template.replace("%link%", it)
        }
        return html
    }

    private fun String.injectWysiwygCss(): String {
        val template = "<link type=\"text/css\" rel=\"stylesheet\" href=\"%link%\"/>"
        configurationManager.getConfiguration()?.config?.assets?.wysiwyg?.cssLink?.let {
            // The stylesheet link goes in front of the content, unlike the scripts, which are
            // appended.
            return template.replace("%link%", it) + this.replace(Regex("\\r\\n"), " ")
        }
        return this
    }

    private fun String.injectWysiwygJs(): String {
        val template = "<script type = \"text/javascript\" src=\"%link%\"></script>"
        var html = this
        configurationManager.getConfiguration()?.config?.assets?.wysiwyg?.jsLink?.let {
            html = html.replace(Regex("\\r\\n"), " ")
            html += template.replace("%link%", it)
        }
        return html
    }

    private fun String.injectYoutubeScript(): String {
        val template = "<script type = \"text/javascript\" src=\"%link%\"></script>"
        var html = this

        // A script is chosen only when hideYoutubeRecommendations is true and a script URL is
        // configured. A false or missing flag adds nothing.
        val youtubeJsLink = configurationManager.getConfiguration()?.config?.parameters?.hideYoutubeRecommendations?.value?.let { hide ->
            if (hide) configurationManager.getConfiguration()?.config?.assets?.youtubeScript?.js else null
        }

        youtubeJsLink?.let {
            html = html.replace(Regex("\\r\\n"), " ")
            html += template.replace("%link%", it)
        }

        return html
    }

    private fun isShortText(element: Element) = element.text().length < 30

    /**
     * A 45-character link text becomes its first 30 characters plus "...", 33 characters in all,
     * and any child elements are replaced by that plain text. className is the whole class
     * attribute, so only an element whose class is exactly "dl-item-link" is skipped.
     */
    private fun truncateText(element: Element) {
        if (element.className() != "dl-item-link") {
            val text = element.text()
            element.text(text.substring(0, 30) + "...")
        }
    }

    /**
     * Null input gives null. API 24 and later use compact mode, and older versions use the
     * single-argument overload.
     */
    fun toSpanned(html: String?): Spanned? = if (html != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(html)
        }
    } else null

    fun setImageMaxWidth(marginDp: Int) {
        // For a 411.4 dp screen and a 32 dp margin, the limit is 411 − 32 = 379. The script runs
        // on window load and scales any image naturally wider than 379 to 379 px wide, keeping its
        // aspect ratio.
        val maxWidthDp = screenWidthDp.toInt() - marginDp
        imageResizeScript = "<script type=\"text/javascript\">\n" +
                "    window.onload = function() {\n" +
                "       var images = document.getElementsByTagName(\"img\");\n" +
                "        for (var i = 0; i < images.length; ++i) {\n" +
                "            if(images[i].naturalWidth > $maxWidthDp) {\n" +
                "                images[i].style.width = \"${maxWidthDp}px\";\n" +
                "                images[i].style.height = (images[i].naturalHeight * ($maxWidthDp / images[i].naturalWidth)) + \"px\";\n" +
                "            };\n" +
                "        };\n" +
                "     };\n" +
                "</script>"
    }

    fun appendImageScript(html: String) = html.replace(Regex("\\r\\n"), " ") + imageResizeScript

    fun wrapRtl(html: String) = "<body dir=\"rtl\">$html</body>"

    fun format(html: String): String = applyAllTransforms(html)

    /**
     * Only the YouTube step is applied, with no stylesheet, other scripts, resize script or RTL
     * wrapper.
     */
    fun injectYoutube(html: String): String = html.injectYoutubeScript()

    /**
     * Every element is visited, but only <a> elements with text of 30 or more characters are
     * changed.
     */
    fun truncateLongLinks(document: Document) {
        document.allElements.forEach {
            if (isLinkElement(it) && !isShortText(it)) truncateText(it)
        }
    }
}
