/*
 * Holds a mutable base URL; a null initial value reads back as empty until set.
 */
package com.evrinex.data.di.module

class BaseUrlBridge(baseUrl: String?) {
    private var storedUrl: String? = baseUrl

    var baseUrl: String
        get() = storedUrl ?: ""
        set(newUrl) {
            storedUrl = newUrl
        }
}
