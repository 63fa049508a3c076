/*
 * Groups the sign-up use cases so they can be injected as one dependency.
 */
package com.evrinex.core.signup.iteractor

data class SignUpInteractors (
    val getSignUpConfig: GetSignUpConfig,
    val itemsCreator: SignUpItemCreator,
    val signUp: SignUp,
    val acceptRules: AcceptRules
)
