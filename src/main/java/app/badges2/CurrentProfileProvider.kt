package app.badges2

import android.content.ComponentCallbacks
import com.evrinex.data.profile.refactor.CurrentProfileManager
import components.get
import params.FactoryParams
import app.values.Valued

class CurrentProfileProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Valued?,
    private val parameters: (() -> FactoryParams)?
): () -> CurrentProfileManager {

    /**
     * Each invocation looks up the manager again in the root scope; no instance is kept.
     */
    override fun invoke(): CurrentProfileManager = callbacks.get().registry().rootScope().get(CurrentProfileManager::class, qualifier, parameters)
}
