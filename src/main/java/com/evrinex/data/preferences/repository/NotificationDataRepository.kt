/*
 * Implements the core preferences repository. Reads get a data store from the factory and map each
 * emitted entity to a Preferences model with PreferencesDataMapper. Updates first turn the model
 * into an entity with PreferencesItemDataMapper, then go to the cloud store, and the response is
 * mapped back the same way.
 */
package com.evrinex.data.preferences.repository

import com.evrinex.core.preferences.model.Preferences
import com.evrinex.core.preferences.repository.NotificationPreferencesRepository
import com.evrinex.data.preferences.entity.mapper.entity.PreferencesDataMapper
import com.evrinex.data.preferences.entity.mapper.item.PreferencesItemDataMapper
import com.evrinex.data.preferences.repository.datasource.NotificationDataStoreFactory

import io.reactivex.Observable

class NotificationDataRepository(
  private val dataStoreFactory: NotificationDataStoreFactory,
  private val preferencesDataMapper: PreferencesDataMapper,
  private val preferencesItemDataMapper: PreferencesItemDataMapper
) : NotificationPreferencesRepository {

  override fun getNotificationSettings(): Observable<Preferences> {
    // create() returns the disk store while the cache has not expired, so a read can be served
    // without the network.
    val userStore = dataStoreFactory.create()
    return userStore.getNotificationSettings()
      .map { preferencesDataMapper.transform(it) }
  }

  override fun updateNotification(body: Preferences): Observable<Preferences> {
    // Updates skip create() because the disk store throws UnsupportedOperationException on update.
    val userStore = dataStoreFactory.createCloudDataStore()
    val preferencesEntity = preferencesItemDataMapper.transform(body)
    return userStore.updateNotification(preferencesEntity)
      .map { preferencesDataMapper.transform(it) }
  }

}
