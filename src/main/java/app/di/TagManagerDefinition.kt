package app.di

import com.evrinex.data.tag.manager.TagManager
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.FactoryParams

/**
 * Builds TagManager over a cache resolved from the scope by type.
 */
object TagManagerDefinition : Lambda<TagManager>(2), Function2<Scope, FactoryParams, TagManager> {
    override fun invoke(
        scope: Scope,
        parameters: FactoryParams
    ): TagManager
    = TagManager(
        cache = scope.get()
    )
}
