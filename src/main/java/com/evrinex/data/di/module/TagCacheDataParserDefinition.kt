/*
 * Koin definition that creates a TagCacheDataParser through its no-argument constructor, ignoring
 * the scope and parameters.
 */
package com.evrinex.data.di.module

import com.evrinex.data.tag.cache.TagCacheDataParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TagCacheDataParserDefinition : Function2<Scope, ParametersHolder, TagCacheDataParser> {
    override fun invoke(scope: Scope, params: ParametersHolder): TagCacheDataParser = TagCacheDataParser()
}
