package com.evrinex.data.di.module

import com.evrinex.core.faq.repository.FAQRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.faq.repository.FAQRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FaqRepositoryDefinition : Function2<Scope, ParametersHolder, FAQRepository> {
    /**
     * Uses the single EvrinexService, so it shares the same Gson setup and OkHttpClient as the
     * other repositories.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FAQRepository =
        FAQRepositoryImpl(scope.get<EvrinexService>())
}
