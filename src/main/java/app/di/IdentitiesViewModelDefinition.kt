/*
 * Builds an IdentityViewModel whose three constructor arguments each come from get() by type.
 */
package app.di

import app.identity.IdentityViewModel
import org.koin.core.definition.Definition

internal val IdentitiesViewModelDefinition: Definition<IdentityViewModel> = {
    IdentityViewModel(
        get(),
        get(),
        get()
    )
}
