/*
 * Builds TagsRepositoryImpl from the TagCache and EvrinexService found in Koin, so a TagCache
 * binding such as TagCacheDefinition must be registered too.
 */
package com.evrinex.data.di.module

import com.evrinex.core.tag.repository.TagsRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.tag.TagsRepositoryImpl
import com.evrinex.data.tag.cache.TagCache
import org.koin.core.definition.Definition

internal val TagsRepositoryDefinition: Definition<TagsRepository> = {
    TagsRepositoryImpl(
        get<TagCache>(),
        get<EvrinexService>()
    )
}
