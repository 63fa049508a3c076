package app.di

import app.ui.ConfigStyleProvider
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import org.koin.core.scope.Scope
import zd.a_2

object ConfigTranslationsFactory :
    Function2<Scope, a_2, ConfigStyleProvider> {

    /**
     * The params argument is ignored; configuration and translation managers come from the scope,
     * in constructor order.
     */
    override fun invoke(scope: Scope, params: a_2): ConfigStyleProvider {
        return ConfigStyleProvider(
            scope.get<ConfigurationsManager>(),
            scope.get<TranslationsManager>()
        )
    }
}
