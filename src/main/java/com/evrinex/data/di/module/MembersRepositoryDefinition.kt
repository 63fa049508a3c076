/*
 * Creates MembersRepositoryImpl for Koin from the resolved EvrinexService and hands it out typed
 * only as MembersRepository.
 */
package com.evrinex.data.di.module

import com.evrinex.core.members.reposittory.MembersRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.members.repository.MembersRepositoryImpl
import org.koin.core.definition.Definition

internal val MembersRepositoryDefinition: Definition<MembersRepository> = {
    MembersRepositoryImpl(
        get<EvrinexService>()
    )
}
