package com.evrinex.data.di.module

import com.evrinex.core.upload.refactor.repository.UploadRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.upload.refactor.repository.UploadRepositoryImpl
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Koin definition for [UploadRepository]
 */
internal object UploadRepositoryDefinition : (Scope, a_2) -> UploadRepository {
    /**
     * EvrinexService must be resolvable from this scope, or Koin fails while building the
     * repository.
     */
    override fun invoke(scope: Scope, params: a_2): UploadRepository =
        UploadRepositoryImpl(scope.get<EvrinexService>())
}
