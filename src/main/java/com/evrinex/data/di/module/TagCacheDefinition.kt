/*
 * Assembles TagCacheImpl from a DBManager and a TagCacheDataParser resolved through Koin, and
 * TagsRepositoryDefinition then resolves the resulting TagCache binding.
 */
package com.evrinex.data.di.module

import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.tag.cache.TagCache
import com.evrinex.data.tag.cache.TagCacheDataParser
import com.evrinex.data.tag.cache.TagCacheImpl
import org.koin.core.definition.Definition

internal val TagCacheDefinition: Definition<TagCache> = {
    TagCacheImpl(
        get<DBManager>(),
        get<TagCacheDataParser>()
    )
}
