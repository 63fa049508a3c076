/*
 * Shows a profile avatar full screen using AvatarArgs from the launching intent. For the user's
 * own profile, it also lets them pick, upload and report back a new image. The control path runs
 * from the change-photo button to the media selector, then to onFilesSelected through
 * UploadCallback, and from there to viewModel.updateAvatar. The view model's state stream then
 * drives loadAvatar, finishWithAvatar or onError. A shimmer overlay, disabledScreen, covers the
 * screen while an upload is pending.
 */
package com.evrinex.evrinex.core.profile.presentation

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import app.sharing.callbacks.UploadCallback
import com.avon.android.canada.R
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.data.common.cache.DBCleaner
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.common.view.ui.MediaOptionSelectionFragment
import com.evrinex.evrinex.core.profile.model.AvatarArgs
import com.squareup.picasso.Picasso
import app.ui.binding.EditAvatarBinding
import locale.util.LanguageHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.ProfileViewModel
import app.profile.events.ProfileAction
import app.ui.FileUtils
import app.ui.observeWith
import app.ui.setShimmerActive

class AvatarScreen : BaseToolbarActivity(), UploadCallback {
    private var binding: EditAvatarBinding? = null
    private val viewModel by viewModel<ProfileViewModel>()
    /**
     * This uses the configured secondary brand color when present and otherwise falls back to the
     * brand_secondary resource.
     */
    private val brandSecondaryColor by lazy { configurationManager?.configuration?.config?.parameters.let { it?.colorBrandSecondary?.value?.toColorInt() ?: ContextCompat.getColor(this, R.color.brand_secondary) } }
    private val dbCleaner by inject<DBCleaner>()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditAvatarBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        val avatarArgs = intent.getParcelableExtra<AvatarArgs>("avatar_args_extra")
        binding?.apply {
            toolbarTitle.text = avatarArgs?.fullName
            changePhotoFab.backgroundTintList = ColorStateList.valueOf(brandSecondaryColor)
            // Only for the own profile is the button made visible and clickable; otherwise it
            // keeps its layout-defined state.
            if (avatarArgs?.isMyProfile == true) {
                changePhotoFab.isVisible = true
                changePhotoFab.setOnClickListener { showMediaSelector() }
            }
            backArrow.setOnClickListener { onBackPressed() }
            // The back arrow is mirrored horizontally for Hebrew, a right-to-left language.
            backArrow.scaleX = if (LanguageHelper.isDeviceHebrew()) -1f else 1f

            // fit() waits until the ImageView is measured and sizes the request to it, which
            // Picasso requires before centerCrop.
            Picasso.get()
                .load(avatarArgs?.avatarUrl)
                .centerCrop()
                .fit()
                .into(avatar)
        }

        // subscribe to profile events
        viewModel.getState().observeWith(this) { action ->
            when (action) {
                is ProfileAction.ProfileError -> onError(action.message)
                is ProfileAction.GetMyProfile2 -> finishWithAvatar(action.profile)
                is ProfileAction.UpdateAvatar2 -> loadAvatar(action.rwFile.url)
                else -> Unit
            }
        }
    }

    override fun onError(message: String?) {
        binding?.disabledScreen?.stopShimmer()
        binding?.disabledScreen?.isVisible = false
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    private fun loadAvatar(url: String?) {
        // The locally stored profile is cleared before the uploaded image's URL is shown.
        dbCleaner.clearProfile()
        Picasso.get()
            .load(url)
            .centerCrop()
            .fit()
            .into(binding?.avatar)
    }

    private fun finishWithAvatar(profile: Profile) {
        // This sets RESULT_OK with the new URL under "avatar_url_extra" but does not finish the
        // activity, so the caller receives it when the user leaves the screen.
        binding?.disabledScreen?.setShimmerActive(false)
        val intent = Intent()
        intent.putExtra("avatar_url_extra", profile.avatar)
        setResult(RESULT_OK, intent)
    }

    private fun showMediaSelector() {
        MediaOptionSelectionFragment().also {
            it.arguments = Bundle().apply {
                putInt("media_selector_event_type", 111)
                // This asks the selector to crop the chosen image before returning it.
                putBoolean("media_selector_need_to_crop", true)
            }
        }.show(supportFragmentManager, "media_selector_fragment")
    }

    override fun onUploadStarted() {
        binding?.disabledScreen?.stopShimmer()
        binding?.disabledScreen?.isVisible = false
    }

    override fun onFilesSelected(eventId: Int, listUri: List<Uri>) {
        // get uri
        val uri = listUri.firstOrNull() ?: return
        // check file size
        when {
            // A result of 1 means the file is within the limit of 5. The check runs a second time
            // when this branch fails: a result of 0 shows the too-large toast, and any other value
            // is ignored.
            FileUtils.checkFileSizeLimit(this, uri, 5) == 1 -> {
                // get file
                val file = FileUtils.getFileFromUri(uri, this) ?: return
                // call view model
                viewModel.updateAvatar(file.name, file, "image/*")
                // shimmer
                binding?.disabledScreen?.isVisible = true
                // The overlay stays up until onError or onUploadStarted hides it.
                binding?.disabledScreen?.startShimmer()
            }

            FileUtils.checkFileSizeLimit(this, uri, 5) == 0 -> {
                FileUtils.showFileTooLargeToast(
                    this,
                    translationManager,
                    5,
                    getString(R.string.error_uploaded_file_too_large)
                )
            }

            else -> Unit // do nothing
        }
    }
}
