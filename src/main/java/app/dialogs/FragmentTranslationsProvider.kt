/*
 * Zero-argument function that asks the owner's Koin container for a TranslationsManager with the
 * given qualifier and parameters. It resolves again on every invoke, so it can back a lazy
 * delegate.
 */
package app.dialogs

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import com.evrinex.data.translate.manager.TranslationsManager

import kotlin.jvm.internal.Lambda

class FragmentTranslationsProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<TranslationsManager>(0), () -> TranslationsManager {

    override fun invoke(): TranslationsManager {
        return owner.getKoin().get(TranslationsManager::class, qualifier, parameters)
    }
}
