package app.di

import app.styles.StylesProvider
import nd.b_2
import org.koin.core.definition.Definition

/**
 * Registers the result of buildStyles(), not StylesProvider, and rebuilds it whenever this
 * definition runs.
 */
internal val LocalizedStringsDefinition: Definition<StylesProvider.ValueMap<String, String>> = {
    StylesProvider(
        b_2.b(this),
        get(),
        get()
    ).buildStyles()
}
