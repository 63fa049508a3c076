/*
 * Static factory that builds a DateTimeFormatter bound to the given TranslationManager.
 */
package app.ui;

import com.evrinex.data.translate.manager.TranslationManager;


public final class DateFormatterFactory {
    public static DateTimeFormatter create(TranslationManager translationManager) {
        return new DateTimeFormatter(translationManager);
    }
}
