/*
 * Shows a user's avatar full screen and, on the user's own profile, lets them replace it. onCreate
 * reads the intent extras, injects and attaches both presenters, and loads the given avatar URL
 * with Picasso. Replacing the photo starts at the change-photo button, which opens a media
 * selector. onMediaSelected checks the file's size, starts the upload and shows a shimmer overlay.
 * After the upload, showAvatar displays the new image and reloads the profile. onProfileLoaded
 * then hides the overlay and stores the profile's avatar URL as an RESULT_OK result under
 * "avatar_url_extra".
 */
package com.evrinex.evrinex.core.profile.view.ui

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.avon.android.canada.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evrinex.core.profile.model.Profile
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.common.view.ui.MediaOptionSelectionFragment
import com.squareup.picasso.Picasso
import f7.AvatarPresenter
import f7.ProfilePresenter
import g7.AvatarUploadListener
import g7.CoverUploadListener
import app.util.ImageSourceListener
import app.ui.FileUtils
import j5.ProgressController
import l5.TranslationChecks
import app.ids.ViewIds
import app.util.MessageUtils
import javax.inject.Inject

class AvatarScreen : BaseToolbarActivity(), AvatarUploadListener, CoverUploadListener, ImageSourceListener {

    @Inject
    @JvmField
    var avatarUploader: AvatarPresenter? = null
    @Inject
    @JvmField
    var profileLoader: ProfilePresenter? = null
    /**
     * Read from the intent and false when the extra is absent; only when true is the change-photo
     * button made visible and clickable.
     */
    private var isMyProfile: Boolean = false
    @Inject
    @JvmField
    var progressDialog: ProgressController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_activity_avatar)
        // Injection has to come before attachView, because until then both presenters are null and
        // every ?. call on them is skipped.
        activityDelegate?.inject(this)
        avatarUploader?.attachView(this)
        profileLoader?.attachView(this)

        val userAvatarUrlExtra = intent.getStringExtra("avatar_url_extra")
        val userFullNameExtra = intent.getStringExtra("user_full_name_extra")
        isMyProfile = intent.getBooleanExtra("is_my_profile_extra", false)
        intent.getIntExtra("userId", -1)

        findViewById<TranslatableTextView>(ViewIds.toolbar_title).text = userFullNameExtra

        // The button is tinted with accentColor on every screen, including when it is not made
        // visible.
        findViewById<FloatingActionButton>(ViewIds.change_photo_fab).backgroundTintList =
            ColorStateList.valueOf(accentColor)
        if (isMyProfile) {
            findViewById<FloatingActionButton>(ViewIds.change_photo_fab).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(ViewIds.change_photo_fab)
                .setOnClickListener { onChangePhotoClick(it) }
        }
        findViewById<ImageView>(ViewIds.back_arrow).setOnClickListener { onBackClick(it) }
        // Under right-to-left layout the back arrow is mirrored horizontally.
        if (TranslationChecks.isRtl()) findViewById<ImageView>(ViewIds.back_arrow).scaleX = -1f
        else findViewById<ImageView>(ViewIds.back_arrow).scaleY = 1f

        // fit() makes Picasso wait until the ImageView is measured, then centerCrop fills its
        // bounds.
        Picasso.get()
            .load(userAvatarUrlExtra)
            .centerCrop()
            .fit()
            .into(findViewById<ImageView>(ViewIds.avatar))
    }

    private fun onBackClick(v: View?) {
        onBackPressed()
    }

    private fun onChangePhotoClick(v: View) {
        showMediaSelector()
    }

    /**
     * The selector is told event type 111 and that cropping is needed; onMediaSelected does not
     * check the event type it gets back.
     */
    private fun showMediaSelector() {
        val mediaSourceSelectionFragment = MediaOptionSelectionFragment()
        val arguments =
            Bundle().apply {
                putInt(
                    "media_selector_event_type",
                    111
                )
                putBoolean(
                    "media_selector_need_to_crop",
                    true
                )
            }
        mediaSourceSelectionFragment.arguments = arguments
        mediaSourceSelectionFragment.show(supportFragmentManager, "media_selector_fragment")
    }

    /**
     * A validateFileSize result of 1 starts the upload, and 0 shows the size error with the same
     * limit of 5. Any other result, or a file that cannot be resolved from the Uri, does nothing.
     */
    override fun onMediaSelected(eventType: Int, file: Uri?) {
        if (FileUtils.validateFileSize(this, file, 5) == 1) {
            val selectedImageFile = FileUtils.getFileFromUri(file, this)
            if (selectedImageFile != null) {
                val desiredFileName = selectedImageFile.name
                avatarUploader?.uploadAvatar(
                    desiredFileName,
                    selectedImageFile,
                    "image/*"
                )
                // The overlay stays up until hideLoading or onProfileLoaded stops and hides it.
                findViewById<ShimmerFrameLayout>(ViewIds.disabled_screen).visibility = View.VISIBLE
                findViewById<ShimmerFrameLayout>(ViewIds.disabled_screen).startShimmer()
            }
        } else if (FileUtils.validateFileSize(this, file, 5)
            == 0) {
            FileUtils.showFileSizeError(
                this,
                translationManager,
                5,
                getString(R.string.error_uploaded_file_too_large)
            )
        }
    }

    /**
     * Does nothing; the screen is updated from showAvatar.
     */
    override fun onAvatarUploaded(userUuid: String?) {}

    /**
     * Reloads the profile with the current locale so that onProfileLoaded can hand the stored
     * avatar URL back to the caller.
     */
    override fun showAvatar(avatarUrl: String) {
        progressDialog?.dismiss()
        profileLoader?.loadProfile(translationManager?.locale)
        Picasso.get()
            .load(avatarUrl)
            .centerCrop()
            .fit()
            .into(findViewById<ImageView>(ViewIds.avatar))
    }

    override fun onProfileUpdated(profile: Profile?) {}

    override fun hideLoading() {
        findViewById<ShimmerFrameLayout>(ViewIds.disabled_screen).stopShimmer()
        findViewById<ShimmerFrameLayout>(ViewIds.disabled_screen).visibility = View.GONE
    }

    /**
     * Applies the profile's language code to translationManager before hiding the overlay.
     */
    override fun onProfileLoaded(profile: Profile?) {
        translationManager?.setLocale(profile?.languageCode)
        findViewById<ShimmerFrameLayout>(ViewIds.disabled_screen).stopShimmer()
        findViewById<ShimmerFrameLayout>(ViewIds.disabled_screen).visibility = View.GONE
        val data = Intent()
        data.putExtra("avatar_url_extra", profile?.avatar)
        // setResult does not close the screen; the caller receives the avatar URL once the user
        // leaves.
        setResult(Activity.RESULT_OK, data)
    }

    /**
     * Messages and error lists are passed straight to MessageUtils with this activity.
     */
    override fun showMessage(message: String, type: Int) = MessageUtils.showMessage(this, message, type)

    override fun showErrorList(errorMessages: List<String>) =
        MessageUtils.showErrorList(this, errorMessages)
}
