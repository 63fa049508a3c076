package app.dialogs

import android.content.ComponentCallbacks

import androiddi.getKoin

import app.values.Valued

import com.evrinex.data.translate.manager.TranslationsManager

import kotlin.jvm.internal.Lambda

/**
 * Zero-argument function resolving TranslationsManager from the owner's root Koin scope, using the
 * optional qualifier and parameters.
 */
class FragmentTranslationsProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Valued?,
    private val parameters: (() -> Any?)?,
) : Lambda<TranslationsManager>(0), () -> TranslationsManager {

    override fun invoke(): TranslationsManager {
        return owner.getKoin().scopes.root.get(TranslationsManager::class, qualifier, parameters)
    }
}
