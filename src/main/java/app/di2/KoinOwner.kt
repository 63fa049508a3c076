package app.di2

import koin.startup.GlobalContext

/**
 * Components that reach the globally registered [KoinContainer].
 */
interface KoinOwner {
    /**
     * Looked up from GlobalContext on every access. Implementers may override it.
     */
    val koin: KoinContainer
        get() = GlobalContext.get()
}
