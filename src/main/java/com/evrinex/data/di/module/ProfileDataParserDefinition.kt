package com.evrinex.data.di.module

import com.evrinex.data.profile.refactor.ProfileDataParser
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Dependency injection definition for [ProfileDataParser].
 */
internal object ProfileDataParserDefinition : (Scope, a_2) -> ProfileDataParser {

    /**
     * Constructed without arguments, so it adds no further dependencies to resolve.
     */
    override fun invoke(scope: Scope, parameters: a_2): ProfileDataParser =
        ProfileDataParser()
}
