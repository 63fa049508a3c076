/*
 * Koin factory that builds a TagManager backed by a tagsCache resolved from the scope.
 */
package app.di

import com.evrinex.data.tag.manager.TagManager
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object TagManagerDefinition : Lambda<TagManager>(2), Function2<Scope, ParametersHolder, TagManager> {
    /**
     * The parameters holder is ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TagManager
    = TagManager(
        tagsCache = scope.get()
    )
}
