package com.evrinex.data.di.module

import com.evrinex.core.comment.repository.CommentRepository
import com.evrinex.data.comment.repository.CommentRepositoryImpl
import org.koin.core.scope.Scope
import zd.a_2

internal object CommentRepositoryDefinition : (Scope, a_2) -> CommentRepository {
    /**
     * The single dependency is resolved from the scope by type; parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: a_2): CommentRepository {
        return CommentRepositoryImpl(
            scope.get(),
        )
    }
}
