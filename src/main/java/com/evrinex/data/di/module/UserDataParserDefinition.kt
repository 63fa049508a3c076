/*
 * Supplies a user data parser to Koin; the parser needs no dependencies.
 */
package com.evrinex.data.di.module

import com.evrinex.data.user.refactor.entity.UserDataParser
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [UserDataParser].
 */
internal object UserDataParserDefinition : (Scope, ParametersHolder) -> UserDataParser {

    /**
     * Constructs the parser directly and ignores the scope and the parameters, so its creation
     * never depends on other definitions.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserDataParser =
        UserDataParser()
}
