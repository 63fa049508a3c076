/*
 * Drives a sign-up screen through one LiveData. start loads the form configuration for the current
 * locale and turns its fields into screen items. signUp validates the submitted items, packs them
 * into request bodies and submits them. Every outcome is published as a SignUpState, and errors
 * are shown by rebuilding the item list, in its original order, with copies made by replicate that
 * carry the error. On success the returned access token is stored in the auth header interceptor,
 * then the device is registered, then completion is published.
 */
package app.auth.signin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.signup.SignUpState
import com.avon.android.canada.R
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.device.refactor.interactor.RegisterDevice
import com.evrinex.core.device.refactor.model.DeviceData
import com.evrinex.core.firebase.intercator.GetDeviceToken
import com.evrinex.core.signup.iteractor.SignUpInteractors
import com.evrinex.core.signup.model.SignUpBody
import com.evrinex.core.signup.model.SignUpField
import com.evrinex.core.signup.model.SignUpItem
import com.evrinex.core.signup.model.Validatable
import com.evrinex.core.signup.model.invalid
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.di.module.interceptors.AuthHeaderInterceptor
import com.evrinex.data.translate.manager.TranslationsManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

class SignUpViewModel(private val interactors: SignUpInteractors,
                      private val translationManager: TranslationsManager,
                      private val configurationManager: ConfigurationsManager,
                      private val getDeviceToken: GetDeviceToken,
                      private val registerDevice: RegisterDevice,
                      private val authHeaderInterceptor: AuthHeaderInterceptor
) : ViewModel() {

    private val state = MutableLiveData<SignUpState>()
    fun getState() = state


    fun start() = viewModelScope.launch {
        val result = interactors.getSignUpConfig.invoke(translationManager.getLocale())
        when (result) {
            is ExecutionResult.Success -> {
                // Null when any level of the configuration chain is missing; the item creator then
                // receives a null cover.
                val logoUrl = configurationManager.getConfiguration()?.config?.parameters?.signUpCover?.value

                state.value = SignUpState.ConfigFetched(interactors.itemsCreator.invoke(result.data.fields, logoUrl))
            }
            is ExecutionResult.ApiError -> {
                state.value = SignUpState.SignUpError(result.modifiedResponse ?: "Oops, something went wrong")
            }
            is ExecutionResult.NetworkError -> {
                state.value = SignUpState.SignUpError(result.errorMessage ?: "Oops, something went wrong")
            }
        }
    }

    fun signUp(itemsList: List<SignUpItem>) = viewModelScope.launch {
        // validateForm returns true when the form is invalid and has already published
        // InvalidData, so no request is sent.
        if (validateForm(itemsList)) return@launch

        // Idle is published before the request so any earlier error or invalid state is replaced
        // while the request runs.
        state.value = SignUpState.Idle

        val bodyList = mutableListOf<SignUpBody>()
        // Keys come from lowercased enum names, e.g. COMMUNITIES gives "communities"; grouped
        // items become child bodies of this wrapper.
        val communitiesBody = SignUpBody(SignUpField.FieldId.COMMUNITIES.name.lowercase(Locale.ROOT))
        val communitiesFields = mutableListOf<SignUpBody>()

        val customAttributesBody = SignUpBody(SignUpField.FieldId.CUSTOM_ATTRIBUTES.name.lowercase(Locale.ROOT))
        val customAttributesFields = mutableListOf<SignUpBody>()

        itemsList.forEach {
            // Non-Validatable items and items with a null value are left out of the request.
            if (it is Validatable && it.value != null) {
                when (it.id) {
                    // Grouped items are keyed by name rather than id: a communities item named c1
                    // with value x becomes the child body (c1, x).
                    SignUpField.FieldId.COMMUNITIES.name.lowercase(Locale.ROOT) -> communitiesFields.add(SignUpBody(it.name, it.value))
                    SignUpField.FieldId.CUSTOM_ATTRIBUTES.name.lowercase(Locale.ROOT) -> customAttributesFields.add(SignUpBody(it.name, it.value))
                    SignUpField.FieldId.COUNTRY.name.lowercase(Locale.ROOT) -> bodyList.add(SignUpBody(it.id, it.value))
                    else -> bodyList.add(SignUpBody(it.id, it.value))
                }
            }
        }

        // Wrappers are added only when they have children, and after all flat fields, so the order
        // is flat fields in item order, then communities, then custom attributes.
        if (communitiesFields.isNotEmpty()) {
            communitiesBody.fields = communitiesFields
            bodyList.add(communitiesBody)
        }

        if (customAttributesFields.isNotEmpty()) {
            customAttributesBody.fields = customAttributesFields
            bodyList.add(customAttributesBody)
        }

        val result = interactors.signUp(translationManager.getLocale(), bodyList)
        when (result) {
            is ExecutionResult.Success -> {
                // The token is stored before device registration runs.
                authHeaderInterceptor.accessToken = result.data.accessToken

                registerDevice.execute(DeviceData("3.6.0", getDeviceToken.execute()))

                // Completion is published only after the registration call returns.
                state.value = SignUpState.SignUpCompleted(result.data)
            }
            is ExecutionResult.ApiError -> {
                // InvalidData with server messages is published first and then SignUpError, so
                // observers receive both in that order.
                mapViolationsToItems(itemsList, result)

                state.value = SignUpState.SignUpError(result.modifiedResponse ?: "Oops, something went wrong")
            }
            is ExecutionResult.NetworkError -> {
                state.value = SignUpState.SignUpError(result.errorMessage ?: "Oops, something went wrong")
            }
        }
    }

    /**
     * Returns true when any Validatable item fails invalid() or the two password values differ.
     * Failing items are replaced by copies carrying the required-field error resource, other items
     * pass through unchanged and order is kept.
     */
    private fun validateForm(items: List<SignUpItem>): Boolean {
        var isInvalid = false
        var itemsList: MutableList<SignUpItem> = arrayListOf()

        items.map {
            if (it is Validatable) {
                it.apply {
                    itemsList.add(
                        if (it.invalid()) {
                            if (!isInvalid) isInvalid = true

                            replicate(isRequired, name, value, error, R.string.error_field_is_required)
                        } else {
                            it
                        }
                    )
                }
            } else {
                itemsList.add(it)
            }
        }

        val firstId = SignUpField.FieldId.PASSWORD_FIRST.name.lowercase(Locale.ROOT)
        val passFirst = items.firstOrNull { it.id == firstId } as? Validatable

        val secondId = SignUpField.FieldId.PASSWORD_SECOND.name.lowercase(Locale.ROOT)
        val passSecond = items.firstOrNull { it.id == secondId } as? Validatable

        // Nullable equality: if both password items are absent, null equals null and no mismatch
        // is reported; if only one is present, a mismatch is reported.
        if (passFirst?.value != passSecond?.value) {
            if (!isInvalid) isInvalid = true

            itemsList = itemsList.map {
                if (it is Validatable) {
                    when (it.id) {
                        // Only the first password item gets the mismatch message. It is applied to
                        // the already rebuilt item, so it takes the place of any required-field
                        // resource set above.
                        firstId -> it
                            .replicate(it.isRequired, it.name, it.value, it.error, R.string.violation_passwords_must_match)
                        else -> it
                    }
                } else it
            }.toMutableList()
        }

        // A valid form leaves the state untouched here.
        if (isInvalid) {
            state.value = SignUpState.InvalidData(itemsList)
        }

        return isInvalid
    }

    /**
     * Each Validatable item is matched to the first violation whose propertyPath, after
     * toFieldKey, equals the item's name. The match produces a copy with that violation's message
     * and no error resource.
     */
    private fun mapViolationsToItems(items: List<SignUpItem>, error: ExecutionResult.ApiError) {
        var violatedItems = mutableListOf<SignUpItem>()
        var itemsList = mutableListOf<SignUpItem>()

        items.forEach { item ->
            if (item is Validatable) {
                error.error?.violations?.firstOrNull { it.propertyPath?.let { path -> path.toFieldKey() } == item.name }?.let { violation ->
                    @Suppress("UNCHECKED_CAST")
                    violatedItems.add((item as Validatable).replicate(item.isRequired, item.name, item.value, violation.message, null))
                }
            }
        }

        // The second pass rebuilds the list in the original order and swaps in violated copies by
        // name; items with no matching violation stay as they are.
        items.forEach {
            when (it) {
                is Validatable -> {
                    itemsList.add(
                        violatedItems
                            .firstOrNull { validatedItem -> (validatedItem as Validatable).name == it.name }
                            ?: it)
                }
                else -> itemsList.add(it)
            }
        }

        state.value = SignUpState.InvalidData(itemsList)
    }

}
