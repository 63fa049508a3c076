/*
 * Builds a PermissionsHelper from one dependency resolved out of the Koin scope.
 */
package app.di

import app.ui.PermissionsHelper
import org.koin.core.definition.Definition

internal val PermissionsHelperDefinition: Definition<PermissionsHelper> = {
    PermissionsHelper(get())
}
