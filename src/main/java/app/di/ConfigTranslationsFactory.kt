/*
 * Creates a ConfigStyleProvider from the ConfigurationsManager and TranslationsManager resolved in
 * the given Koin scope, and reads no parameters.
 */
package app.di

import app.ui.ConfigStyleProvider
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ConfigTranslationsFactory :
    Function2<Scope, ParametersHolder, ConfigStyleProvider> {

    override fun invoke(scope: Scope, params: ParametersHolder): ConfigStyleProvider {
        // Both managers must already be registered in the scope, or resolution fails before the
        // provider is built.
        return ConfigStyleProvider(
            scope.get<ConfigurationsManager>(),
            scope.get<TranslationsManager>()
        )
    }
}
