/*
 * Decodes a flat JSON object of server configuration settings into typed fields and converts them
 * to the core Parameters model. Gson fills ParametersEntity by matching each dotted key literally.
 * Each setting arrives as a small object whose "value" is read into ParameterEntity, with the
 * String or Boolean type taken from the field's declaration. ParametersEntity.toModel then turns
 * every present entry into a Parameter through ParameterEntity.toModel and passes the results to
 * Parameters in one constructor call. Nothing is cached or shared between calls; each call builds
 * a fresh model from the entity it is given.
 */
package com.evrinex.data.config.entity

import com.evrinex.core.config.model.Parameter
import com.evrinex.core.config.model.Parameters
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can therefore create the object and leave any key missing from the payload as null. The dots in
 * each serialized name belong to one top-level key, not a path into nested objects, so
 * "app.appearance.color.error" must appear literally as a single key in the JSON. A key sent with
 * JSON null also leaves its field null, exactly as if it were missing. Adding a setting needs a
 * field here and a matching argument at the same position in toModel.
 */
data class ParametersEntity(
    @SerializedName("ext.task.default_background")
    val taskDefaultBackground: ParameterEntity<String>? = null,
    @SerializedName("ext.task.advanced_info_units_titles")
    val advancedInfoUnitsTitles: ParameterEntity<Boolean>? = null,
    @SerializedName("ext.task.advanced_info_task_summary")
    val advancedInfoTaskSummary: ParameterEntity<Boolean>? = null,
    @SerializedName("common.view.user.default_avatar")
    val userDefaultAvatar: ParameterEntity<String>? = null,
    @SerializedName("common.view.community.default_avatar")
    val communityDefaultAvatar: ParameterEntity<String>? = null,
    @SerializedName("common.view.login_page.main_headline.text")
    val loginHeadline: ParameterEntity<String>? = null,
    @SerializedName("common.view.login_page.sub_headline.text")
    val loginSubHeadline: ParameterEntity<String>? = null,
    @SerializedName("bundleCommon.notifications.company_contact_email")
    val contactEmail: ParameterEntity<String>? = null,
    @SerializedName("mobile.version.android")
    val androidVersion: ParameterEntity<String>? = null,
    @SerializedName("mobile.logo")
    val mobileLogo: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.brand.color.primary")
    val colorBrandPrimary: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.brand.color.secondary")
    val colorBrandSecondary: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.brand.color.black")
    val colorBrandBlack: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.color.grey")
    val colorGray: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.color.grey.light")
    val colorGrayLight: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.color.white")
    val colorWhite: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.color.black")
    val colorBlack: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.color.success")
    val colorSuccess: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.color.notice")
    val colorNotice: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.color.error")
    val colorError: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.popup.header.color")
    val colorPopupHeader: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.popup.header.image")
    val imagePopupHeader: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.service.crm.color")
    val colorCRM: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.service.library.color")
    val colorTorvoVia: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.cover.default.task")
    val defaultTaskCover: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.cover.default.community")
    val defaultCommunityCover: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.cover.default.user")
    val defaultProfileCover: ParameterEntity<String>? = null,
    @SerializedName("ext.google.login.enabled")
    val googleSignInEnabled: ParameterEntity<Boolean>? = null,
    @SerializedName("ext.facebook.login.enabled")
    val facebookSignInEnabled: ParameterEntity<Boolean>? = null,
    @SerializedName("ext.google.registration.enabled")
    val googleRegistrationEnabled: ParameterEntity<Boolean>? = null,
    @SerializedName("ext.facebook.registration.enabled")
    val facebookRegistrationEnabled: ParameterEntity<Boolean>? = null,
    @SerializedName("core.user.show_social_accounts_tab")
    val socialTabsInPreferencesEnabled: ParameterEntity<Boolean>? = null,
    @SerializedName("ext.task.hide_unsuccessfull_tasks")
    val unsuccessfulTasksDisabled: ParameterEntity<Boolean>? = null,
    @SerializedName("app.appearance.brand.color.on.primary")
    val onPrimaryColor: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.brand.color.on.secondary")
    val onSecondaryColor: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.color.user.header.background")
    val headerBackgroundColor: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.color.user.header.on.background")
    val onHeaderBackgroundColor: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.cover.contact.page")
    val contactPageCover: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.brand.color.secondary.p050")
    val colorBrandSecondaryP050: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.brand.color.secondary.p100")
    val colorBrandSecondaryP100: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.brand.color.secondary.p200")
    val colorBrandSecondaryP200: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.brand.color.secondary.p300")
    val colorBrandSecondaryP300: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.brand.color.secondary.p400")
    val colorBrandSecondaryP400: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.brand.color.secondary.p600")
    val colorBrandSecondaryP600: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.brand.color.secondary.p700")
    val colorBrandSecondaryP700: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.brand.color.secondary.p800")
    val colorBrandSecondaryP800: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.brand.color.secondary.p900")
    val colorBrandSecondaryP900: ParameterEntity<String>? = null,
    @SerializedName("mobile.rw_login_and_signup.ios")
    val loginFormEnabled: ParameterEntity<Boolean>? = null,
    @SerializedName("common.youtube.hide_recommendation")
    val hideYoutubeRecommendations: ParameterEntity<Boolean>? = null,
    @SerializedName("common.view.login_page.cover")
    val signUpCover: ParameterEntity<String>? = null,
    @SerializedName("common.publisher")
    val publisherName: ParameterEntity<String>? = null,
    @SerializedName("yanbal.campaign_calendar.display_current_campaign_info_in_home_page_user_header")
    val showYanbalCalendar: ParameterEntity<Boolean>? = null,
    @SerializedName("common.logo.small")
    val commonLogoSmall: ParameterEntity<String>? = null,
    @SerializedName("app.appearance.user.header.logo.homepage")
    val headerLogo: ParameterEntity<String>? = null,
    @SerializedName("ext.facebook.chat_bot.mobile_link")
    val fbChatBotLink: ParameterEntity<String>? = null,
    @SerializedName("common.view.login_page.show_forgot_password")
    val showForgotPassword: ParameterEntity<Boolean>? = null
)

/**
 * Each field is optional. A missing entry stays null in the model and is not replaced with a
 * default, so readers of Parameters must handle null for every value.
 */
fun ParametersEntity.toModel(): Parameters {
    // Arguments are positional, so their order must match the Parameters constructor exactly. Many
    // neighbours share a type (the colours, the secondary palette steps, the enabled flags), so
    // swapping two of them would still compile and would silently assign values to the wrong
    // setting.
    return Parameters(
        taskDefaultBackground?.toModel(),
        advancedInfoUnitsTitles?.toModel(),
        advancedInfoTaskSummary?.toModel(),
        userDefaultAvatar?.toModel(),
        communityDefaultAvatar?.toModel(),
        loginHeadline?.toModel(),
        loginSubHeadline?.toModel(),
        contactEmail?.toModel(),
        androidVersion?.toModel(),
        mobileLogo?.toModel(),
        colorBrandPrimary?.toModel(),
        colorBrandSecondary?.toModel(),
        colorBrandBlack?.toModel(),
        colorGray?.toModel(),
        colorGrayLight?.toModel(),
        colorWhite?.toModel(),
        colorBlack?.toModel(),
        colorSuccess?.toModel(),
        colorNotice?.toModel(),
        colorError?.toModel(),
        colorPopupHeader?.toModel(),
        imagePopupHeader?.toModel(),
        colorCRM?.toModel(),
        colorTorvoVia?.toModel(),
        defaultTaskCover?.toModel(),
        defaultCommunityCover?.toModel(),
        defaultProfileCover?.toModel(),
        googleSignInEnabled?.toModel(),
        facebookSignInEnabled?.toModel(),
        googleRegistrationEnabled?.toModel(),
        facebookRegistrationEnabled?.toModel(),
        socialTabsInPreferencesEnabled?.toModel(),
        unsuccessfulTasksDisabled?.toModel(),
        onPrimaryColor?.toModel(),
        onSecondaryColor?.toModel(),
        headerBackgroundColor?.toModel(),
        onHeaderBackgroundColor?.toModel(),
        contactPageCover?.toModel(),
        colorBrandSecondaryP050?.toModel(),
        colorBrandSecondaryP100?.toModel(),
        colorBrandSecondaryP200?.toModel(),
        colorBrandSecondaryP300?.toModel(),
        colorBrandSecondaryP400?.toModel(),
        colorBrandSecondaryP600?.toModel(),
        colorBrandSecondaryP700?.toModel(),
        colorBrandSecondaryP800?.toModel(),
        colorBrandSecondaryP900?.toModel(),
        loginFormEnabled?.toModel(),
        hideYoutubeRecommendations?.toModel(),
        signUpCover?.toModel(),
        publisherName?.toModel(),
        showYanbalCalendar?.toModel(),
        commonLogoSmall?.toModel(),
        headerLogo?.toModel(),
        fbChatBotLink?.toModel(),
        showForgotPassword?.toModel()
    )
}

/**
 * One configuration value as the server sends it: {"value": ...}.
 */
data class ParameterEntity<T>(
    val value: T? = null
) {
    /**
     * Passes the decoded value on with no conversion or fallback. For example, {"value": true}
     * under "ext.task.advanced_info_task_summary" makes Gson build ParameterEntity(true), and this
     * returns Parameter(true). An entry sent as {} or {"value": null} still produces a
     * ParameterEntity whose value is null, so the model receives a Parameter built from null
     * rather than no Parameter at all. Callers that need to tell an absent setting from an empty
     * one can rely on that difference.
     */
    fun toModel(): Parameter<T> = Parameter(value)
}
