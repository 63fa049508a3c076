package com.evrinex.data.di.module

import com.evrinex.core.upload.refactor.repository.UploadRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.upload.refactor.repository.UploadRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [UploadRepository]
 */
internal object UploadRepositoryDefinition : (Scope, ParametersHolder) -> UploadRepository {
    /**
     * EvrinexService must be resolvable from this scope, or Koin fails while building the
     * repository.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): UploadRepository =
        UploadRepositoryImpl(scope.get<EvrinexService>())
}
