package com.evrinex.data.config.entity

import com.evrinex.core.config.model.Parameters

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
