package app.di2

import app.logging.DefaultLogger
import app.logging.Logger
import app.modules.Module
import org.koin.core.parameter.ParametersHolder
import app.registry.PropertyRegistry
import app.registry.ScopeRegistry
import app.values.Valued
import kotlin.reflect.KClass

/**
 * Holds the scope registry, the logger and the modules loaded so far.
 */
class KoinContainer {

    /**
     * Built before the init block below, so the registry already exists when PropertyRegistry
     * receives this container.
     */
    private val koinApp: ScopeRegistry = ScopeRegistry(this)

    init {
        PropertyRegistry(this)
    }

    private var logger: Logger = DefaultLogger()

    /**
     * Every module passed to [loadModules].
     */
    private val scopedModules = HashSet<Module>()

    /**
     * Creates the root scope unless it already exists.
     */
    fun startIfNeeded() {
        if (koinApp.rootScopeOrNull == null) {
            koinApp.createRootScope()
        }
    }

    /**
     * Creates the root scope if needed, then creates its eager instances.
     */
    fun startAndLoad() {
        startIfNeeded()
        koinApp.rootScope.createEagerInstances()
    }

    /**
     * Unlike startIfNeeded, this calls createRootScope without checking for an existing root
     * scope.
     */
    fun start() {
        koinApp.createRootScope()
    }

    /**
     * Resolves an instance of [clazz] from the root scope.
     */
    fun <T> get(clazz: KClass<*>, qualifier: Valued?, parameters: (() -> ParametersHolder)?): T {
        return koinApp.rootScope.get(clazz, qualifier, parameters)
    }

    fun getScope(): Logger = logger

    /**
     * Exposes the underlying scope registry.
     */
    fun getKoinApp(): ScopeRegistry = koinApp

    /**
     * Records the modules and loads them into the scope registry.
     */
    fun loadModules(modules: List<Module>) {
        // Recording and loading happen under one lock, so concurrent calls cannot interleave. A
        // module recorded twice is kept once in the set.
        synchronized(this) {
            scopedModules.addAll(modules)
            koinApp.loadModules(modules)
        }
    }
}
