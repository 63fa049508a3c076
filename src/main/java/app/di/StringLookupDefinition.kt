/*
 * Builds a FeedStringsProvider from the Android context and two scope-resolved managers, then
 * hands Koin only its translated strings map, not the provider itself.
 */
package app.di

import app.feed.strings.FeedStringsProvider
import org.koin.android.ext.koin.androidContext
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object StringLookupDefinition : Lambda<FeedStringsProvider.TranslationMap<String, String>>(2),
    Function2<Scope, ParametersHolder, FeedStringsProvider.TranslationMap<String, String>> {
    /**
     * androidContext() needs Koin to have been started with an Android context; the cast checks
     * only that the result is a TranslationMap, since its String type arguments are erased.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FeedStringsProvider.TranslationMap<String, String> {
        return FeedStringsProvider(
            context = scope.androidContext(),
            configurationManager = scope.get(),
            translationManager = scope.get()
        ).getTranslatedStrings() as FeedStringsProvider.TranslationMap<String, String>
    }
}
