package app.badges2

import android.content.ComponentCallbacks
import com.evrinex.core.analytics.interactor.BadgeAnalytics
import components.get
import params.FactoryParams
import app.values.Valued

class BadgeAnalyticsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Valued?,
    private val parameters: (() -> FactoryParams)?
): () -> BadgeAnalytics {

    /**
     * Resolves from the root scope on every call; nothing is cached here.
     */
    override fun invoke(): BadgeAnalytics = callbacks.get().registry().rootScope().get(BadgeAnalytics::class, qualifier, parameters)
}
