package com.evrinex.evrinex.core.navigation.custom

import android.content.ComponentCallbacks
import com.evrinex.data.user.manager.UserDataManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the UserDataManager from the root Koin scope.
fun UserDataManagerProvider(
    callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
): () -> UserDataManager = {
    callbacks.getKoin().get<UserDataManager>(UserDataManager::class, qualifier, parameters)
}
