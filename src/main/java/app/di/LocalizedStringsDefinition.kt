/*
 * Exposes the map that StylesProvider builds, registering it in Koin as a ValueMap of strings to
 * strings.
 */
package app.di

import app.styles.StylesProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val LocalizedStringsDefinition: Definition<StylesProvider.ValueMap<String, String>> = {
    StylesProvider(
        androidContext(),
        get(),
        get()
    ).buildStyles() as StylesProvider.ValueMap<String, String>
}
