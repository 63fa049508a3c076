/*
 * Supplies a profile data parser to Koin; the parser needs no dependencies.
 */
package com.evrinex.data.di.module

import com.evrinex.data.profile.refactor.ProfileDataParser
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [ProfileDataParser].
 */
internal object ProfileDataParserDefinition : (Scope, ParametersHolder) -> ProfileDataParser {

    /**
     * Ignores the scope and the parameters and constructs a new parser each time Koin runs this
     * definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileDataParser =
        ProfileDataParser()
}
