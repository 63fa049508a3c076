package com.evrinex.data.di.module

import app.di4.Kind
import app.di4.Options
import org.koin.core.definition.Definition
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Lets [KoinDataModuleDefinition] save its definitions into a Koin 3 [Module]: each one is
 * registered under its class (and qualifier) in the root scope, as `single { }` does.
 */
internal class ModuleRootScope(private val module: Module) {

    /**
     * A class already saved in this module (by koinDataModule itself) keeps its first definition.
     */
    fun save(saved: SavedDefinition) {
        try {
            saved.register(module)
        } catch (alreadySaved: DefinitionOverrideException) {
        }
    }
}

internal class SavedDefinition(val register: (Module) -> Unit)

internal val Module.rootScope: ModuleRootScope
    get() = ModuleRootScope(this)

internal fun Module.makeOptions(override: Boolean, createdAtStart: Boolean): Options =
    Options(isCreatedAtStart = createdAtStart, override = override)

/**
 * [primaryType] is the class the definition is typed to, so it is taken from [T]; the data module
 * declares no secondary types.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal inline fun <reified T> BeanDefinition(
    scope: ModuleRootScope,
    primaryType: KClass<*>,
    qualifier: Qualifier? = null,
    kind: Kind,
    secondaryTypes: List<KClass<*>>,
    noinline definition: Definition<T>,
    options: Options
): SavedDefinition = SavedDefinition { module ->
    if (kind == Kind.Single) {
        module.single(qualifier, options.isCreatedAtStart, definition)
    } else {
        module.factory(qualifier, definition)
    }
}
