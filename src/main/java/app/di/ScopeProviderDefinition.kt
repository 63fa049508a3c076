package app.di

import app.ui.DeepLinkHandler
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * Bound as DeepLinkHandler; its only input is androidContext() applied to the current scope.
 */
internal val ScopeProviderDefinition: Definition<DeepLinkHandler> = {
    DeepLinkHandler(androidContext())
}
