/*
 * Builds FirebaseRepositoryImpl from the EvrinexService in the Koin graph and exposes it to
 * consumers only through the FirebaseRepository interface.
 */
package com.evrinex.data.di.module

import com.evrinex.core.firebase.repository.FirebaseRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.firebase.repository.FirebaseRepositoryImpl
import org.koin.core.definition.Definition

internal val FirebaseRepositoryDefinition: Definition<FirebaseRepository> = {
    FirebaseRepositoryImpl(
        get<EvrinexService>()
    )
}
