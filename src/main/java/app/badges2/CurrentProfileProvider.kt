/*
 * Supplies a CurrentProfileManager on demand by resolving it from the Koin container reached
 * through the given callbacks, passing along the optional qualifier and parameters unchanged.
 */
package app.badges2

import android.content.ComponentCallbacks
import com.evrinex.data.profile.refactor.CurrentProfileManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CurrentProfileProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> CurrentProfileManager {

    /**
     * Nothing is cached here, so every invoke performs its own lookup.
     */
    override fun invoke(): CurrentProfileManager = callbacks.getKoin().get(CurrentProfileManager::class, qualifier, parameters)
}
