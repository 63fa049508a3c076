package app.di

import app.ui.DeepLinkHandler
import nd.b_2
import org.koin.core.definition.Definition

/**
 * Bound as DeepLinkHandler; its only input is b_2.b applied to the current scope.
 */
internal val ScopeProviderDefinition: Definition<DeepLinkHandler> = {
    DeepLinkHandler(b_2.b(this))
}
