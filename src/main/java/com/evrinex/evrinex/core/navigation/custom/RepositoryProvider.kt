package com.evrinex.evrinex.core.navigation.custom

import android.content.ComponentCallbacks
import app.ui.WebDownloadHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the WebDownloadHelper from the root Koin scope.
fun RepositoryProvider(
    callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
): () -> WebDownloadHelper = {
    callbacks.getKoin().get<WebDownloadHelper>(WebDownloadHelper::class, qualifier, parameters)
}
