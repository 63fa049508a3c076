/*
 * Supplies a UserDataManager whose two constructor arguments are both resolved from Koin by type.
 */
package app.di

import com.evrinex.data.user.manager.UserDataManager
import org.koin.core.definition.Definition

internal val UserDataManagerDefinition: Definition<UserDataManager> = {
    UserDataManager(
        get(),
        get()
    )
}
