package app.di

import com.evrinex.data.translate.manager.TranslationsManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * androidContext() takes the resolving Koin scope, and the other three arguments come from get().
 */
internal val TranslationsManagerDefinition: Definition<TranslationsManager> = {
    TranslationsManager(androidContext(), get(), get(), get())
}
