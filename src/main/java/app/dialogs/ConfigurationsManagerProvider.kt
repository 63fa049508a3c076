package app.dialogs

import android.content.ComponentCallbacks

import androiddi.getKoin

import app.values.Valued

import com.evrinex.data.config.manager.ConfigurationsManager

import kotlin.jvm.internal.Lambda

/**
 * Zero-argument function resolving ConfigurationsManager from the owner's root Koin scope, using
 * the optional qualifier and parameters.
 */
class ConfigurationsManagerProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Valued?,
    private val parameters: (() -> Any?)?,
) : Lambda<ConfigurationsManager>(0), () -> ConfigurationsManager {

    override fun invoke(): ConfigurationsManager {
        return owner.getKoin().scopes.root.get(ConfigurationsManager::class, qualifier, parameters)
    }
}
