package app.util;

import android.content.Context;

import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.data.translate.manager.TranslationManager;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import app.ui.HtmlContentFormatter;
import locale.util.LanguageHelper;

/**
 * Prepares a post's HTML for a web view: adds the script that scales images down to the screen
 * width less a margin, shortens long link texts, and wraps the content for right-to-left
 * languages.
 */
public class ContentProcessor {

    private final HtmlContentFormatter htmlContentFormatter;
    private final TranslationManager translationManager;

    public ContentProcessor(Context context, ConfigurationManager configurationManager, TranslationManager translationManager) {
        this.htmlContentFormatter = new HtmlContentFormatter(context, configurationManager, translationManager);
        this.translationManager = translationManager;
        htmlContentFormatter.updateImageScaling(0);
    }

    /** The margin in dp kept beside images, which are scaled to the screen width less it. */
    public void setImageWidth(int margin) {
        htmlContentFormatter.updateImageScaling(margin);
    }

    public void setMaxLength(int margin) {
        setImageWidth(margin);
    }

    /** The content, CRLF line breaks turned into spaces, with the image scaling script after it. */
    public String cleanContent(String content) {
        return htmlContentFormatter.appendImageScript(content == null ? "" : content);
    }

    public String process(String content) {
        return cleanContent(content);
    }

    /** Cuts link texts of 30 or more characters to their first 30 and "...". */
    public void processDocument(Document document) {
        for (Element link : document.select("a")) {
            String text = link.text();
            if (text.length() >= 30 && !"dl-item-link".equals(link.className())) {
                link.text(text.substring(0, 30) + "...");
            }
        }
    }

    /** The content wrapped in a right-to-left body when the user's language reads that way. */
    public String translateContent(String content) {
        if (LanguageHelper.Companion.isHebrew(translationManager)) {
            return htmlContentFormatter.wrapRtl(content);
        }
        return content;
    }
}
