/*
 * Shows the user's profile as an editable list of rows, driven by EditProfileAdapter and
 * EditProfileViewModel. Row events come up from the adapter through a callback and become
 * view-model calls or launches of the language, date and date-time picker screens. Their results
 * come back through onActivityResult under request codes 333, 1002 and 1003. View-model state is
 * collected and turned into list updates, row errors, toasts and activity results. The
 * disabledScreen view is shown when a save, media pick or language refresh starts and hidden again
 * by later results, errors or upload start.
 */
package com.evrinex.evrinex.core.profile.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.editprofile.EditProfileAdapter
import app.editprofile.ProfileHeaderViewHolder
import app.profile.EditProfileViewModel
import app.profile.events.ProfileAction
import app.profile.events.ProfileEvent
import app.profile.events.ProfileItem
import app.sharing.callbacks.UploadCallback
import app.ui.FileUtils
import app.ui.binding.ProfileSettingsBinding
import app.ui.collect
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.common.view.ui.MediaOptionSelectionFragment
import com.evrinex.evrinex.core.common.view.ui.ProfileDatePickerViewScreen
import com.evrinex.evrinex.core.common.view.ui.ProfileDateTimePickerViewScreen
import com.evrinex.evrinex.core.settings.ui.LanguageSelectorScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class EditProfileScreen : BaseToolbarActivity(), UploadCallback {
    /**
     * Assigned in onCreate before any other use; reading it earlier would throw because it is
     * lateinit.
     */
    private lateinit var binding: ProfileSettingsBinding
    private val viewModel: EditProfileViewModel by viewModel()
    /**
     * Stays null until setupRecycler runs, so every use goes through a safe call.
     */
    private var profileAdapter: EditProfileAdapter? = null
    /**
     * Returned by isScreenViewEnabled; nothing here changes it from true.
     */
    private var backEnabled = true
    /**
     * Holds the title of the row whose date or date-time picker was opened last, so the picked
     * value can be routed back to that row; opening another picker overwrites it.
     */
    private var pendingDate: String = ""

    /**
     * Set up the recycler view.
     */
    private fun setupRecycler() {
        profileAdapter = EditProfileAdapter {
            when (it) {
                is ProfileEvent.SetToolbarEvent -> {
                    setupToolbar(it.toolbar, it.isDefaultArrow)
                }

                is ProfileEvent.HandleSaveEvent -> {
                    // saveProfileDetails reports whether a save went ahead: true shows
                    // disabledScreen, false hides it.
                    binding.disabledScreen.visibility = if (viewModel.saveProfileDetails(
                            firstName = it.firstName,
                            lastName = it.lastName,
                            isValid = it.isFieldsValid(),
                            updatedAttributes = it.updatedAttributes
                        )
                    ) View.VISIBLE else View.GONE
                }


                is ProfileEvent.MediaSelectorEvent -> {
                    openMediaSelector(it.eventTypeExtra)
                }

                // Cancelling reloads the stored profile rather than keeping the edited rows.
                ProfileEvent.Cancel -> onProfileRequested()
                is ProfileEvent.LanguageClick -> {
                    val languages = Intent(this, LanguageSelectorScreen::class.java)
                    languages.putExtra("current_user_locale", it.langCode)
                    // Request code 333 is matched in onActivityResult to apply the chosen
                    // language.
                    startActivityForResult(languages, 333)
                }
                is ProfileEvent.DatePickerClick -> {
                    pendingDate = it.title
                    val intent = Intent(this, ProfileDatePickerViewScreen::class.java)
                    startActivityForResult(intent, 1002)
                }
                is ProfileEvent.DateTimePickerClick -> {
                    pendingDate = it.title
                    val intent = Intent(this, ProfileDateTimePickerViewScreen::class.java)
                    startActivityForResult(intent, 1003)
                }
            }


        }
        with(binding) {
            val recycyler = LinearLayoutManager(this@EditProfileScreen)
            list.layoutManager = recycyler
            list.adapter = profileAdapter
            // The layout manager and adapter are attached here, so later submitList calls from
            // state collection have a list to render into.
            list.isNestedScrollingEnabled = false
        }
    }

    /**
     * Open the media selector dialog for the given event type, with cropping enabled.
     */
    private fun openMediaSelector(eventType: Int) {
        // Shown before the dialog opens; onUploadStarted, onError and the Idle and InvalidData
        // actions hide it again.
        binding.disabledScreen.visibility = View.VISIBLE
        MediaOptionSelectionFragment().apply {
            this.arguments = Bundle().apply {
                putInt(
                    "media_selector_event_type",
                    eventType
                )
                putBoolean(
                    "media_selector_need_to_crop",
                    true
                )
            }
        }.show(supportFragmentManager, "media_selector_fragment")
    }

    /**
     * collect state from viewModel
     */
    private fun collectLifecycleFlows() {
        // Each emitted action is handled by type; actions not listed fall to the else branch and
        // are ignored.
        collect(viewModel.state, this) {
            when (it) {
                is ProfileAction.UpdateEditProfileAdapter -> {
                    // The rows may be built on a list whose header still waits for the profile
                    // (its diff runs in the background), so the profile is applied again after.
                    profileAdapter?.submitList(it.currentList) { viewModel.profile?.let(::updateProfileItems) }
                }
                is ProfileAction.CustomAttributes -> {
                    // An empty attribute list leaves the scroll position, disabledScreen and rows
                    // untouched.
                    if (it.attributes.isNotEmpty()) {
                        binding.list.scrollToPosition(0)
                        binding.disabledScreen.visibility = View.GONE
                        // Copies of the attributes and of the current rows are passed; with no
                        // adapter list, an empty ArrayList is passed instead.
                        viewModel.mapAttributes(
                            it.attributes.toCollection(ArrayList()),
                            profileAdapter?.currentList?.toCollection(ArrayList()) ?: ArrayList()
                        )
                    }
                }
                is ProfileAction.GetMyProfile2 -> updateProfileItems(it.profile)
                is ProfileAction.Idle -> {
                    binding.disabledScreen.visibility = View.GONE
                    // The limit of 5 matches the one passed to checkFileSizeLimit in
                    // onFilesSelected.
                    FileUtils.showFileTooLargeToast(
                        this,
                        translationManager,
                        5,
                        getString(com.avon.android.canada.R.string.error_uploaded_file_too_large)
                    )
                }

                is ProfileAction.InvalidData -> {
                    binding.disabledScreen.visibility = View.GONE
                    profileAdapter?.showItemErrors(it.items)
                }

                is ProfileAction.OpenAvatarScreen -> {
                    // Only the result is set; the screen is not finished here.
                    setResult(it.resultCode, it.data)

                }
                is ProfileAction.ProfileError -> onError(it.message)
                is ProfileAction.ProfileDataReceivedMessage -> {
                    // The result uses code 359 with the action's intent, then the header and
                    // language rows take the new profile before the message is shown.
                    setResult(359, it.intent)
                    updateProfileItems(it.profile)
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }
                is ProfileAction.ViolationsError -> {
                    // Server violations are mapped onto copies of the current rows, with an empty
                    // list when the adapter has none.
                    viewModel.mapValidationErrors(
                        it.error, profileAdapter?.currentList?.toCollection(ArrayList()) ?: ArrayList()
                    )
                }

                else -> Unit
            }
        }
    }

    override fun isScreenViewEnabled(): Boolean = backEnabled

    override fun onUploadStarted() {
        binding.disabledScreen.visibility = View.GONE
    }

    override fun onFilesSelected(requestCode: Int, listUri: List<Uri>) {
        // An empty selection returns early; only the first of several URIs is used.
        val uri =  listUri.firstOrNull() ?: return
        val file = FileUtils.getFileFromUri(uri, this)
        // Code 111 fills the avatar and 222 the cover; any other code updates no header image but
        // still reaches handleImageResult.
        if (requestCode == 111) {
            profileAdapter?.setHeaderPhoto(uri, ProfileHeaderViewHolder.ImageType.AVATAR)
        }
        if (requestCode == 222) {
            profileAdapter?.setHeaderPhoto(uri, ProfileHeaderViewHolder.ImageType.COVER)

        }
        // The size check against limit 5 is passed along with the request code and file, so the
        // view model decides what to do with an oversized file.
        viewModel.handleImageResult(
            FileUtils.checkFileSizeLimit(this, uri, 5), requestCode, file
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The adapter must exist before loading and collecting start, or early state updates would
        // hit a null adapter and be dropped.
        setupRecycler()
        viewModel.loadProfile()
        collectLifecycleFlows()
    }

    override fun onError(message: String?) {
        binding.disabledScreen.visibility = View.GONE
        profileAdapter?.launchHeaderPhotoPicker()
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 333 && resultCode == RESULT_OK) {
            val selectedLangName = data?.getStringExtra("selected_language_extra")
            val currentItems = profileAdapter?.currentList?.toMutableList() ?: mutableListOf()
            // indexOfFirst gives -1 when no language row exists; the list is then resubmitted
            // unchanged.
            val languageItemIndex = currentItems.indexOfFirst { it is ProfileItem.Language2 }

            if (languageItemIndex != -1) {
                // A fresh uuid makes the copy unequal to the old row even if the language name is
                // the same.
                currentItems[languageItemIndex] =
                    (currentItems[languageItemIndex] as ProfileItem.Language2).copy(
                        uuid = UUID.randomUUID().toString(),
                        language = selectedLangName
                    )
            }
            profileAdapter?.submitList(currentItems)
            // The screen stays disabled until the refreshed profile comes back through the state
            // flow.
            binding.disabledScreen.visibility = View.VISIBLE
            viewModel.refreshProfile(selectedLangName)
        }
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            val selectedDate = data?.getStringExtra("profile_date_picker_extras")
            // A missing extra is skipped, leaving the row as it was.
            selectedDate?.let { profileAdapter?.setDatePickerValue(it, pendingDate) }

        }
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            val selectedDate = data?.getStringExtra("profile_date_time_picker_extras")
            selectedDate?.let { profileAdapter?.setDateTimePickerValue(it, pendingDate) }

        }
        // The base class receives every result, including the codes handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        profileAdapter?.resumeHeader()
    }

    /**
     * Rebuilds the list with the given profile copied into every header and language row, each
     * with a new uuid; other rows are kept as they are. For example, [Header2, field, Language2]
     * becomes [new Header2, same field, new Language2].
     */
    private fun updateProfileItems(profile: Profile) {
        val currentItems = profileAdapter?.currentList?.toMutableList() ?: mutableListOf()
        currentItems.forEachIndexed { index, item ->
            if (item is ProfileItem.Header2) {
                // Replacing an element by index is not a structural change, so editing the list
                // while iterating over it is allowed.
                currentItems[index] = item.copy(
                    uuid = UUID.randomUUID().toString(),
                    profile = profile
                )
            }
            if (item is ProfileItem.Language2) {
                currentItems[index] = item.copy(
                    uuid = UUID.randomUUID().toString(),
                    profile = profile
                )
            }
        }
        profileAdapter?.submitList(currentItems)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only losing window focus triggers this; regaining it does nothing.
        if (!hasFocus) {
            onFocusLost()
        }
    }

    /** Cancelling the edits shows the saved profile again. */
    private fun onProfileRequested() {
        viewModel.loadProfile()
    }

    /** A field that loses focus with the window (a dialog opens) hands its value on. */
    private fun onFocusLost() {
        // When nothing holds focus, currentFocus is null and the call is skipped.
        currentFocus?.clearFocus()
    }
}
