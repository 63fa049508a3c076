package com.evrinex.evrinex.core.navigation.custom

import android.content.ComponentCallbacks
import com.evrinex.data.config.manager.ConfigurationsManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the ConfigurationsManager from the root Koin scope.
fun CustomConfigurationsManagerProvider(
    callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
): () -> ConfigurationsManager = {
    callbacks.getKoin().get<ConfigurationsManager>(ConfigurationsManager::class, qualifier, parameters)
}
