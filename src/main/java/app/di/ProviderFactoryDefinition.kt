package app.di

import app.ui.NavigationPrefs
import nd.b_2
import org.koin.core.definition.Definition

/**
 * NavigationPrefs gets only b_2.b(this), and no other dependency is resolved.
 */
internal val ProviderFactoryDefinition: Definition<NavigationPrefs> = {
    NavigationPrefs(b_2.b(this))
}
