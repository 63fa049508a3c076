/*
 * Reads translations from the translates table and keeps the chosen locale in private shared
 * preferences. getLocale resolves the locale, falling back to the configured default.
 * getTranslationValueByKey loads and deserializes that locale's catalogue and searches it for the
 * resource's entry name, else it returns the resource's own string. setLocale stores a locale only
 * when the configuration lists it.
 */
package com.evrinex.data.translate.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.translate.model.Catalogue;
import com.evrinex.core.translate.model.Domain;
import com.evrinex.core.translate.model.Message;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.data.translate.cache.DBCatalogueReader;
import com.evrinex.data.translate.entity.CatalogueEntity;
import com.evrinex.data.translate.entity.CatalogueEntityKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * This class is for getting translations from the database
 */
@Deprecated
@Instrumented
public final class TranslationManager {

    private static final String PREFERENCE_FILE_NAME = "translations_values";
    private static final String APPLICATION_LOCALE = "application_locale";
    /**
     * Static and overwritten by getLocale whenever the configuration has a default, so all
     * instances share it. It keeps the last default even after the configuration returns null.
     */
    private static String EMPTY_LOCALE_VALUE = "en";

    private final Context context;
    private final DBCatalogueReader catalogueReader;
    private final Serializer serializer;
    private final DBManager dbManager;
    private final ConfigurationManager configurationManager;

    TranslationManager(Context context, DBCatalogueReader catalogueReader, Serializer serializer, DBManager dbManager, ConfigurationManager configurationManager) {
        this.context = context;
        this.catalogueReader = catalogueReader;
        this.serializer = serializer;
        this.dbManager = dbManager;
        this.configurationManager = configurationManager;
    }

    /**
     * Return all available locales
     *
     * @return ArrayList<String> available locales
     */
    public ArrayList<String> getAvailableLocales() {
        // Collects lang_code from every row in cursor order; an empty table gives an empty list.
        ArrayList<String> availableLocales = new ArrayList<>();
        SQLiteDatabase db = dbManager.getReadableDatabase();
        Cursor locales;
        if (!(db instanceof  SQLiteDatabase)) {
            locales = db.query("translates", null, null, null, null, null, null);
        } else {
            locales = SQLiteInstrumentation.query(
                    db,
                    "translates",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
        }

        if (locales.moveToFirst()) {
            do {
                String locale = locales.getString(locales.getColumnIndex("lang_code"));
                availableLocales.add(locale);
            } while (locales.moveToNext());
        }
        locales.close();

        return availableLocales;
    }

    /**
     * Returns the stored preference if any. Otherwise it returns the latest configured default
     * seen, or "en" if none has been seen yet.
     */
    public String getLocale() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        Configuration configuration = configurationManager.getConfiguration();
        if (configuration != null) {
            String newLocale = configuration.getConfig().getDefaultLocale();
            if (newLocale != null) {
                EMPTY_LOCALE_VALUE = newLocale;
            }
        }
        return sharedPreferences.getString(APPLICATION_LOCALE, EMPTY_LOCALE_VALUE);
    }

    /**
     * Return translation value by key
     *
     * @param key - translation key
     */
    public String getTranslationValueByKey(int key) {
        // The resource string is the fallback, and its entry name (for example "ok" for
        // R.string.ok) is the key searched in the catalogue.
        String defaultValue = context.getString(key);
        String keyName = context.getResources().getResourceEntryName(key);
        CatalogueEntity catalogueEntity = serializer.deserialize(catalogueReader.getValue(getLocale().toLowerCase()), CatalogueEntity.class);
        Catalogue catalogue = null;
        if (catalogueEntity != null) {
           catalogue = CatalogueEntityKt.transform(catalogueEntity);
        }
        // The search runs on a one-off single thread, but result.get() blocks the caller until it
        // finishes, so the call is still synchronous.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Catalogue finalCatalogue = catalogue;
        String finalDefaultValue = defaultValue;
        Future<String> result = executor.submit(() -> {
            // The first message whose key equals keyName, scanning domains in list order, wins.
            // Null domain or message lists fall through to the fallback.
            if (finalCatalogue != null) {
                List<Domain> domains = finalCatalogue.getDomains();
                if (domains == null) return finalDefaultValue;
                for (Domain domain : domains) {
                    List<Message> messages = domain.getMessages();
                    if (messages == null) continue;
                    for (Message message : messages) {
                        String keyToCompare = message.getKey();
                        if (keyToCompare != null && keyToCompare.equals(keyName))
                            return message.getValue();
                    }
                }
            }
            return finalDefaultValue;
        });
        // If the task fails or is interrupted, the stack trace is printed and the resource string
        // is returned.
        try {
            defaultValue = result.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        executor.shutdown();
        return defaultValue;
    }

    /**
     * True until setLocale has stored a value under application_locale.
     */
    public boolean isFirstLocaleSetup() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        return !sharedPreferences.contains(APPLICATION_LOCALE);
    }

    /**
     * Set locale for application, falling back to the default locale if the given one is not supported
     *
     * @param locale - locale key
     */
    public void setLocale(String locale) {
        // The configuration must be present here, since it is dereferenced without a check.
        Configuration configuration = configurationManager.getConfiguration();
        String defaultLocale = configuration.getConfig().getDefaultLocale();
        if (defaultLocale == null) {
            defaultLocale = EMPTY_LOCALE_VALUE;
        }

        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // List.contains uses equals, so the match is exact and case-sensitive. With locales
        // ["en","fr"], "fr" is stored, but "FR" or "de" stores the default.
        if (configuration.getConfig().getLocales().contains(locale)) {
            editor.putString(APPLICATION_LOCALE, locale);
        } else {
            editor.putString(APPLICATION_LOCALE, defaultLocale);
        }
        // apply updates the in-memory preferences at once, so a following getLocale sees the new
        // value; the disk write happens in the background.
        editor.apply();
    }
}
