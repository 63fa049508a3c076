/*
 * Holds the started Koin: start registers an application, and get returns its Koin.
 */
package koin.startup

import org.koin.core.Koin
import org.koin.core.KoinApplication

interface KoinContext {
    fun start(koinApplication: KoinApplication)
    fun get(): Koin
}
