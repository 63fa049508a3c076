package com.evrinex.data.di.module

import com.evrinex.data.user.refactor.entity.UserDataParser
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Dependency injection definition for [UserDataParser].
 */
internal object UserDataParserDefinition : (Scope, a_2) -> UserDataParser {

    /**
     * No constructor arguments, so this definition resolves nothing from the scope.
     */
    override fun invoke(scope: Scope, parameters: a_2): UserDataParser =
        UserDataParser()
}
