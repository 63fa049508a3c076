/*
 * Builds a SignUpInteractors bundle for Koin from four freshly constructed interactors; three of
 * them take a dependency that scope.get() resolves by inferred type.
 */
package com.evrinex.core.di

import com.evrinex.core.signup.iteractor.AcceptRules
import com.evrinex.core.signup.iteractor.GetSignUpConfig
import com.evrinex.core.signup.iteractor.SignUp
import com.evrinex.core.signup.iteractor.SignUpInteractors
import com.evrinex.core.signup.iteractor.SignUpItemCreator
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SignUpInteractorsDefinition : (Scope, ParametersHolder) -> SignUpInteractors {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignUpInteractors {
        // Arguments are positional, so their order follows the SignUpInteractors constructor;
        // SignUpItemCreator needs nothing from the scope, and the parameters holder is never read.
        return SignUpInteractors(
            GetSignUpConfig(scope.get()),
            SignUpItemCreator(),
            SignUp(scope.get()),
            AcceptRules(scope.get())
        )
    }
}
