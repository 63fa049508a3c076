/*
 * Wraps a Koin lookup as a no-argument function object for TranslationsManager.
 */
package security

import android.content.ComponentCallbacks
import com.evrinex.data.translate.manager.TranslationsManager
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the TranslationsManager from the root Koin scope
class TranslationsManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Every invocation makes a new Koin get call through the ComponentCallbacks, passing the
     * optional qualifier and parameter definition.
     */
    override fun invoke(): Any? =

        callbacks.get<TranslationsManager>(qualifier, parameters)
}
