package app.di

import com.evrinex.data.translate.manager.TranslationsManager
import nd.b_2
import org.koin.core.definition.Definition

/**
 * b_2.b takes the resolving Koin scope, and the other three arguments come from get().
 */
internal val TranslationsManagerDefinition: Definition<TranslationsManager> = {
    TranslationsManager(b_2.b(this), get(), get(), get())
}
