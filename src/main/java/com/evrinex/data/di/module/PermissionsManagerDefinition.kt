/*
 * Koin definition that builds a PermissionsManager from the UserDataManager and
 * ConfigurationsManager in the scope; resolution throws if either type is not defined in any
 * loaded module.
 */
package com.evrinex.data.di.module

import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.data.user.manager.UserDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PermissionsManagerDefinition : Function2<Scope, ParametersHolder, PermissionsManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): PermissionsManager =
        PermissionsManager(
            scope.get<UserDataManager>(),
            scope.get<ConfigurationsManager>()
        )
}
