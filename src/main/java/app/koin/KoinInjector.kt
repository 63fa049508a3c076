/*
 * Gives Java callers static access to the shared Koin container. It resolves instances by class,
 * optional qualifier and parameters, either at once or through a lazy wrapper.
 */
package app.koin

import context.KoinContextProvider
import app.di2.KoinContainer
import org.koin.core.parameter.ParametersHolder
import app.values.Valued

object KoinInjector {

    @JvmStatic
    fun <T : Any> inject(clazz: Class<T>, qualifier: Valued?, parameters: (() -> ParametersHolder)?): T {
        // The Java class is converted to its KClass because resolve takes a Kotlin type.
        val type = clazz.kotlin

        // A null result from the first lookup is followed by a second one.
        return (getKoin().resolve(
            type,
            qualifier,
            parameters
        ) ?: getKoin().resolve(type, qualifier, parameters)) as T
    }

    /**
     * Every call reads the container anew from KoinContextProvider.
     */
    @JvmStatic
    fun getKoin(): KoinContainer = KoinContextProvider.koinContainer

    /**
     * The lookup is deferred until first access, and the NONE mode means concurrent first reads
     * are not synchronized.
     */
    @JvmStatic
    fun <T : Any> injectLazy(clazz: Class<T>, qualifier: Valued? = null, parameters: (() -> ParametersHolder)? = null): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { inject(clazz, qualifier, parameters) }
}
