package com.evrinex.data.translate.manager

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.cache.CatalogueCache
import com.evrinex.data.translate.entity.CatalogueEntity
import com.evrinex.data.translate.exception.CatalogueNotFoundException
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Manages translations throughout the application.
 *
 * It is composed of:
 *
 *  * [ConfigurationsManager]
 *  * [DBManager]
 *  * [Context]
 */
@Instrumented
class TranslationsManager(private val context: Context,
                          private val dbManager: DBManager,
                          private val configurationManager: ConfigurationsManager,
                          private val catalogueCache: CatalogueCache) {

    /**
     * Empty locale value.
     */
    private var emptyLocaleValue = CONST_EMPTY_LOCALE

    /**
     * Locale of the app.
     */
    /**
     * Returns the locale of the app.
     */
    /**
     * Sets the locale of the app.
     */
    var locale: String
        @JvmName("locale") get() {
            // Falls back to the configuration's default locale, or to emptyLocaleValue when no
            // configuration or default is available. A locale stored in preferences always wins
            // over both.
            val prefs = context.getSharedPreferences(SHARED_PREF_NAME_TRANSLATIONS,
                Context.MODE_PRIVATE)
            var configResponseData: String? = null
            val resource = configurationManager.configuration
            if (resource != null) {
                val configurationData = resource.config
                if (configurationData != null) {
                    configResponseData = configurationData.defaultLocale
                }
            }
            var locale = emptyLocaleValue

            if (configResponseData != null)
                locale = configResponseData
            // Keeps the last known default, so a later call made while the configuration is
            // missing still falls back to it rather than to "en".
            emptyLocaleValue = locale
            return prefs.getString(SHARED_PREF_NAME_ACTUAL_LOCALE, emptyLocaleValue) ?: emptyLocaleValue

        }
        @JvmName("locale") set(value) {
            // The fallback is stored whenever the requested value is not one of the configured
            // locales. With no configuration at all, the requested value is never stored.
            var locale = emptyLocaleValue
            val resource = configurationManager.configuration
            if (resource != null) {
                val configurationData = resource.config
                if (configurationData != null) {
                    if (configurationData.defaultLocale != null)
                        locale = configurationData.defaultLocale!!
                }
            }
            val editor = context.getSharedPreferences(SHARED_PREF_NAME_TRANSLATIONS,
                Context.MODE_PRIVATE).edit()
            // A null locales list counts as "not contained", so the fallback is stored.
            if (resource != null && resource.config?.locales?.contains(value) == true) {
                editor.putString(SHARED_PREF_NAME_ACTUAL_LOCALE, value)
            } else {
                editor.putString(SHARED_PREF_NAME_ACTUAL_LOCALE, locale)
            }
            editor.apply()
        }

    fun getLocale(): String = locale

    /**
     * A null value is not one of the configured locales, so the fallback is stored.
     */
    fun setLocale(value: String?) {
        locale = value.orEmpty()
    }

    /**
     * Checks in the cache if the application's locale is setup.
     */
    val isFirstLocaleSetup: Boolean
        get() {
            val prefs = context.getSharedPreferences(SHARED_PREF_NAME_TRANSLATIONS,
                Context.MODE_PRIVATE)
            // Stays true until the locale setter runs once, whatever value it ends up storing.
            return !prefs.contains(SHARED_PREF_NAME_ACTUAL_LOCALE)
        }

    val availableLocales: ArrayList<String>
        get() {
            val arrLangCodes = ArrayList<String>()
            val sqLiteDatabase = dbManager.readableDatabase
            val cursor: Cursor
            cursor = if (sqLiteDatabase is SQLiteDatabase) {
                SQLiteInstrumentation.query(sqLiteDatabase, "translates", null, null, null, null, null, null)
            } else {
                sqLiteDatabase.query("translates", null, null, null, null, null, null)
            }
            // Every row contributes its lang_code, duplicates included. An empty table gives an
            // empty list.
            if (cursor.moveToFirst()) {
                do {
                    arrLangCodes.add(cursor.getString(cursor.getColumnIndex("lang_code")))
                } while (cursor.moveToNext())
            }
            cursor.close()
            return arrLangCodes
        }

    /**
     * Returns the translation of the value identified with the given resource.
     *
     * @param resourceId the string resource whose entry name is the translation key
     *
     * @return the translation value, or the resource's own string if no translation is found
     */
    fun getTranslationValueByKey(resourceId: Int): String {
        var output: String = context.getString(resourceId)

        // The entry name, for example "app_name" for R.string.app_name, is the key looked up in
        // the catalogue.
        val resourceKey = context.resources.getResourceEntryName(resourceId)
        val languageCode = locale
        val executor = Executors.newSingleThreadExecutor()
        // A catalogue missing from the cache is treated like an empty one, so the resource string
        // is returned.
        val cacheValue: CatalogueEntity? = try {
            catalogueCache[languageCode]
        } catch (e: CatalogueNotFoundException) {
            null
        }

        // The first domain with null messages ends the search with the resource string, even if a
        // later domain holds the key. The first matching key wins.
        val translationParsingTask = Callable {
            cacheValue?.domains?.let {
                it.forEach { domain ->
                    (domain.messages ?: return@Callable context.getString(resourceId)).forEach { cacheEntry ->
                        if (cacheEntry.key == resourceKey) {
                            return@Callable cacheEntry.value
                        }
                    }
                }
            } ?: return@Callable context.getString(resourceId)

            // Reached only when no entry matches, so the result is the resource string.
            output
        }

        val future = executor.submit(translationParsingTask)

        try {
            // Blocks the calling thread until the search finishes. On any failure the resource
            // string read above is kept.
            output = future.get() ?: output
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Lets the executor's thread end once the task is done, since a new executor is created on
        // every call.
        executor.shutdown()

        return output
    }

    companion object {
        /**
         * Name used when registering the [TranslationsManager]'s preferences.
         */
        private val SHARED_PREF_NAME_TRANSLATIONS = "translations_values"

        /**
         * The name of the application's locale used for caching.
         */
        private val SHARED_PREF_NAME_ACTUAL_LOCALE = "application_locale"

        /**
         * The constant value for locale if something went wrong.
         */
        private val CONST_EMPTY_LOCALE = "en"
    }
}
