package app.di

import app.ui.NavigationPrefs
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * NavigationPrefs gets only androidContext(), and no other dependency is resolved.
 */
internal val ProviderFactoryDefinition: Definition<NavigationPrefs> = {
    NavigationPrefs(androidContext())
}
