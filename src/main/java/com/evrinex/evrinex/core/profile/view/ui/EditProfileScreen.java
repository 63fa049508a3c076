/*
 * Shows and edits the signed-in user's profile: names, language, avatar, cover image and the
 * server-defined custom attributes. onCreate binds views, injects the presenters, attaches them
 * and asks for the profile in the current locale. Each loaded or updated profile goes through
 * bindProfile, which fills the form and then requests the custom attribute definitions;
 * onCustomAttributesLoaded builds one view per matching attribute and hides the loading overlays.
 * disabledScreen acts as a busy overlay: it is shown before language reloads, uploads and saves,
 * and hidden by hideLoading, onError, onValidationErrors, failed file checks or the next attribute
 * load. Uploaded image URLs go back to the caller through a shared result Intent.
 */
package com.evrinex.evrinex.core.profile.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.core.level.model.UserLevel;
import com.evrinex.core.profile.model.Profile;
import com.evrinex.core.user.model.CustomAttribute;
import com.evrinex.core.user.model.User;
import com.evrinex.data.common.entity.error.Violation;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;
import com.evrinex.evrinex.core.common.view.ui.MediaOptionSelectionFragment;
import com.evrinex.evrinex.core.common.view.ui.ProfileDatePickerViewScreen;
import com.evrinex.evrinex.core.common.view.ui.ProfileDateTimePickerViewScreen;
import com.evrinex.evrinex.core.home.view.ui.HomeScreen;
import com.evrinex.evrinex.core.settings.view.ui.LanguageSelector;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import f7.ContentPresenter;
import f7.LanguageManager;
import f7.ProfilePresenter;

import g7.AvatarUploadListener;
import g7.CoverUploadListener;
import g7.CustomAttributesListener;
import g7.ImageUploadCallback;
import g7.ProfileEditListener;

import app.util.ImageSourceListener;
import app.util.LoadMoreListener;

import h7.CustomAttributeView;
import h7.CustomAttributeViewFactory;
import h7.DatePickerCallback;
import h7.DateTimePickerCallback;
import h7.UrlAttributeView;

import app.util.DimensionUtils;
import j5.ProgressController;
import j5.FileIconResolver;
import app.util.ViewUtils;

import app.util.MessageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the listener interfaces so the attached presenters and child views can call back into
 * this screen; each callback runs against the fields and views set up in onCreate.
 */
public class EditProfileScreen extends BaseToolbarActivity implements LoadMoreListener, AvatarUploadListener,
        CoverUploadListener, ImageSourceListener, AppBarLayout.OnOffsetChangedListener, ProfileEditListener,
        ImageUploadCallback, CustomAttributesListener {

    @Inject
    ProfilePresenter profilePresenter;
    @Inject
    LanguageManager languageManager;
    @Inject
    ProgressController progressController;
    @Inject
    CustomAttributeViewFactory customAttributeViewFactory;
    @Inject
    ContentPresenter settingsPresenter;

    @BindString(R.string.error_uploaded_file_too_large)
    protected String fileTooLargeDefault;
    @BindColor(R.color.white_opacity_5)
    protected int white5Color;
    @BindView(R.id.save_button)
    protected ImageView saveButton;
    @BindColor(R.color.primary_text_color)
    protected int primaryTextColor;
    @BindView(R.id.main_appbar)
    protected AppBarLayout appBarLayout;
    @BindView(R.id.disabled_screen)
    protected ShimmerFrameLayout disabledScreen;
    @BindView(R.id.navigation_title)
    protected TranslatableTextView navigationTitle;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.default_view_header)
    protected RelativeLayout defaultHeader;
    @BindView(R.id.shimmer_view_header)
    protected ShimmerFrameLayout loadingHeader;
    @BindView(R.id.user_cover)
    protected ImageView cover;
    @BindView(R.id.user_avatar)
    protected CircleImageView avatar;
    @BindView(R.id.avatar_icon)
    protected ImageView avatarIcon;
    @BindView(R.id.first_name)
    protected TranslatableEditText firstName;
    @BindView(R.id.last_name)
    protected TranslatableEditText lastName;
    @BindView(R.id.settings_option_value)
    protected TranslatableTextView settingsOptionValue;
    @BindView(R.id.settings_option_icon)
    protected ImageView settingsOptionIcon;
    @BindView(R.id.language_option_value)
    protected TextView selectedLanguageLabel;
    @BindView(R.id.language_option_title)
    protected TranslatableTextView languageLabel;
    @BindView(R.id.update_cover_button)
    protected RelativeLayout updateCoverButton;
    @BindView(R.id.update_cover_button_label)
    protected TranslatableTextView updateCoverLabel;
    @BindView(R.id.update_cover_button_icon)
    protected ImageView updateCoverIcon;
    @BindView(R.id.language_root)
    protected RelativeLayout languageRoot;
    @BindView(R.id.language_divider)
    protected View languageDivider;
    @BindView(R.id.custom_attributes_holder)
    protected LinearLayout customAttributesParent;
    @BindView(R.id.custom_attribute_root)
    protected LinearLayout customAttributesRoot;
    @BindColor(R.color.black_opacity_40)
    protected int avatarColorFilter;

    /**
     * Holds the callback between openDatePicker and the 1002 result, and is cleared after one
     * delivery. A cancelled picker leaves it in place until the next openDatePicker call replaces
     * it.
     */
    private DatePickerCallback datePickerCallback = null;
    private DateTimePickerCallback dateTimePickerCallback = null;
    /**
     * Set only from the language selector result, and copied into editedProfile on save. While it
     * is null, saving keeps the profile's own language code.
     */
    private String selectedLanguageCode;
    /**
     * bindProfile points editedProfile and loadedProfile at the same object. Save edits go into
     * that shared instance, including the replaced custom attribute list.
     */
    private Profile editedProfile;
    private Profile loadedProfile;
    /**
     * Stays null until the first offset callback, so that first callback always applies styling.
     * onResume styles nothing while the state is null or IDLE.
     */
    private AppBarState appBarState;
    /**
     * Becomes true after the first successful avatar or cover upload, so any later upload reports
     * 444. An avatar uploaded twice also counts.
     */
    private boolean resultSet = false;
    private Intent resultIntent = new Intent();
    /**
     * Read once in onCreate; a permission change while the screen is open takes effect only when
     * it is recreated.
     */
    private boolean canManageProfile;
    /**
     * Rebuilt on every attribute load, and the only source save uses to collect and validate
     * attribute values.
     */
    private List<CustomAttributeView> attributeViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_profile_settings);
        // Must run before any annotated view or resource field is used, because those fields are
        // null until ButterKnife fills them.
        butterknife.ButterKnife.bind(this);
        setSupportActionBar(toolbar, true);
        navigationTitle.setTextColor(Color.WHITE);
        saveButton.setColorFilter(Color.WHITE);
        appBarLayout.addOnOffsetChangedListener(EditProfileScreen.this);
        // Fills the @Inject fields; the presenter calls below depend on this having run.
        if (activityDelegate != null) {
            activityDelegate.inject(this);
        }
        languageManager.attachView(this);
        String currentLocale = translationManager.getLocale();
        languageManager.loadProfile(currentLocale);
        profilePresenter.attachView(this);
        settingsPresenter.attachView(this);

        // Without manage permission, the name fields are locked and save is hidden. Avatar and
        // cover can still be changed if their own permissions allow it (see bindProfile).
        canManageProfile = getPermissions().canManageProfile();
        if (!canManageProfile) {
            firstName.setEnabled(false);
            lastName.setEnabled(false);
            saveButton.setVisibility(View.GONE);
        }

        firstName.setListener(this);
        lastName.setListener(this);

        ViewUtils.setStroke(updateCoverButton.getBackground(), Color.WHITE, 2);
        ViewUtils.setSolidColor(updateCoverButton.getBackground(), white5Color);
        updateCoverIcon.setColorFilter(Color.WHITE);
        updateCoverLabel.setTextColor(Color.WHITE);

        // Shows the cached user's images right away, before the profile load returns; bindProfile
        // replaces them later. The cover target is twice as wide as it is tall, 552 by 276 dp in
        // pixels.
        User currentUser = userManager.getCurrentUser();
        if (currentUser != null) {
            ImageLoaderKt.loadImage(currentUser.getCover(), cover, ViewUtils.dpToPx(276) * 2, ViewUtils.dpToPx(276));
            ImageLoaderKt.loadImage(currentUser.getAvatar(), avatar, ViewUtils.dpToPx(96), ViewUtils.dpToPx(96));
        }
        // Darkens the cover with black at 0.4 alpha so the white label and icons drawn over it
        // stay readable.
        int coverColorFilter = ViewUtils.adjustAlpha(Color.BLACK, 0.4f);
        cover.setColorFilter(coverColorFilter);
        avatarIcon.setColorFilter(Color.WHITE);
        // Image alpha runs from 0 to 255, so 153 draws the icon at 60% opacity.
        settingsOptionIcon.setImageAlpha(153);
        settingsOptionValue.setTranslatedText(R.string.title_navigation_preferences, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        profilePresenter.detachView();
        languageManager.detachView();
        settingsPresenter.detachView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 333 is the request code from onLanguageClick. The new code is stored for save, the busy
        // overlay is shown and the profile is reloaded in that language; the next attribute load
        // hides the overlay again.
        if (requestCode == 333 && resultCode == Activity.RESULT_OK) {
            progressController.reset();
            progressController.refresh();
            selectedLanguageCode = data.getStringExtra("selected_language_extra");
            disabledScreen.setVisibility(View.VISIBLE);
            // Looks up the label as a string resource named by the lowercased code; for example, a
            // code "FR" resolves the resource named "fr".
            int k = getResources().getIdentifier(selectedLanguageCode.toLowerCase(), "string", getPackageName());
            selectedLanguageLabel.setText(k);
            languageManager.loadProfile(selectedLanguageCode);
        }

        // 1002 and 1003 match openDatePicker and openDateTimePicker. Each forwards the picked
        // string to its stored callback, then drops the callback so a stale one is never reused.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("profile_date_picker_extras");
            if (datePickerCallback != null) {
                datePickerCallback.onDateSelected(result);
                datePickerCallback = null;
            }
        }

        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("profile_date_time_picker_extras");
            if (dateTimePickerCallback != null) {
                dateTimePickerCallback.onDateTimeSelected(result);
                dateTimePickerCallback = null;
            }
        }

        // Called after the local handling, for every request code, so base-class and fragment
        // results still arrive.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The event type v is handed to the fragment; onImageSelected switches on it (111 avatar, 222
     * cover), so the values must match. Cropping is always requested.
     */
    private void showMediaSelector(int v) {
        MediaOptionSelectionFragment mediaOptionSelectionFragment = new MediaOptionSelectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("media_selector_event_type", v);
        bundle.putBoolean("media_selector_need_to_crop", true);
        mediaOptionSelectionFragment.setArguments(bundle);
        mediaOptionSelectionFragment.show(getSupportFragmentManager(), "media_selector_fragment");
    }

    /**
     * Fills the form from a profile and restarts the attribute load. Since it runs after both load
     * and update, each save or upload ends with fresh attribute views.
     */
    private void bindProfile(Profile profile) {
        this.editedProfile = profile;
        ImageLoaderKt.loadImage(profile.getCover(), cover, ViewUtils.dpToPx(276) * 2, ViewUtils.dpToPx(276));
        ImageLoaderKt.loadImage(profile.getAvatar(), avatar, ViewUtils.dpToPx(96), ViewUtils.dpToPx(96));
        UserLevel l = profile.getLevel();
        if (l != null) {
            // The level colour string goes through Color.parseColor, which throws
            // IllegalArgumentException on an unknown format.
            int color = Color.parseColor(l.getColor());
            if (avatar != null) {
                avatar.setBorderWidth(DimensionUtils.dpToPx(3));
                avatar.setBorderColor(color);
            }
        }
        String lc = profile.getLanguageCode();
        // With no language code on the profile, the label falls back to the "en" resource.
        if (lc == null) {
            lc = "en";
        }
        int k = getResources().getIdentifier(lc.toLowerCase(), "string", getPackageName());
        selectedLanguageLabel.setText(k);
        settingsOptionValue.setTranslatedText(R.string.title_navigation_preferences, -1);

        firstName.setText(profile.getFirstName());
        lastName.setText(profile.getLastName());

        navigationTitle.setTranslatedText(R.string.label_profile_settings_edit_profile, -1);
        languageLabel.setTranslatedText(R.string.label_language, -1);
        firstName.setTranslatedHint(R.string.label_first_name, -1);
        lastName.setTranslatedHint(R.string.label_last_name, -1);
        updateCoverLabel.setTranslatedText(R.string.button_update_cover, -1);

        // loadedProfile must be set before loadCustomAttributes, because onCustomAttributesLoaded
        // reads its saved values.
        loadedProfile = profile;
        settingsPresenter.loadCustomAttributes();

        // The language row is shown only when more than one locale is available; with one or none
        // there is nothing to choose.
        if (translationManager.getAvailableLocales().size() <= 1) {
            languageRoot.setVisibility(View.GONE);
            languageDivider.setVisibility(View.GONE);
        } else {
            languageRoot.setVisibility(View.VISIBLE);
            languageDivider.setVisibility(View.VISIBLE);
        }

        // The avatar badge and dimming filter appear when either manage or avatar permission is
        // held; the cover button below follows the same rule with cover permission.
        if (!canManageProfile && !getPermissions().canUpdateAvatar()) {
            avatarIcon.setVisibility(View.GONE);
        } else {
            avatarIcon.setVisibility(View.VISIBLE);
            avatar.setColorFilter(avatarColorFilter);
        }

        if (!canManageProfile && !getPermissions().canUpdateCover()) {
            updateCoverButton.setVisibility(View.GONE);
        } else {
            updateCoverButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sorts the scroll offset into three states and restyles only when the state changes. With a
     * scroll range of 300: offset 0 is EXPANDED, -150 is IDLE and -300 is COLLAPSED. EXPANDED and
     * IDLE both use the transparent bar with white title and icon; COLLAPSED uses the normal bar
     * with the theme colours.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (appBarState != AppBarState.EXPANDED) {
                applyTransparentToolbar();
                navigationTitle.setTextColor(Color.WHITE);
                saveButton.setColorFilter(Color.WHITE);
            }
            appBarState = AppBarState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (appBarState != AppBarState.COLLAPSED) {
                setSupportActionBar(toolbar, false);
                navigationTitle.setTextColor(primaryTextColor);
                saveButton.setColorFilter(toolbarIconColor);
            }
            appBarState = AppBarState.COLLAPSED;
        } else {
            if (appBarState != AppBarState.IDLE) {
                applyTransparentToolbar();
                navigationTitle.setTextColor(Color.WHITE);
                saveButton.setColorFilter(Color.WHITE);
            }
            appBarState = AppBarState.IDLE;
        }
    }

    /**
     * Restores toolbar styling for the last known state, because the offset callback does not fire
     * again on return unless the bar moves.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (appBarState == AppBarState.EXPANDED) {
            applyTransparentToolbar();
            navigationTitle.setTextColor(Color.WHITE);
            saveButton.setColorFilter(Color.WHITE);
        }

        if (appBarState == AppBarState.COLLAPSED) {
            setSupportActionBar(toolbar, false);
            navigationTitle.setTextColor(primaryTextColor);
            saveButton.setColorFilter(toolbarIconColor);
        }
    }

    /**
     * Applies the saved language before showing the toast, so the success message is looked up in
     * the new locale. Rebinding then reloads the attributes, which clears the busy overlay shown
     * by save.
     */
    @Override
    public void onProfileUpdated(Profile profile) {
        translationManager.setLocale(profile.getLanguageCode());
        progressController.refresh();
        Toast.makeText(this, translationManager.getTranslationValueByKey(R.string.message_profile_updated_successfully),
                Toast.LENGTH_LONG).show();
        bindProfile(profile);
    }

    @Override
    public void onProfileLoaded(Profile profile) {
        translationManager.setLocale(profile.getLanguageCode());
        bindProfile(profile);
    }

    /**
     * Hides both overlays so a failed request never leaves the form locked.
     */
    @Override
    public void onError(String msg) {
        disabledScreen.setVisibility(View.GONE);
        loadingHeader.setVisibility(View.GONE);
        Toast.makeText(EditProfileScreen.this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * The overlay shown here stays up through the upload and is cleared when the follow-up profile
     * reload finishes. It is also cleared early when the file can't be read or the size check
     * returns 0.
     */
    @Override
    public void onImageSelected(int eventType, Uri imageUri) {
        disabledScreen.setVisibility(View.VISIBLE);
        switch (eventType) {
            case 111: {
                // A result of 1 lets the upload go ahead and 0 shows the too-large message; the
                // same limit, 5, is passed to both calls.
                if (FileIconResolver.checkFileSize(this, imageUri, 5) == 1) {
                    Picasso.get()
                            .load(imageUri)
                            .centerCrop()
                            .fit()
                            .into(avatar);

                    // The chosen image is previewed straight from the Uri before the upload
                    // starts, so the new picture shows while the request runs.
                    File file = FileIconResolver.getFile(imageUri, this);
                    if (file != null) {
                        String fileName = file.getName();
                        profilePresenter.uploadAvatar(fileName, file, "image/*");
                    } else {
                        disabledScreen.setVisibility(View.GONE);
                    }
                } else if (FileIconResolver.checkFileSize(this, imageUri, 5) == 0) {
                    disabledScreen.setVisibility(View.GONE);
                    FileIconResolver.showFileTooLargeError(this, translationManager,
                            5, fileTooLargeDefault);
                }
                break;
            }

            case 222: {
                if (FileIconResolver.checkFileSize(this, imageUri, 5) == 1) {
                    Picasso.get()
                            .load(imageUri)
                            .centerCrop()
                            .fit()
                            .into(cover);

                    File file = FileIconResolver.getFile(imageUri, this);
                    if (file != null) {
                        String fileName = file.getName();
                        profilePresenter.uploadCover(fileName, file, "image/*");
                    } else {
                        disabledScreen.setVisibility(View.GONE);
                    }
                } else if (FileIconResolver.checkFileSize(this, imageUri, 5) == 0) {
                    disabledScreen.setVisibility(View.GONE);
                    FileIconResolver.showFileTooLargeError(this, translationManager,
                            5, fileTooLargeDefault);
                }
                break;
            }
        }
    }

    /**
     * Reloads the profile so the form reflects the server state. The URL is added to the shared
     * resultIntent, which keeps any cover URL from an earlier upload. For example, avatar then
     * cover gives 111 first, then 444 with both extras.
     */
    @Override
    public void onAvatarUploaded(String avatarUrl) {
        progressController.reset();
        languageManager.loadProfile(translationManager.getLocale());
        resultIntent.putExtra("avatar_url_extra", avatarUrl);
        // 444 tells the caller that more than one image was changed
        if (resultSet) {
            setResult(444, resultIntent);
        } else {
            setResult(111, resultIntent);
        }
        resultSet = true;
    }

    @Override
    public void showMessage(String msg, int type) {
        MessageUtils.show(EditProfileScreen.this, msg, type);
    }

    /**
     * Same as onAvatarUploaded, but for the cover: a first upload reports 222 with
     * cover_url_extra, and any later one reports 444.
     */
    @Override
    public void onCoverUploaded(String coverUrl) {
        progressController.reset();
        languageManager.loadProfile(translationManager.getLocale());
        resultIntent.putExtra("cover_url_extra", coverUrl);
        if (resultSet) {
            setResult(444, resultIntent);
        } else {
            setResult(222, resultIntent);
        }
        resultSet = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The base hook runs only when focus is lost, not when it comes back.
        if (!hasFocus) {
            onWindowFocusLost();
        }
    }

    /**
     * Opens the home screen with the profile_settings_trigger extra; no result is awaited.
     */
    @OnClick(R.id.settings_root)
    public void onSettingsClick() {
        Intent intent = new Intent(this, HomeScreen.class);
        intent.putExtra("profile_settings_trigger", 777);
        startActivity(intent);
    }

    /**
     * Passes the profile's current language so the selector can show it, and expects the chosen
     * code back under request code 333.
     */
    @OnClick(R.id.language_root)
    public void onLanguageClick() {
        Intent intent = new Intent(this, LanguageSelector.class);
        intent.putExtra("current_user_locale", editedProfile.getLanguageCode());
        startActivityForResult(intent, 333);
    }

    @OnClick(2131298121)
    public void onUpdateAvatarClick() {
        if (canManageProfile || getPermissions().canUpdateAvatar()) {
            disabledScreen.setVisibility(View.VISIBLE);
            showMediaSelector(111);
        }
    }

    /**
     * Hides only the busy overlay; the loading header is managed by onError, onValidationErrors
     * and the attribute load.
     */
    @Override
    public void hideLoading() {
        disabledScreen.setVisibility(View.GONE);
    }

    @OnClick(2131298114)
    public void onUpdateCoverClick() {
        if (canManageProfile || getPermissions().canUpdateCover()) {
            disabledScreen.setVisibility(View.VISIBLE);
            showMediaSelector(222);
        }
    }

    /**
     * Builds views only for attributes that are both defined by the server and saved on the
     * profile, matched by name. A saved attribute with no definition, or a definition with no
     * saved value, produces no view.
     */
    @Override
    public void onCustomAttributesLoaded(List<CustomAttribute> customAttributes) {
        // Clears old views first, because this runs again after every bindProfile and would
        // otherwise stack duplicates.
        customAttributesParent.removeAllViews();
        attributeViews.clear();

        if (!loadedProfile.getCustomAttributes().isEmpty()) {
            customAttributesRoot.setVisibility(View.VISIBLE);
            for (CustomAttribute sc : loadedProfile.getCustomAttributes()) {
                // Each pair with equal names yields one view, so a name that appears twice in
                // either list yields one view per pair. A saved attribute with a null name never
                // matches.
                for (CustomAttribute c : customAttributes) {
                    if (sc.getName() != null
                            && sc.getName().equals(c.getName())) {
                        // Copies the saved value into the server definition, so the view is built
                        // with the definition's settings and the user's current value.
                        c.setValue(sc.getValue());
                        CustomAttributeView attributeView =
                                customAttributeViewFactory.create(c, this, this);
                        attributeView.attachTo(customAttributesParent);
                        if (!canManageProfile) {
                            attributeView.disable();
                        }
                        attributeViews.add(attributeView);
                    }
                }

            }
        } else {
            customAttributesRoot.setVisibility(View.GONE);
        }
        // Swaps the shimmer header for the real one and lifts the overlay, ending every load,
        // upload or save cycle.
        loadingHeader.setVisibility(View.GONE);
        defaultHeader.setVisibility(View.VISIBLE);
        disabledScreen.setVisibility(View.GONE);
    }

    /**
     * Keeps the callback until the 1002 result arrives in onActivityResult.
     */
    @Override
    public void openDatePicker(DatePickerCallback callback) {
        datePickerCallback = callback;
        Intent intent = new Intent(this, ProfileDatePickerViewScreen.class);
        startActivityForResult(intent, 1002);
    }

    @Override
    public void openDateTimePicker(DateTimePickerCallback callback) {
        dateTimePickerCallback = callback;
        Intent intent = new Intent(this, ProfileDateTimePickerViewScreen.class);
        startActivityForResult(intent, 1003);
    }

    /**
     * Copies the name fields and any selected language into editedProfile, then validates every
     * attribute view. Valid values are rebuilt as new CustomAttribute objects, and the update is
     * sent only if no view failed.
     */
    @OnClick(R.id.save_button)
    public void onSaveProfileChangesClick() {
        if (editedProfile != null) {
            // Applied only after the user picked a language; otherwise the profile's loaded code
            // is sent unchanged.
            if (selectedLanguageCode != null) {
                editedProfile.setLanguageCode(selectedLanguageCode);
            }
            String newFirstName = null;
            if (firstName.getText() != null) {
                newFirstName = firstName.getText().toString();
            }

            if (newFirstName != null) {
                editedProfile.setFirstName(newFirstName);
            }

            String newLastName = null;
            if (lastName.getText() != null) {
                newLastName = lastName.getText().toString();
            }

            if (newLastName != null) {
                editedProfile.setLastName(newLastName);
            }

            // Collect valid attributes; invalid or missing required ones block the save
            ArrayList<CustomAttribute> customAttributes = new ArrayList<>();
            boolean canSubmit = true;
            for (CustomAttributeView v : attributeViews) {
                // An invalid value takes priority over a missing required one, so each view shows
                // at most one error. URL views get a URL-specific message; all others share a
                // generic one.
                if (!v.isValid() || v.isMissingRequiredValue()) {
                    if (!v.isValid()) {
                        if (v instanceof UrlAttributeView) {
                            v.showError(translationManager.getTranslationValueByKey(
                                    R.string.task_management_error_invalid_url));
                        } else {
                            v.showError(translationManager.getTranslationValueByKey(
                                    R.string.ext_leaderboard_error_message));
                        }
                        canSubmit = false;
                    } else if (v.isMissingRequiredValue()) {
                        v.showError(translationManager.getTranslationValueByKey(R.string.error_field_is_required));
                        canSubmit = false;
                    }
                } else {
                    CustomAttribute a = new CustomAttribute();
                    a.setName(v.getName());
                    a.setId(v.getId());
                    a.setValue(v.getValue());
                    customAttributes.add(a);
                }

            }

            // One failing view blocks the whole save, even though the valid attributes were
            // already collected. The overlay shown here clears on update, error or validation
            // failure.
            if (canSubmit) {
                disabledScreen.setVisibility(View.VISIBLE);
                editedProfile.setCustomAttributes(customAttributes);
                profilePresenter.updateProfile(editedProfile);
            }
        }
    }

    /**
     * Matches each violation to an attribute view by property path; violations on other paths are
     * not shown inline. Both overlays are hidden first so the user can correct the form.
     */
    @Override
    public void onValidationErrors(List<Violation> map) {
        disabledScreen.setVisibility(View.GONE);
        loadingHeader.setVisibility(View.GONE);

        if (map != null) {
            if (map.size() > 0) {
                for (Violation m : map) {
                    for (CustomAttributeView v : attributeViews) {
                        // The expected path is built from the view name. For example, a view named
                        // "birthday" matches "custom_attributes[birthday].value", and a view with
                        // a null name never matches.
                        if (v.getName() != null &&
                                "custom_attributes"
                                        .concat("[")
                                        .concat(v.getName())
                                        .concat("]")
                                        .concat(".value")
                                        .equals(m.getPropertyPath())) {
                            v.showError(m.getMessage());
                        }
                    }
                }
            }
        }
    }

    /**
     * Scroll states of the collapsing app bar, as sorted by onOffsetChanged.
     */
    private enum AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
