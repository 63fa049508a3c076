/*
 * Loads the signed-in user's profile, their communities and custom attributes, uploads avatar and
 * cover images, and saves edited details. Every outcome is reported as a ProfileAction on the
 * single state LiveData, which the screen observes. getMyProfile stores userId and profile first,
 * then launches fetchUsersCommunities and fetchDataAttributes, which read those fields and each
 * emit their own action. Success, ApiError and NetworkError results are mapped the same way
 * throughout, with a generic message when the error text is null. mapAttributes and
 * mapValidationErrors rebuild adapter item lists handed in by the screen.
 */
package app.profile

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.profile.events.FormField
import app.profile.events.ProfileAction
import app.profile.events.ProfileItem
import app.profile.events.toBooleanItem
import app.profile.events.toDatePickerItem
import app.profile.events.toDateTimePickerItem
import app.profile.events.toFloatItem
import app.profile.events.toIntegerItem
import app.profile.events.toTelItem
import app.profile.events.toTextAreaItem
import app.profile.events.toTextItem
import app.profile.events.toUnknownItem
import app.profile.events.toUrlItem
import app.ui.NavigationPrefs
import com.avon.android.canada.R
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.interactor.CommunityInteractors
import com.evrinex.core.navigation.interactor.GetNavigationItems
import com.evrinex.core.profile.interactor.ProfileInteractors
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.core.upload.refactor.RWFile
import com.evrinex.core.user.refactor.interactor.GetCustomAttributes
import com.evrinex.core.user.refactor.model.AttributeType
import com.evrinex.core.user.refactor.model.CustomAttribute
import com.evrinex.data.common.cache.DBCleaner
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch
import java.io.File

class EditProfileViewModel(
    private val dbCleaner: DBCleaner,
    private val translationsManager: TranslationsManager,
    private val profileInteractors: ProfileInteractors,
    private val communityInteractors: CommunityInteractors,
    private val getCustomAttributes: GetCustomAttributes,
    private val getNavigationItems: GetNavigationItems,
    private val navigationUtils: NavigationPrefs
) : ScopedViewModel() {

    /**
     * Emissions overwrite one another, so an observer that is inactive when several arrive only
     * receives the latest.
     */
    val state = MutableLiveData<ProfileAction>()
    /**
     * Null until getMyProfile or updateMyProfile succeeds; fetchDataAttributes and
     * saveProfileDetails do nothing useful while it is null.
     */
    var profile: Profile? = null
    /**
     * Stays 0 until a profile loads, and fetchUsersCommunities sends whatever value it holds.
     */
    private var userId: Int = 0

    /**
     * Shared by avatar and cover uploads: false until the first successful upload in this
     * ViewModel, after which both report result code 444.
     */
    private var mediaUpdated: Boolean = false

    /**
     * Keeps only the attribute definitions whose name matches one of the profile's data
     * attributes, in the profile's order. For example, definitions [a, b, c] and profile values
     * [c=5, a=1] give [c(5), a(1)]. A name repeated in either list adds repeated entries, and a
     * null profile or attribute list posts an empty list.
     */
    private fun fetchDataAttributes() {
        viewModelScope.launch {
            when (val result = getCustomAttributes.execute()) {
                is ExecutionResult.Success -> {
                    val list = arrayListOf<CustomAttribute>()
                    profile?.userDataAttributes?.let { dataAttributes ->
                        dataAttributes.forEach { dataAttribute ->
                            result.data.forEach { customAttribute ->
                                if (customAttribute.name == dataAttribute.name) {
                                    // Writes the user's value into the fetched definition object
                                    // itself rather than into a copy.
                                    customAttribute.value = dataAttribute.value
                                    list.add(customAttribute)
                                }
                            }
                        }
                    }
                    state.value = ProfileAction.CustomAttributes(list)
                }
                is ExecutionResult.ApiError -> state.value =
                    ProfileAction.ProfileError(result.modifiedResponse ?: "Oops, something went wrong")
                is ExecutionResult.NetworkError -> state.value =
                    ProfileAction.ProfileError(result.errorMessage ?: "Oops, something went wrong")
            }
        }
    }

    /**
     * Depends on userId, so it is only started from getMyProfile after the id is stored.
     */
    private fun fetchUsersCommunities() {
        viewModelScope.launch {
            // Only the first page of the user's communities is loaded.
            when (val result = communityInteractors.getUsersCommunities.execute(userId = userId, page = 1)) {
                is ExecutionResult.Success -> {
                    state.value = ProfileAction.UsersCommunities(result.data)
                }
                is ExecutionResult.ApiError -> state.value =
                    ProfileAction.ProfileError(result.modifiedResponse ?: "Oops, something went wrong")
                is ExecutionResult.NetworkError -> state.value =
                    ProfileAction.ProfileError(result.errorMessage ?: "Oops, something went wrong")
            }
        }
    }

    /**
     * Clears both cached profile stores before reloading, using the given locale or, when it is
     * null, the translation manager's current locale through getMyProfile's default argument.
     */
    fun refreshProfile(locale: String?) {
        dbCleaner.clearProfile()
        dbCleaner.clearOnProfileUpdate()
        locale?.let { getMyProfile(it) } ?: getMyProfile()
    }

    // Request codes: 111 = avatar, 222 = cover; result codes: 0 = cancelled, 1 = picked
    fun handleImageResult(resultCode: Int, requestCode: Int, file: File) {

        when (requestCode) {
            111 -> {
                when (resultCode) {
                    0 -> state.value = ProfileAction.Idle
                    // Uploads use the picked file's own name and the wildcard image MIME type.
                    // Result codes other than 0 and 1 leave state unchanged.
                    1 -> {updateAvatar(file.name, file, "image/*")}
                    else -> {}
                }
            }

            222 -> {
                when (resultCode) {
                    0 -> state.value = ProfileAction.Idle
                    1 -> updateCover(file.name, file, "image/*")
                    else -> {
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Does nothing, and emits nothing, when attributes is empty. Otherwise it mutates the caller's
     * list: it drops every item except Header2 and Language2, then appends one item per attribute
     * in the given order. For example, [Header2, Text, Language2] with attributes [Url, Boolean]
     * becomes [Header2, Language2, Url, Boolean]. Attribute types without a branch are skipped.
     */
    fun mapAttributes(attributes: ArrayList<CustomAttribute>, currentList: ArrayList<ProfileItem>) {
        if (attributes.isNotEmpty()) {
            currentList.removeAll { it !is ProfileItem.Header2 && it !is ProfileItem.Language2 }
            attributes.forEach {
                when (it.type) {
                    AttributeType.CUSTOM_ATTRIBUTE_TYPE_TEXT -> currentList.add(it.toTextItem())
                    AttributeType.CUSTOM_ATTRIBUTE_TYPE_TEXT_AREA -> currentList.add(it.toTextAreaItem())
                    AttributeType.CUSTOM_ATTRIBUTE_TYPE_URL -> currentList.add(it.toUrlItem())
                    AttributeType.CUSTOM_ATTRIBUTE_TYPE_DATE_PICKER -> currentList.add(it.toDatePickerItem())
                    AttributeType.CUSTOM_ATTRIBUTE_TYPE_DATE_TIME_PICKER -> currentList.add(it.toDateTimePickerItem())
                    AttributeType.CUSTOM_ATTRIBUTE_TYPE_INTEGER -> currentList.add(it.toIntegerItem())
                    AttributeType.CUSTOM_ATTRIBUTE_TYPE_FLOAT -> currentList.add(it.toFloatItem())
                    AttributeType.CUSTOM_ATTRIBUTE_TYPE_BOOLEAN -> currentList.add(it.toBooleanItem())
                    AttributeType.CUSTOM_ATTRIBUTE_TYPE_TEL -> currentList.add(it.toTelItem())
                    AttributeType.UNKNOWN -> currentList.add(it.toUnknownItem())
                    else -> {}
                }
            }
            // Emits the same list instance the caller passed in, not a copy.
            state.value = ProfileAction.UpdateEditProfileAdapter(currentList)
        }
    }

    /**
     * On success it reloads the profile, clears the cached profile, and returns the uploaded
     * file's URL in an Intent extra. The extra is empty when the data is not an RWFile or has no
     * URL. The result code is 111 for the first successful upload and 444 after any earlier avatar
     * or cover upload; for example, a cover upload then an avatar upload gives 222, then 444.
     */
    fun updateAvatar(fileName: String, avatar: File, mimeType: String) = viewModelScope.launch {
        val result = profileInteractors.updateAvatar.execute(
            fileName = fileName,
            avatar = avatar,
            mimeType = mimeType
        )
        state.value =  when (result) {
            is ExecutionResult.Success -> {
                // getMyProfile launches its own coroutine and returns a Job, so its profile
                // actions are emitted separately from the action built here.
                getMyProfile()
                dbCleaner.clearProfile()
                val intent = Intent()
                intent.putExtra("avatar_url_extra", (result.data as? RWFile)?.url ?: "")
                val resultCode = if(mediaUpdated) 444 else 111
                mediaUpdated = true
                ProfileAction.OpenAvatarScreen(resultCode, intent)
            }
            is ExecutionResult.ApiError -> ProfileAction.ProfileError(result.modifiedResponse ?: "Oops, something went wrong")
            is ExecutionResult.NetworkError -> ProfileAction.ProfileError(result.errorMessage ?: "Oops, something went wrong")
        }
    }

    /**
     * Same flow as updateAvatar, but it uses the cover extra key and result code 222 on the first
     * upload.
     */
    fun updateCover(fileName: String, cover: File, mimeType: String) = viewModelScope.launch {
        val result = profileInteractors.updateCover.execute(
            fileName = fileName,
            cover = cover,
            mimeType = mimeType
        )
        state.value =  when (result) {
            is ExecutionResult.Success -> {
                getMyProfile()
                dbCleaner.clearProfile()
                val intent = Intent()
                intent.putExtra("cover_url_extra", (result.data as? RWFile)?.url ?: "")
                val resultCode = if(mediaUpdated) 444 else 222
                mediaUpdated = true
                ProfileAction.OpenAvatarScreen(resultCode, intent)
            }
            is ExecutionResult.ApiError -> ProfileAction.ProfileError(result.modifiedResponse ?: "Oops, something went wrong")
            is ExecutionResult.NetworkError -> ProfileAction.ProfileError(result.errorMessage ?: "Oops, something went wrong")
        }
    }

    /**
     * For each violation, finds the first FormField whose name equals the converted property path
     * and copies it with the violation message as its error. Then it builds a new list in the
     * original order, swapping each FormField for its error copy when one exists, and leaves
     * currentList itself unchanged. For example, fields [first, age] with one violation on age
     * give [first, age with error]. With no violations, the items are re-emitted unchanged.
     */
    fun mapValidationErrors(result: ExecutionResult.ApiError, currentList: ArrayList<ProfileItem>) {

        val errorItems = mutableListOf<FormField>()
        val updatedItems = mutableListOf<ProfileItem>()
        // A violation whose path matches no FormField name shows as the screen's error. It is
        // posted, as this runs while the screen handles ViolationsError and InvalidData is set last.
        result.error?.violations?.forEach { violation ->

            val matchingItem =
                currentList
                    .filterIsInstance<FormField>()
                    .find {
                        it.name == violation.propertyPath?.toFieldName()
                    }

            matchingItem?.let {
                // Each copy keeps every other property of the field and replaces only error.
                errorItems.add(
                    when (it) {
                        is ProfileItem.CustomAttributeTypeText -> it.copy(error = violation.message)
                        is ProfileItem.CustomAttributeTypeTextArea -> it.copy(error = violation.message)
                        is ProfileItem.CustomAttributeTypeUrl -> it.copy(error = violation.message)
                        is ProfileItem.CustomAttributeTypeDatePicker -> it.copy(error = violation.message)
                        is ProfileItem.CustomAttributeTypeDateTimePicker -> it.copy(error = violation.message)
                        is ProfileItem.CustomAttributeTypeInteger -> it.copy(error = violation.message)
                        is ProfileItem.CustomAttributeTypeFloat -> it.copy(error = violation.message)
                        is ProfileItem.CustomAttributeTypeBoolean -> it.copy(error = violation.message)
                        is ProfileItem.CustomAttributeTypeTel -> it.copy(error = violation.message)
                        is ProfileItem.CustomAttributeTypeUnknown -> it.copy(error = violation.message)
                    }
                )
            } ?: state.postValue(ProfileAction.ProfileError(violation.message ?: "Oops, something went wrong"))
        }
        currentList.forEach {item ->
            if (item is FormField){
                // Only the first copy with a matching name is used, so when two violations target
                // the same field only the first message is shown.
                val errorItem = errorItems.find {
                    it.name ==
                            item.name
                }
                errorItem?.let { updatedItems.add(it) }?:updatedItems.add(item)
            } else {
                updatedItems.add(item)
            }
        }
        state.value = ProfileAction.InvalidData(updatedItems)
    }

    /**
     * On success it stores the returned profile, applies its language, reloads attributes against
     * the new profile, clears the update cache, and refreshes navigation. It then emits a
     * translated success message and an Intent carrying the profile. The Success data is cast to
     * Profile, so any other type throws. An ApiError is passed on whole as ViolationsError, so the
     * screen can hand it to mapValidationErrors.
     */
    fun updateMyProfile(updateProfile: Profile) =
        viewModelScope.launch {
            when (val result = profileInteractors.updateMyProfile.invoke(updateProfile)) {
                is ExecutionResult.Success -> {
                    profile = result.data as Profile
                    translationsManager.setLocale((result.data as Profile).langCode)
                    // Must come after the profile assignment, because fetchDataAttributes matches
                    // against the profile field.
                    fetchDataAttributes()
                    dbCleaner.clearOnProfileUpdate()
                    getNavigationItems.invoke(true)
                    navigationUtils.saveNavigationFlag(true)
                    val message = translationsManager.getTranslationValueByKey(R.string.message_profile_updated_successfully)
                    val intent = Intent()
                    intent.putExtra("profile_updated_extra", profile)
                    state.value = ProfileAction.ProfileDataReceivedMessage(result.data as Profile,message, intent)
                }

                is ExecutionResult.ApiError -> state.value = ProfileAction.ViolationsError(result)

                is ExecutionResult.NetworkError -> state.value = ProfileAction.ProfileError(result.errorMessage ?: "Oops, something went wrong")
            }
        }

    /**
     * Uses the translation manager's current locale through the default argument.
     */
    fun loadProfile() = getMyProfile()

    /**
     * The default locale is read on each call. userId is stored before fetchUsersCommunities, and
     * profile before fetchDataAttributes, because both launched coroutines read those fields. The
     * communities and attribute actions are emitted separately from GetMyProfile2.
     */
    fun getMyProfile(locale: String = translationsManager.locale) =
        viewModelScope.launch {
            when (val result = profileInteractors.getMyProfile.invoke(locale)) {
                is ExecutionResult.Success -> {
                    userId = result.data.id
                    translationsManager.setLocale((result.data).langCode)
                    fetchUsersCommunities()
                    profile = result.data
                    fetchDataAttributes()
                    state.value = ProfileAction.GetMyProfile2(result.data)
                }
                is ExecutionResult.ApiError -> state.value = ProfileAction.ProfileError(result.modifiedResponse ?: "Oops, something went wrong")
                is ExecutionResult.NetworkError -> state.value =
                    ProfileAction.ProfileError(result.errorMessage ?: "Oops, something went wrong")
            }
        }

    fun saveProfileDetails(
        firstName: String,
        lastName: String,
        isValid: Boolean,
        updatedAttributes: List<CustomAttribute>?
    ): Boolean {
        // If profile has not loaded yet, nothing is sent. The return value still reflects only
        // isValid, not whether an update was launched.
        val updatedProfile = profile?.copy(
            langCode = translationsManager.locale,
            firstName = firstName,
            lastName = lastName
        )
        if (isValid) {
            // A null updatedAttributes is passed through, so the saved copy has null
            // userDataAttributes instead of the loaded ones.
            val updatedProfileWithAttributes = updatedProfile?.copy(userDataAttributes = updatedAttributes)
            if (updatedProfileWithAttributes != null) {
                updateMyProfile(updatedProfileWithAttributes)
            }
        }

        return isValid
    }
}
