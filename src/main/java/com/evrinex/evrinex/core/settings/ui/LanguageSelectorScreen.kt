/*
 * Lets the user pick one language from the translation manager's locale codes and returns the pick
 * to the caller. onCreate turns each code that has a matching string resource into a row, and the
 * list is refiltered on every search edit. Done hands the checked code to the view model, but the
 * screen finishes only when viewModel.state delivers a profile-received or violations-error
 * action. Checks are kept on the languages list, which keepTappedLanguage updates from the adapter
 * before each filter and before saving.
 */
package com.evrinex.evrinex.core.settings.ui

import settings.adapters.LanguageAdapter
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.sharing.callbacks.FilePickerCallback
import com.evrinex.core.translate.model.Language
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.common.view.ui.configureToolbar
import app.ui.binding.LookupActivityBinding
import app.profile.events.ProfileAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.EditProfileViewModel
import app.ui.ColorDrawableUtils
import app.ui.collect
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

class LanguageSelectorScreen : BaseToolbarActivity(), FilePickerCallback, TextView.OnEditorActionListener,
    TextWatcher {

    private val viewModel: EditProfileViewModel by viewModel()

    private val languages = mutableListOf<Language>()
    /**
     * A HashSet drops duplicate codes and has no fixed order, so the list order follows the set,
     * not the sort of the codes. It is filled on first use in onCreate, once the base activity
     * holds its translation manager.
     */
    private val localeCodes by lazy { HashSet<String>(translationManager.availableLocales) }
    private val languagesAdapter = LanguageAdapter()

    private var currentLocale: String = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = LookupActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.iconSave.setColorFilter(brandSecondaryColor)
        binding.iconSaveRoot.setOnClickListener { onDoneClicked() }

        binding.toolbar.configureToolbar(this, false, brandSecondaryColor, -1)

        ColorDrawableUtils.setStrokeAndFill(
            binding.searchFieldBackground.background,
            -1,
            1
        )

        binding.searchField.setListener(this)
        binding.searchField.setOnEditorActionListener(this)
        binding.searchField.addTextChangedListener(this)

        intent.extras?.let {
            // Without extras, or without this key, the code stays "en".
            currentLocale = it.getString("current_user_locale", "en")
        }

        // Each code becomes a row whose first argument is true only when the code equals
        // currentLocale, so at most one row starts checked. The resource is looked up by the
        // lowercased code as a string name. For a code "fr" with no string named fr, getIdentifier
        // returns 0 and getString throws Resources.NotFoundException, so the catch leaves that
        // code out of the list.
        localeCodes.forEach {
            try {
                languages.add(
                    Language(
                        it == currentLocale,
                        it.lowercase(Locale(currentLocale)),
                        resources.getString(
                            resources.getIdentifier(
                                it.lowercase(
                                    Locale(currentLocale)
                                ), "string", packageName
                            )
                        )
                    )
                )
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }

        with(binding.lookupList) {
            layoutManager = LinearLayoutManager(this@LanguageSelectorScreen)
            adapter = languagesAdapter
        }
        languagesAdapter.submitList(languages)

        // Only the two cases that call returnSelectedLanguage end the screen. GetMyProfile2 passes
        // its profile to updateMyProfile and waits for a later action. On a violations error the
        // result carries translationManager.locale rather than the chosen code.
        collect(viewModel.state, this) { action ->
            when (action) {
                is ProfileAction.GetMyProfile2 -> {
                    viewModel.updateMyProfile(action.profile)
                }
                is ProfileAction.ProfileDataReceivedMessage -> { returnSelectedLanguage(action.profile?.langCode) }
                is ProfileAction.ViolationsError -> { returnSelectedLanguage(translationManager.locale) }
                else -> {
                    // Noop
                }
            }
        }
    }

    private fun onDoneClicked() {
        // This searches every row, whether the search text shows it or not. If no row is checked,
        // null is sent.
        keepTappedLanguage()
        viewModel.refreshProfile(languages.find { it.isChecked }?.langCode)
    }

    // A tap checks a copy in the adapter's list only: carry it over to every row.
    private fun keepTappedLanguage() {
        languagesAdapter.currentList.find { it.isChecked }?.let { checked ->
            languages.forEach { it.isChecked = it.langCode == checked.langCode }
        }
    }

    /**
     * The result is RESULT_OK even when the code is null, for example when the received profile is
     * null.
     */
    private fun returnSelectedLanguage(languageCode: String?) {
        val returnIntent = Intent()
        returnIntent.putExtra("selected_language_extra", languageCode)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    /**
     * The search key only hides the keyboard and consumes the action, since filtering already runs
     * on every text change. Any other action returns false so default handling goes on.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard()
            return true
        }
        return false
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * keepTappedLanguage runs first so a row checked in the list now shown is not lost when that
     * list is replaced. Matching is a case-insensitive substring test on langValue under
     * Locale.ROOT, so typing "ita" keeps a row whose value is "Italian". Empty text keeps every
     * row with a non-null langValue, and a row with a null langValue never matches.
     */
    override fun afterTextChanged(editable: Editable?) {
        keepTappedLanguage()
        val filtered = ArrayList<Language>()
        languages.forEach {
            if (it.langValue?.lowercase(Locale.ROOT)
                    ?.contains(editable.toString().lowercase(Locale.ROOT)) == true
            ) {
                filtered.add(it)
            }
        }
        languagesAdapter.submitList(filtered)
    }

    override fun onPickFile() {
        // No action needed on this screen
    }

    override fun onBackPressed() = super<BaseToolbarActivity>.onBackPressed()
}
