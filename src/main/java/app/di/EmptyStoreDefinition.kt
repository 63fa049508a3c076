/*
 * Supplies a new BaseUrlProvider, built with no arguments and no resolved dependencies.
 */
package app.di

import app.ui.BaseUrlProvider
import org.koin.core.definition.Definition

internal val EmptyStoreDefinition: Definition<BaseUrlProvider> = {
    BaseUrlProvider()
}
