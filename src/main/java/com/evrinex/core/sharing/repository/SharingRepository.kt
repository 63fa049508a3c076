/*
 * Contract that turns a possibly null SharingPayload into an Observable that emits the SharedItem.
 */
package com.evrinex.core.sharing.repository

import com.evrinex.core.sharing.model.SharedItem
import com.evrinex.core.sharing.model.SharingPayload
import io.reactivex.Observable

interface SharingRepository {
  fun getSharedItem(payload: SharingPayload?): Observable<SharedItem>
}
