/*
 * Language checks that treat the legacy code "iw" and "he" as the same Hebrew language. They apply
 * to the device default locale and to the locale of both translation managers. getDeviceLanguage
 * maps "iw" to "he", and each Hebrew check accepts either code.
 */
package locale.util

import com.evrinex.data.translate.manager.TranslationManager
import com.evrinex.data.translate.manager.TranslationsManager

import java.util.Locale

class LanguageHelper {
  companion object {
    fun getDeviceLanguage(): String {
      var currentLocale = Locale.getDefault().language
      // Java may report Hebrew under its legacy code "iw"
      if (currentLocale == "iw") {
        currentLocale = "he"
      }
      return currentLocale
    }

    fun isHebrew(translationManager: TranslationManager):Boolean {
      return translationManager.locale == "he" ||  translationManager.locale == "iw"
    }

    fun isHebrewLocale(manager: TranslationsManager):Boolean {
      return manager.locale == "he" ||  manager.locale == "iw"
    }

    fun isDeviceHebrew():Boolean {
      // This reads the raw language rather than getDeviceLanguage, so both codes must be compared.
      val currentLocale = Locale.getDefault().language
      return currentLocale == "he" || currentLocale == "iw"
    }

  }
}
