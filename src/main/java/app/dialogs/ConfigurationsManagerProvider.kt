/*
 * Zero-argument function that asks the owner's Koin container for a ConfigurationsManager with the
 * given qualifier and parameters. It resolves again on every invoke, so it can back a lazy
 * delegate.
 */
package app.dialogs

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import com.evrinex.data.config.manager.ConfigurationsManager

import kotlin.jvm.internal.Lambda

class ConfigurationsManagerProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<ConfigurationsManager>(0), () -> ConfigurationsManager {

    override fun invoke(): ConfigurationsManager {
        return owner.getKoin().get(ConfigurationsManager::class, qualifier, parameters)
    }
}
