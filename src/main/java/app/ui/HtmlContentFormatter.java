/*
 * Builds the HTML a WebView loads from raw content, adding assets named in the current
 * configuration. The WYSIWYG stylesheet goes in front, and the jQuery, WYSIWYG script and optional
 * YouTube script go after, in that order. An image-scaling script is added last, and for Hebrew
 * the result is wrapped in a right-to-left body. updateImageScaling must run before formatContent:
 * appendImageScript concatenates injectedScripts, and String.concat throws on null. Each inject
 * step rereads the configuration, so a missing asset link just skips that step.
 */
package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;

import com.evrinex.core.config.model.ConfigData;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.config.model.Parameter;
import com.evrinex.core.config.model.YoutubeScript;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.data.translate.manager.TranslationManager;

import locale.util.LanguageHelper;

/**
 * Formatter for html, to inject web view scripts.
 */
public final class HtmlContentFormatter {

    /**
     * %link% is the placeholder each inject step replaces with an asset URL.
     */
    private static final String SCRIPT_PATTERN = "<script type = \"text/javascript\" src=\"%link%\"></script>";
    private static final String WYSIWYG_CSS_PATTERN = "<link type=\"text/css\" rel=\"stylesheet\" href=\"%link%\"/>";

    private final ConfigurationManager configurationManager;
    private final TranslationManager translationManager;
    private final float screenWidthDp;
    /**
     * Holds the script built by updateImageScaling; it stays null until that method is called.
     */
    private String injectedScripts;

    public HtmlContentFormatter(Context context,
                                ConfigurationManager configurationManager,
                                TranslationManager translationManager) {
        this.configurationManager = configurationManager;
        this.translationManager = translationManager;
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Width in dp is pixels divided by density, e.g. 1080 px at density 3.0 gives 360 dp; it
        // is measured once, at construction.
        this.screenWidthDp = (displayMetrics.widthPixels / displayMetrics.density);
    }

    private String prepareContent(String content) {
        // The nesting runs from the inside out: the CSS step runs first and prepends, then each
        // script step appends, so the scripts end up after the content in jQuery, WYSIWYG, YouTube
        // order.
        String injectedContent = injectYoutubeScript(
                injectWysiwygJs(
                        injectJQuery(
                                injectWysiwygCss(content))));

        if (LanguageHelper.Companion.isHebrew(translationManager)) {
            // The RTL wrap is applied after the image script is appended, so the script ends up
            // inside the body element.
            injectedContent = wrapRtl(appendImageScript(injectedContent));
        } else {
            injectedContent = appendImageScript(injectedContent);
        }
        return injectedContent;
    }

    private String injectJQuery(String content) {
        final Configuration config = configurationManager.getConfiguration();
        String link = null;

        // Without a configuration the content comes back unchanged; once one exists, the config,
        // assets and jQuery objects in the chain are dereferenced without checks.
        if (config != null) {
            link = config.getConfig().getAssets().getJQuery().getJsLink();
        }

        if (link != null) {
            final String script = SCRIPT_PATTERN .replace("%link%", link);
            // The regex matches only CRLF pairs, which become spaces; lone line feeds are kept,
            // and no rewrite happens when there is no link.
            content = content.replaceAll("\\r\\n", " ").concat(script);
        }
        return content;
    }

    private String injectWysiwygCss(String content) {
        final Configuration config = configurationManager.getConfiguration();
        String link = null;

        if (config != null) {
            link = config.getConfig().getAssets().getWysiwyg().getCssLink();
        }

        if (link != null) {
            final String script = WYSIWYG_CSS_PATTERN.replace("%link%", link);
            // Unlike the script steps, the stylesheet link is placed before the content.
            content = script.concat(content.replaceAll("\\r\\n", " "));
        }
        return content;
    }

    private String injectWysiwygJs(String content) {
        final Configuration config = configurationManager.getConfiguration();
        String link = null;

        if (config != null) {
            link = config.getConfig().getAssets().getWysiwyg().getJsLink();
        }

        if (link != null) {
            final String script = SCRIPT_PATTERN .replace("%link%", link);
            content = content.replaceAll("\\r\\n", " ").concat(script);
        }
        return content;
    }

    /**
     * The YouTube script is added only when the hide-recommendations parameter exists and is true
     * and the assets define a YouTube script; a false value leaves the link null and the content
     * unchanged.
     */
    private String injectYoutubeScript(String content) {
        Configuration config = configurationManager.getConfiguration();

        if (config == null) {
            return content;
        }

        ConfigData configData = config.getConfig();
        Parameter<Boolean> parameter = configData.getParameters().getHideYoutubeRecommendations();

        if (parameter == null) {
            return content;
        }

        String link = null;

        if (parameter.getValue()) {
            YoutubeScript youtubeScript = configData.getAssets().getYoutubeScript();
            if (youtubeScript == null) {
                return content;
            }

            link = youtubeScript.getJs();
        }

        if (link != null) {
            final String script = SCRIPT_PATTERN .replace("%link%", link);
            content = content.replaceAll("\\r\\n", " ").concat(script);
        }

        return content;
    }

    public void updateImageScaling(int margin) {
        // Example: 360 dp with a 32 margin gives 328, so a 656×400 image is set to 328px wide and
        // 200px high, while narrower images are left alone.
        int maxWidth = (int) screenWidthDp - margin;
        // The script assigns window.onload, replacing any onload handler set by that property
        // earlier, and runs once the page has loaded.
        injectedScripts ="<script type=\"text/javascript\">\n" +
                            "    window.onload = function() {\n" +
                            "       var images = document.getElementsByTagName(\"img\");\n" +
                            "        for (var i = 0; i < images.length; ++i) {\n" +
                            "            if(images[i].naturalWidth > "+ maxWidth + ") {\n" +
                            "                images[i].style.width = \"" + maxWidth + "px\";\n" +
                            "                images[i].style.height = (images[i].naturalHeight * (" + maxWidth + "/images[i].naturalWidth)) + \"px\";\n" +
                            "            };    \n" +
                            "        };\n" +
                            "     };\n" +
                            "</script>";
    }

    public String appendImageScript(String html) {
        // Also turns CRLF pairs into spaces, and the result always ends with the scaling script.
        return html.replaceAll("\\r\\n", " ").concat(injectedScripts);
    }

    public String wrapRtl(String html) {
        // Wraps the whole fragment, scripts included, in a body with dir="rtl".
        return "<body dir=\"rtl\">" + html +"</body>";
    }

    public String formatContent(String content) {
        return prepareContent(content);
    }
}
