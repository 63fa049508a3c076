/*
 * Koin definition function that builds the comment repository implementation. Its single
 * constructor argument is resolved from the calling scope by the parameter's declared type.
 */
package com.evrinex.data.di.module

import com.evrinex.core.comment.repository.CommentRepository
import com.evrinex.data.comment.repository.CommentRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object CommentRepositoryDefinition : (Scope, ParametersHolder) -> CommentRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommentRepository {
        return CommentRepositoryImpl(
            scope.get(),
        )
    }
}
