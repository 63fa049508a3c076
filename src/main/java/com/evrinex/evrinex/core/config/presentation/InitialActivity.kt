/*
 * Acts as the startup screen: it asks the view model for configuration each time it resumes and
 * then routes to the next screen as the view model's results arrive. Configuration picks the
 * locale on first run and loads a catalogue per locale. User data pushes the access token into the
 * interceptors and sets the user's language. A version check may show a blocking dialog. The
 * error, home, rules, activation and failure results each start another activity and finish this
 * one, and most of them forward the incoming intent's data so a launch link is not lost.
 */
package com.evrinex.evrinex.core.config.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.evrinex.evrinex.core.common.view.ui.BaseActivity
import core.config.presentation.InitialViewModel
import app.ui.DeepLinkHandler
import app.ui.observe
import app.ui.observeEvent
import com.avon.android.canada.R
import com.newrelic.agent.android.NewRelic
import com.evrinex.core.config.model.Configuration
import com.evrinex.evrinex.bundleAppAccess.view.AcceptRulesActivity
import com.evrinex.evrinex.bundleAppAccess.view.AccessAppActivity
import com.evrinex.evrinex.core.home.view.HomeScreen
import java.io.BufferedReader
import java.io.InputStreamReader
import locale.util.LanguageHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class InitialActivity : BaseActivity() {
  private val configViewModel by viewModel<InitialViewModel>()

  private val presenter: DeepLinkHandler by lazy {
    DeepLinkHandler(this).apply {
      setExternalLinksEnabled(true)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The screen stays on while startup work runs.
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    setContentView(R.layout.layout_activity_initial)

    // The monitoring agent starts before any observer is attached, using a token read from the
    // app's assets.
    NewRelic.withApplicationToken(readNewRelicToken())
        .start(this.application)

    configViewModel.configurationLiveData.observe(this) { configuration: Configuration ->
      applyConfiguration(configuration)
    }

    configViewModel.userLiveData.observe(this) { user ->
      authInterceptor?.setAccessToken(user.accessToken)
      accessTokenInterceptor.setAccessToken(user.accessToken)
      translationManager.setLocale(user.languageCode)
    }

    configViewModel.versionCheckLiveData.observe(this) { isUpdateCritical ->
      showVersionDialog(isUpdateCritical)
    }

    configViewModel.errorLiveData.observe(this) { message ->
      Toast.makeText(this, message, Toast.LENGTH_LONG).show()
      startActivity(Intent(this, AccessAppActivity::class.java))
      finish()
    }

    configViewModel.homeEvent.observeEvent(this) {
      Intent(this, HomeScreen::class.java).let { homeIntent ->
        if (!presenter.openDeepLinkWithBackStack(intent.dataString)) {
          startActivity(homeIntent)
        }

        finish()
      }
    }

    configViewModel.rulesEvent.observeEvent(this) {
      Intent(this, AcceptRulesActivity::class.java)
          .also { acceptActivationIntent ->
            acceptActivationIntent.data = intent.data
          }
          .let { intent ->
            startActivity(intent)
          }

      finish()
    }

    configViewModel.activationEvent.observeEvent(this) {
      Intent(this, AccessAppActivity::class.java)
          .also { accessActivationIntent ->
            accessActivationIntent.putExtra("open_activation_fragment", true)
            accessActivationIntent.data = intent.data
          }
          .let { intent ->
            startActivity(intent)
          }

      finish()
    }

    configViewModel.failureEvent.observeEvent(this) {
      Intent(this, AccessAppActivity::class.java)
          .also { accessActivationIntent ->
            accessActivationIntent.data = intent.data
          }
          .let { intent ->
            startActivity(intent)
          }

      finish()
    }
  }

  override fun onResume() {
    super.onResume()

    // Loading from onResume means every return to this screen, such as coming back from the store,
    // runs the whole configuration flow again.
    configViewModel.loadConfiguration()
  }

  private fun showVersionDialog(isCritical: Boolean) {
    AlertDialog.Builder(this)
        .apply {
          // The dialog cannot be dismissed, so the user must choose a button.
          setCancelable(false)
          setTitle(translationManager.getTranslationValueByKey(R.string.title_version_dialog))

          // A critical update offers only the store. The regular dialog also lets the user
          // continue: loadMyDetails resumes the startup flow with the current version.
          if (isCritical) {
            setMessage(translationManager.getTranslationValueByKey(R.string.message_version_critical_dialog))
            setPositiveButton(translationManager.getTranslationValueByKey(R.string.button_update)) { _, _ ->
              openStore()
            }
          } else {
            setMessage(translationManager.getTranslationValueByKey(R.string.message_version_regular_dialog))
            setNegativeButton(translationManager.getTranslationValueByKey(R.string.button_use_old)) { _, _ ->
              configViewModel.loadMyDetails()
            }
            setPositiveButton(translationManager.getTranslationValueByKey(R.string.button_update)) { _, _ ->
              openStore()
            }
          }
        }
        .create()
        .show()
  }

  private fun openStore() {
    try {
      // The store app's URI is tried first; if no activity handles it, the same page is opened as
      // a web URL.
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (exception: ActivityNotFoundException) {
      startActivity(
          Intent(
              Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }

  }

  private fun readNewRelicToken(): String {
    val builder = StringBuilder()

    // Lines are appended without separators, so the token is the file's lines joined with newlines
    // removed.
    val reader = BufferedReader(InputStreamReader(assets.open("new_relic.txt")))

    var line = reader.readLine()
    while (line != null) {
      builder.append(line)

      line = reader.readLine()
    }

    reader.close()

    return builder.toString()
  }

  private fun applyConfiguration(configuration: Configuration) {
    // The device language is used only on the first locale setup and only if the configuration
    // lists it; otherwise the configured default is used. Later runs keep whatever locale was
    // already set.
    if (translationManager.isFirstLocaleSetup()) {
      val locale = LanguageHelper.getDeviceLanguage()

      if (configuration.config.locales.contains(locale)) {
        translationManager.setLocale(locale)
      } else {
        translationManager.setLocale(configuration.config.defaultLocale)
      }
    }

    // A catalogue is requested for every configured locale, not only the selected one.
    configuration.config.locales.forEach { locale ->
      configViewModel.loadCatalogue(locale)
    }
  }
}
