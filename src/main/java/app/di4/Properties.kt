/*
 * Holds string-keyed values in a concurrent map; setProperty stores any value under a key.
 */
package app.di4

import java.util.concurrent.ConcurrentHashMap

data class Properties(
    val data: MutableMap<String, Any> = ConcurrentHashMap()
) {
    fun <T> setProperty(key: String, value: T) {
        data[key] = value as Any
    }
}
