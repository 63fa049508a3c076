/*
 * Cache contract for notification preferences: store one PreferencesEntity and read it back as an
 * Observable.
 */
package com.evrinex.data.preferences.cache

import com.evrinex.data.common.cache.Cache
import com.evrinex.data.preferences.entity.PreferencesEntity
import io.reactivex.Observable

interface NotificationCache : Cache {

    fun put(preferences: PreferencesEntity)

    fun get(): Observable<PreferencesEntity>
}
