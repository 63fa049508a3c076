/*
 * Keeps a single Koin instance. start stores the application's Koin under a lock and throws
 * KoinAppAlreadyStartedException on a second call. get throws IllegalStateException until start
 * has run.
 */
package koin.startup

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

class KoinContextHolder : KoinContext {
    private var koin: Koin? = null

    override fun start(koinApplication: KoinApplication) {
        synchronized(this) {
            if (koin != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            koin = koinApplication.koin
        }
    }

    override fun get(): Koin = koin ?: error("KoinApplication has not been started")
}
