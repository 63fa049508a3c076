package app.ui;

import com.evrinex.data.translate.manager.TranslationManager;

import inject.Factory;

public final class DateFormatterFactory implements Factory<DateTimeFormatter> {
    /**
     * Each call builds a new formatter bound to the given translation manager.
     */
    public static DateTimeFormatter create(TranslationManager translationManager) {
        return new DateTimeFormatter(translationManager);
    }
}
