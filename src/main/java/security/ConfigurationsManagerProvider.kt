/*
 * Wraps a Koin lookup as a no-argument function object for ConfigurationsManager.
 */
package security

import android.content.ComponentCallbacks
import com.evrinex.data.config.manager.ConfigurationsManager
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the ConfigurationsManager from the root Koin scope
class ConfigurationsManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Each call resolves through the ComponentCallbacks' Koin get, passing the optional qualifier
     * and parameters to the lookup.
     */
    override fun invoke(): Any? =

        callbacks.get<ConfigurationsManager>(qualifier, parameters)
}
