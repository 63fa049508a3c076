/*
 * Acts as a zero-argument factory that looks up a ConfigurationsManager from Koin through the
 * given component callbacks.
 */
package config

import android.content.ComponentCallbacks
import com.evrinex.data.config.manager.ConfigurationsManager
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Invoke method to resolve ConfigurationsManager DI instance
 */
class ConfigurationsManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ConfigurationsManager {
    /**
     * A null qualifier or parameters definition is passed to Koin's get unchanged, and each call
     * does a new lookup rather than caching the result.
     */
    override fun invoke(): ConfigurationsManager =
        callbacks.get(qualifier, parameters)
}
